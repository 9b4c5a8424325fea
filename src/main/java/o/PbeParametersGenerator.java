/*
 * Derives cipher key, IV and MAC key bytes from the password, salt and iteration count held by the
 * Bouncy Castle base class, using the given digest. Each public method converts bit sizes to bytes
 * and calls deriveKey with a purpose byte: 1 for the key, 2 for the IV, 3 for the MAC key. The
 * same password therefore yields different bytes per purpose. deriveKey hashes a block of the
 * purpose byte plus the tiled salt and password, and after each round adds the hash back into that
 * input before the next round.
 */
package o;


import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.ExtendedDigest;
import org.bouncycastle.crypto.PBEParametersGenerator;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
public final class PbeParametersGenerator extends PBEParametersGenerator {
    private int blockSize;
    private Digest digest;
    private int digestSize;

    private byte[] deriveKey(int id, int keyLength) {
        byte[] saltBlock;
        byte[] passwordBlock;
        // One digest input block filled with the purpose byte; with a 64-byte block and id 1 that
        // is 64 bytes of value 1.
        int size = this.blockSize;
        byte[] diversifier = new byte[size];
        byte[] key = new byte[keyLength];
        for (int i = 0; i != size; i++) {
            diversifier[i] = (byte) id;
        }
        byte[] saltBytes = this.salt;
        // A null or empty salt contributes no bytes.
        if (saltBytes == null || saltBytes.length == 0) {
            saltBlock = new byte[0];
        } else {
            int saltUnit = this.blockSize;
            byte[] saltSource = this.salt;
            // Rounds the length up to a whole number of blocks and fills it by repeating the salt.
            // For example, an 8-byte salt with a 64-byte block is repeated 8 times.
            byte[] expandedSalt = new byte[(((saltSource.length + saltUnit) - 1) / saltUnit) * saltUnit];
            for (int i = 0; i != expandedSalt.length; i++) {
                byte[] source = this.salt;
                expandedSalt[i] = source[i % source.length];
            }
            saltBlock = expandedSalt;
        }
        byte[] passwordBytes = this.password;
        if (passwordBytes == null || passwordBytes.length == 0) {
            passwordBlock = new byte[0];
        } else {
            int passwordUnit = this.blockSize;
            byte[] passwordSource = this.password;
            // Same tiling for the password; for example, 70 bytes with a 64-byte block become 128
            // bytes, wrapping back to the password's start.
            byte[] expandedPassword = new byte[(((passwordSource.length + passwordUnit) - 1) / passwordUnit) * passwordUnit];
            for (int i = 0; i != expandedPassword.length; i++) {
                byte[] source = this.password;
                expandedPassword[i] = source[i % source.length];
            }
            passwordBlock = expandedPassword;
        }
        byte[] input = new byte[saltBlock.length + passwordBlock.length];
        System.arraycopy(saltBlock, 0, input, 0, saltBlock.length);
        System.arraycopy(passwordBlock, 0, input, saltBlock.length, passwordBlock.length);
        byte[] block = new byte[this.blockSize];
        int hashSize = this.digestSize;
        byte[] hash = new byte[hashSize];
        // Ceiling of keyLength over hashSize: a 32-byte key from a 20-byte hash needs 2 rounds.
        int rounds = ((keyLength + hashSize) - 1) / hashSize;
        for (int round = 1; round <= rounds; round++) {
            this.digest.update(diversifier, 0, diversifier.length);
            this.digest.update(input, 0, input.length);
            this.digest.doFinal(hash, 0);
            // The first hash counts as iteration 1, so each round hashes iterationCount times in
            // total, and at least once when the count is 0 or 1.
            int iteration = 1;
            while (true) {
                int count = this.iterationCount;
                if (iteration >= count) {
                    break;
                }
                this.digest.update(hash, 0, hash.length);
                this.digest.doFinal(hash, 0);
                iteration++;
            }
            // Repeats the hash bytes until they fill one block, as the addend for the input
            // chunks.
            for (int i = 0; i != this.blockSize; i++) {
                block[i] = hash[i % hash.length];
            }
            // Adds the block plus one to every block-sized chunk of the input, with carry
            int chunk = 0;
            while (true) {
                int unit = this.blockSize;
                // Stops after input.length / blockSize chunks; with no salt and no password the
                // input is empty and nothing is modified.
                if (chunk == input.length / unit) {
                    break;
                }
                int sum = (block[block.length - 1] & 255) + (input[(unit * chunk) + (unit - 1)] & 255) + 1;
                input[(unit * chunk) + (unit - 1)] = (byte) sum;
                int index = block.length - 2;
                // Carries move from the last byte toward the first, and any carry out of byte 0 is
                // dropped, so each chunk wraps modulo 2 to the power of its bit length.
                int carry = sum >>> 8;
                while (index >= 0) {
                    int value = (block[index] & 255) + (input[index + (unit * chunk)] & 255) + carry;
                    input[index + (chunk * unit)] = (byte) value;
                    index--;
                    carry = value >>> 8;
                }
                chunk++;
            }
            // The last round copies only the bytes still needed: for a 32-byte key and a 20-byte
            // hash, round 2 copies 12 bytes at offset 20.
            if (round == rounds) {
                int offset = (round - 1) * this.digestSize;
                System.arraycopy(hash, 0, key, offset, keyLength - offset);
            } else {
                System.arraycopy(hash, 0, key, (round - 1) * this.digestSize, hash.length);
            }
        }
        return key;
    }

    @Override
    public final CipherParameters generateDerivedMacParameters(int keySize) {
        // Converts bits to bytes; for example, 256 becomes 32, and any remainder below 8 bits is
        // dropped.
        int keyLength = keySize / 8;
        return new KeyParameter(deriveKey(3, keyLength), 0, keyLength);
    }

    @Override
    public final CipherParameters generateDerivedParameters(int keySize) {
        int keyLength = keySize / 8;
        return new KeyParameter(deriveKey(1, keyLength), 0, keyLength);
    }

    @Override
    public final CipherParameters generateDerivedParameters(int keySize, int ivSize) {
        int keyLength = keySize / 8;
        int ivLength = ivSize / 8;
        // The IV is a separate derivation with purpose byte 2 over the same password and salt.
        return new ParametersWithIV(new KeyParameter(deriveKey(1, keyLength), 0, keyLength), deriveKey(2, ivLength), 0, ivLength);
    }

    public PbeParametersGenerator(Digest hashDigest) {
        this.digest = hashDigest;
        this.digestSize = hashDigest.getDigestSize();
        // The block size comes from ExtendedDigest, so a digest that does not implement it fails
        // here with a ClassCastException.
        this.blockSize = ((ExtendedDigest) hashDigest).getByteLength();
    }
}
