package o;

/**
 * Marker of a value made of bytes.
 */
public interface BinaryPayload {
}
