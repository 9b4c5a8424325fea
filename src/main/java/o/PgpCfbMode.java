/*
 * Runs a BlockCipher as a PGP-style CFB stream, consuming one block of input per call and XORing
 * the cipher's output with the data. init copies the IV and resets state, reset reloads the
 * feedback register, and processBlock shares feedback, keyStream and tempBlock across calls.
 * Without the IV prefix this is plain full-block CFB. With the prefix, position tracks progress
 * through the encrypted IV and its two check bytes, so early calls return more or fewer than
 * blockSize bytes.
 */
package o;


import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.crypto.params.ParametersWithIV;
// Wraps a block cipher in PGP CFB mode; with withIv set, the encrypted IV is written ahead of the data.
public final class PgpCfbMode implements BlockCipher {
    /**
     * True for encryption; the inner cipher is initialised for encryption either way, since CFB
     * only needs the forward transform.
     */
    private boolean forward;
    /**
     * Block-sized IV; a shorter supplied IV is right-aligned and zero-padded on the left.
     */
    private byte[] iv;
    private int blockSize;
    private BlockCipher cipher;
    /**
     * Prefix bytes handled so far in withIv mode; reset sets it to 0.
     */
    private int position;
    /**
     * Register encrypted to produce the next key stream block.
     */
    private byte[] feedback;
    private byte[] keyStream;
    private boolean withIv;
    /**
     * Copy of the input block during withIv decryption, which then reads from this copy while
     * writing the output.
     */
    private byte[] tempBlock;

    @Override
    public final void init(boolean z, CipherParameters params) throws IllegalArgumentException {
        int length;
        this.forward = z;
        if (params instanceof ParametersWithIV) {
            ParametersWithIV ivParams = (ParametersWithIV) params;
            int i = 0;
            // Example with an 8-byte block and a 6-byte IV: bytes land in iv[2..7] and iv[0..1]
            // are zeroed. A longer IV is cut to its first blockSize bytes.
            if (ivParams.getIV().length < this.iv.length) {
                byte[] bArr = ivParams.getIV();
                System.arraycopy(bArr, 0, this.iv, this.iv.length - bArr.length, bArr.length);
                while (true) {
                    length = this.iv.length - bArr.length;
                    if (i >= length) {
                        break;
                    }
                    this.iv[i] = 0;
                    i++;
                }
            } else {
                byte[] bArr2 = ivParams.getIV();
                byte[] bArr3 = this.iv;
                System.arraycopy(bArr2, 0, bArr3, 0, bArr3.length);
            }
            // reset must follow the IV copy, because without withIv it loads the new IV into
            // feedback.
            reset();
            // Always true: both directions encrypt the feedback register.
            this.cipher.init(true, ivParams.getParameters());
            return;
        }
        reset();
        this.cipher.init(true, params);
    }

    @Override
    public final int processBlock(byte[] bArr, int i, byte[] bArr2, int i2) throws DataLengthException, IllegalStateException {
        // Plain CFB: encrypt feedback to get keyStream, XOR it with the input, then feed the
        // ciphertext back.
        if (!this.withIv) {
            int i3 = 0;
            int i4 = 0;
            if (this.forward) {
                int i5 = this.blockSize;
                if (i + i5 > bArr.length) {
                    throw new DataLengthException("input buffer too short");
                } else if (i2 + i5 > bArr2.length) {
                    throw new OutputLengthException("output buffer too short");
                } else {
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    while (true) {
                        int i6 = this.blockSize;
                        if (i4 >= i6) {
                            break;
                        }
                        bArr2[i2 + i4] = (byte) (bArr[i + i4] ^ this.keyStream[i4]);
                        i4++;
                    }
                    while (i3 < this.blockSize) {
                        this.feedback[i3] = bArr2[i2 + i3];
                        i3++;
                    }
                    return this.blockSize;
                }
            } else {
                int i7 = this.blockSize;
                if (i + i7 > bArr.length) {
                    throw new DataLengthException("input buffer too short");
                } else if (i2 + i7 > bArr2.length) {
                    throw new OutputLengthException("output buffer too short");
                } else {
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    while (true) {
                        int i8 = this.blockSize;
                        if (i3 >= i8) {
                            break;
                        }
                        bArr2[i2 + i3] = (byte) (bArr[i + i3] ^ this.keyStream[i3]);
                        i3++;
                    }
                    // Decryption feeds back its input, which is the ciphertext.
                    while (i4 < this.blockSize) {
                        this.feedback[i4] = bArr[i + i4];
                        i4++;
                    }
                    return this.blockSize;
                }
            }
        } else if (this.forward) {
            int i9 = this.blockSize;
            if (i + i9 > bArr.length) {
                throw new DataLengthException("input buffer too short");
            } else if (this.position >= i9 + 2 && i2 + i9 > bArr2.length) {
                throw new OutputLengthException("output buffer too short");
            } else if (this.position == 0) {
                if ((i9 << 1) + i2 + 2 <= bArr2.length) {
                    // After reset the register is all zero, so the IV is masked with the
                    // encryption of a zero block.
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    for (int i10 = 0; i10 < this.blockSize; i10++) {
                        bArr2[i2 + i10] = (byte) (this.iv[i10] ^ this.keyStream[i10]);
                    }
                    byte[] bArr3 = this.feedback;
                    System.arraycopy(bArr2, i2, bArr3, 0, bArr3.length);
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    int i11 = this.blockSize;
                    // The check bytes repeat the last two IV bytes, masked with key stream from
                    // the encrypted IV.
                    bArr2[i2 + i11] = (byte) (this.iv[i11 - 2] ^ this.keyStream[0]);
                    bArr2[i2 + i11 + 1] = (byte) (this.iv[i11 - 1] ^ this.keyStream[1]);
                    byte[] bArr4 = this.feedback;
                    // Resync: the register becomes the output shifted by two bytes, that is
                    // encrypted IV bytes 2..blockSize-1 followed by the two check bytes.
                    System.arraycopy(bArr2, i2 + 2, bArr4, 0, bArr4.length);
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    for (int i12 = 0; i12 < this.blockSize; i12++) {
                        int i13 = this.blockSize;
                        bArr2[i2 + i13 + 2 + i12] = (byte) (bArr[i + i12] ^ this.keyStream[i12]);
                    }
                    byte[] bArr5 = this.feedback;
                    // The data ciphertext becomes the next register.
                    System.arraycopy(bArr2, i2 + this.blockSize + 2, bArr5, 0, bArr5.length);
                    this.position += (this.blockSize << 1) + 2;
                    return (this.blockSize << 1) + 2;
                }
                throw new OutputLengthException("output buffer too short");
            } else if (this.position < this.blockSize + 2) {
                return this.blockSize;
            } else {
                // Later calls are plain CFB: one block in, one block out, with the ciphertext fed
                // back.
                if (i2 + this.blockSize <= bArr2.length) {
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    for (int i14 = 0; i14 < this.blockSize; i14++) {
                        bArr2[i2 + i14] = (byte) (bArr[i + i14] ^ this.keyStream[i14]);
                    }
                    byte[] bArr6 = this.feedback;
                    System.arraycopy(bArr2, i2, bArr6, 0, bArr6.length);
                    return this.blockSize;
                }
                throw new OutputLengthException("output buffer too short");
            }
        } else {
            int i15 = this.blockSize;
            if (i + i15 > bArr.length) {
                throw new DataLengthException("input buffer too short");
            } else if (i2 + i15 > bArr2.length) {
                throw new OutputLengthException("output buffer too short");
            } else {
                int i16 = this.position;
                // First call takes in the encrypted IV as the register and keeps its encryption in
                // keyStream, but writes nothing and returns 0; position becomes blockSize.
                if (i16 == 0) {
                    for (int i17 = 0; i17 < this.blockSize; i17++) {
                        this.feedback[i17] = bArr[i + i17];
                    }
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    this.position += this.blockSize;
                    return 0;
                } else if (i16 == i15) {
                    System.arraycopy(bArr, i, this.tempBlock, 0, i15);
                    byte[] bArr7 = this.feedback;
                    System.arraycopy(bArr7, 2, bArr7, 0, this.blockSize - 2);
                    byte[] bArr8 = this.feedback;
                    int i18 = this.blockSize;
                    byte[] bArr9 = this.tempBlock;
                    bArr8[i18 - 2] = bArr9[0];
                    bArr8[i18 - 1] = bArr9[1];
                    this.cipher.processBlock(bArr8, 0, this.keyStream, 0);
                    int i19 = 0;
                    while (i19 < this.blockSize - 2) {
                        bArr2[i2 + i19] = (byte) (this.tempBlock[i19 + 2] ^ this.keyStream[i19]);
                        i19++;
                    }
                    byte[] bArr10 = this.tempBlock;
                    byte[] bArr11 = this.feedback;
                    // The register's last two slots are filled on the next call.
                    System.arraycopy(bArr10, 2, bArr11, 0, bArr11.length - 2);
                    this.position += 2;
                    return this.blockSize - 2;
                } else if (i16 < i15 + 2) {
                    return i15;
                } else {
                    // Steady state runs two bytes behind: the first two input bytes finish the
                    // previous key stream block and then complete the register, and the rest XOR
                    // with the new key stream, giving blockSize bytes per call.
                    System.arraycopy(bArr, i, this.tempBlock, 0, i15);
                    byte[] bArr12 = this.tempBlock;
                    bArr2[i2] = (byte) (bArr12[0] ^ this.keyStream[this.blockSize - 2]);
                    bArr2[i2 + 1] = (byte) (bArr12[1] ^ this.keyStream[this.blockSize - 1]);
                    byte[] bArr13 = this.tempBlock;
                    System.arraycopy(bArr13, 0, this.feedback, this.blockSize - 2, 2);
                    this.cipher.processBlock(this.feedback, 0, this.keyStream, 0);
                    int i3 = 0;
                    while (i3 < this.blockSize - 2) {
                        bArr2[i2 + i3 + 2] = (byte) (this.tempBlock[i3 + 2] ^ this.keyStream[i3]);
                        i3++;
                    }
                    byte[] bArr14 = this.tempBlock;
                    System.arraycopy(bArr14, 2, this.feedback, 0, bArr14.length - 2);
                    return this.blockSize;
                }
            }
        }
    }

    /**
     * All buffers take the inner cipher's block size; feedback holds zeros until init or reset
     * loads it.
     */
    public PgpCfbMode(BlockCipher cipher, boolean z) {
        this.cipher = cipher;
        this.withIv = z;
        int size = cipher.getBlockSize();
        this.blockSize = size;
        this.iv = new byte[size];
        this.feedback = new byte[size];
        this.keyStream = new byte[size];
        this.tempBlock = new byte[size];
    }

    @Override
    public final int getBlockSize() {
        return this.cipher.getBlockSize();
    }

    @Override
    public final String getAlgorithmName() {
        StringBuilder sb;
        String str;
        if (this.withIv) {
            sb = new StringBuilder();
            sb.append(this.cipher.getAlgorithmName());
            str = "/PGPCFBwithIV";
        } else {
            sb = new StringBuilder();
            sb.append(this.cipher.getAlgorithmName());
            str = "/PGPCFB";
        }
        sb.append(str);
        return sb.toString();
    }

    @Override
    public final void reset() {
        this.position = 0;
        int i = 0;
        while (true) {
            byte[] bArr = this.feedback;
            if (i != bArr.length) {
                if (this.withIv) {
                    bArr[i] = 0;
                } else {
                    bArr[i] = this.iv[i];
                }
                i++;
            } else {
                this.cipher.reset();
                return;
            }
        }
    }
}
