/*
 * Stores start and end values that subclasses assign and that final getters expose.
 */
package o;

public abstract class AbstractInterval {
    protected int end;
    protected int start;

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }
}
