/*
 * Receives byte arrays through two callbacks, one for input and one for output.
 */
package o;

public interface DataSink {
    void onInput(byte[] data);

    void onOutput(byte[] data);
}
