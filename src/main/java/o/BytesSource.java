package o;

/**
 * Something that gives its bytes.
 */
public interface BytesSource {
    byte[] getBytes();
}
