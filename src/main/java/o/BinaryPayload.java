package o;

/**
 * Written for the build (P1a): marker of a value made of bytes.
 */
public interface BinaryPayload {
}
