/*
 * Adds produce to DataProcessor, writing into a range of the buffer.
 */
package o;

public interface OutputProducer extends DataProcessor {
    int produce(byte[] buffer, int offset, int length);
}
