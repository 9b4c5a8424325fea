package o;

/**
 * Written for the build (P1a): an object whose state can be copied out and put back.
 */
public interface StateCopyable {
    StateCopyable copy();

    void restore(StateCopyable other);
}
