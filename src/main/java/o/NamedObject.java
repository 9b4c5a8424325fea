/*
 * One-argument function type whose toString prints the simple class name, '@' and the hex address.
 */
package o;

public abstract class NamedObject {
    public abstract Object apply(Object obj);

    @Override
    public String toString() {
        return DebugStrings.getClassSimpleName(this) + '@' + DebugStrings.getHexAddress(this);
    }
}
