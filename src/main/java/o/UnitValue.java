/*
 * A singleton with no state whose text form is "kotlin.Unit".
 */
package o;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    /**
     * A private constructor keeps INSTANCE as the only instance.
     */
    private UnitValue() {
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
