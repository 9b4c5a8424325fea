/*
 * Contract for content that can be read both as raw bytes and as text.
 */
package o;

public interface Payload {

    byte[] getBytes();

    String getText();

}
