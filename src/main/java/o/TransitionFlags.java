/*
 * Plain mutable holder of three int values, with no behavior.
 */
package o;

public final class TransitionFlags {
    public int first;
    public int second;
    public int third;
}
