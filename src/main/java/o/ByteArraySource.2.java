/*
 * Contract for any object that can hand back its content as a byte array.
 */
package o;

public interface ByteArraySource {
    byte[] getBytes();
}
