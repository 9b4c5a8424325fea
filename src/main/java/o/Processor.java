package o;

/**
 * Written for the build (P1a): marker of a byte-stream processor.
 */
public interface Processor {
}
