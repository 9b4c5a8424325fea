package o;

/**
 * Written for the build (P1a): something that gives its bytes.
 */
public interface BytesSource {
    byte[] getBytes();
}
