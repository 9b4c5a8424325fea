/*
 * Anything that can present itself as an encoded-bytes value for writing.
 */
package o;

public interface EncodedBytesProvider
{

    EncodedBytes toEncodedBytes();
}
