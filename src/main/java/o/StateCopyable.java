package o;

/**
 * An object whose state can be copied out and put back.
 */
public interface StateCopyable {
    StateCopyable copy();

    void restore(StateCopyable other);
}
