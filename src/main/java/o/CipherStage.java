/*
 * Abstract base whose one method encrypts a block, choosing the key by integer id.
 */
package o;

public abstract class CipherStage {
    public abstract byte[] encryptBlock(byte[] plainText, int algorithmId);
}
