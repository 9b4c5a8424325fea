package o;

/**
 * Marker of a byte-stream processor.
 */
public interface Processor {
}
