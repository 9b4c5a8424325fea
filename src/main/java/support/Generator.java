/*
 * Byte-generator contract: init takes Parameters, and generateBytes writes length bytes into out
 * starting at outOff.
 */
package support;

public interface Generator
{
    void    init(
            Parameters  parameters);

    
    int generateBytes(byte[] out, int outOff, int length)
            throws MacException, IllegalArgumentException;
}
