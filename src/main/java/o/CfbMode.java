/*
 * Cipher feedback mode over a Bouncy Castle block cipher, exposed as a stream cipher that works
 * byte by byte. `init` loads a shift register from the IV and keys the engine for encryption only.
 * `calculateByte` then encrypts the leading block of the register once per feedback segment, XORs
 * the keystream into the data and gathers ciphertext bytes. When a segment fills, those bytes are
 * shifted into the register. `reset` zeroes the working buffers and reloads the saved IV.
 */
package o;


import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.StreamBlockCipher;
import org.bouncycastle.crypto.params.ParametersWithIV;
public final class CfbMode extends StreamBlockCipher {
   private boolean encrypting;
   /**
    * Register length in bytes, taken from the IV length or set to twice the block size when no IV
    * is given.
    */
   private int registerSize;
   private byte[] iv;
   private byte[] shiftRegister;
   private byte[] keystream;
   private int bytePos;
   private boolean initialised = false;
   private int blockSize;
   private BlockCipher cipher;
   /**
    * Feedback segment size in bytes; keystream and ciphertext advance by this amount.
    */
   private final int blockBytes;
   private byte[] feedbackBlock;

   public CfbMode(BlockCipher engine, int bitBlockSize) {
      super(engine);
      // The feedback size in bits may not exceed the engine block, and it is truncated to whole
      // bytes by the division below.
      if (bitBlockSize >= 0 && bitBlockSize <= engine.getBlockSize() << 3) {
         this.blockSize = engine.getBlockSize();
         this.cipher = engine;
         this.blockBytes = bitBlockSize / 8;
         this.feedbackBlock = new byte[this.blockBytes];
      } else {
         throw new IllegalArgumentException("Parameter bitBlockSize must be in range 0 < bitBlockSize <= " + (engine.getBlockSize() << 3));
      }
   }

   @Override
   public final byte calculateByte(byte input) {
      // A fresh keystream segment is made only at the start of each segment, when bytePos has
      // wrapped to 0.
      if (this.bytePos == 0) {
         byte[] register = this.shiftRegister;
         int size = this.blockSize;
         byte[] block = new byte[size];
         int count;
         // Encrypts the first blockSize bytes of the register. For example, a 16-byte engine with
         // a 24-byte IV encrypts register bytes 0 to 15.
         if (size < register.length) {
            count = size;
         } else {
            count = register.length;
         }

         System.arraycopy(register, 0, block, 0, count);
         byte[] encrypted = new byte[size];
         this.cipher.processBlock(block, 0, encrypted, 0);
         // Only the first blockBytes of the encrypted block are used as keystream.
         byte[] stream = new byte[this.blockBytes];
         int bytes = this.blockBytes;
         if (bytes < size) {
            size = bytes;
         }

         System.arraycopy(encrypted, 0, stream, 0, size);
         this.keystream = stream;
      }

      byte output = (byte)(this.keystream[this.bytePos] ^ input);
      // Feedback is always ciphertext: the output when encrypting and the input when decrypting.
      // This is what keeps both sides' registers in step.
      this.feedbackBlock[this.bytePos++] = this.encrypting?output:input;
      if (this.bytePos == this.blockBytes) {
         this.bytePos = 0;
         // Shift the register left by one feedback block and append the collected feedback bytes.
         byte[] feedback = this.feedbackBlock;
         byte[] register = this.shiftRegister;
         // For example, registerSize 16 and blockBytes 1 give keep 15. Register bytes 1 to 15 move
         // to 0 to 14, and the feedback byte goes to 15.
         int keep = this.registerSize - this.blockBytes;
         byte[] kept = new byte[keep];
         System.arraycopy(register, register.length - keep, kept, 0, keep);
         System.arraycopy(kept, 0, this.shiftRegister, 0, keep);
         System.arraycopy(feedback, 0, this.shiftRegister, keep, this.registerSize - keep);
      }

      return output;
   }

   @Override
   public final void init(boolean forEncryption, CipherParameters params) throws IllegalArgumentException {
      this.encrypting = forEncryption;
      ParametersWithIV ivParams;
      byte[] ivBytes;
      byte[] copy;
      if (params instanceof ParametersWithIV) {
         ivParams = (ParametersWithIV)params;
         ivBytes = ivParams.getIV();
         // The register must hold at least one full cipher block for the keystream step.
         if (ivBytes.length < this.blockSize) {
            throw new IllegalArgumentException("Parameter m must blockSize <= m");
         }

         this.registerSize = ivBytes.length;
         this.shiftRegister = new byte[this.registerSize];
         this.iv = new byte[this.registerSize];
         if (ivBytes == null) {
            copy = null;
         } else {
            copy = new byte[ivBytes.length];
            System.arraycopy(ivBytes, 0, copy, 0, ivBytes.length);
         }

         // A private copy of the IV is kept so that `reset` can restore the register.
         this.iv = copy;
         System.arraycopy(this.iv, 0, this.shiftRegister, 0, this.iv.length);
         // With no inner key parameters, the engine keeps its earlier key and only the IV changes.
         if (ivParams.getParameters() != null) {
            BlockCipher engine = this.cipher;
            CipherParameters inner = ivParams.getParameters();
            engine.init(true, inner);
         }
      } else {
         // Without an IV, the register is two blocks of zero bytes.
         this.registerSize = this.blockSize << 1;
         this.shiftRegister = new byte[this.registerSize];
         this.iv = new byte[this.registerSize];
         copy = this.iv;
         System.arraycopy(copy, 0, this.shiftRegister, 0, copy.length);
         if (params != null) {
            BlockCipher engine = this.cipher;
            engine.init(true, params);
         }
      }

      this.initialised = true;
   }

   @Override
   public final int processBlock(byte[] in, int inOff, byte[] out, int outOff) throws DataLengthException, IllegalStateException {
      // Handles exactly one feedback segment and reports its size.
      this.processBytes(in, inOff, this.blockBytes, out, outOff);
      return this.blockBytes;
   }

   @Override
   public final void reset() {
      this.bytePos = 0;
      byte[] buffer = this.feedbackBlock;
      int index;
      if (buffer != null) {
         index = 0;

         while(true) {
            if (index >= buffer.length) {
               break;
            }

            buffer[index] = 0;
            ++index;
         }
      }

      buffer = this.keystream;
      if (buffer != null) {
         index = 0;

         while(true) {
            if (index >= buffer.length) {
               break;
            }

            buffer[index] = 0;
            ++index;
         }
      }

      if (this.initialised) {
         byte[] initial = this.iv;
         System.arraycopy(initial, 0, this.shiftRegister, 0, initial.length);
         this.cipher.reset();
      }

   }

   public CfbMode(BlockCipher engine) {
      // Defaults to full-block feedback. For example, a 16-byte engine gives 128 bits.
      this(engine, engine.getBlockSize() << 3);
   }

   @Override
   public final int getBlockSize() {
      return this.blockBytes;
   }

   @Override
   public final String getAlgorithmName() {
      // The suffix reflects the engine block size, not the feedback size. For example, a 16-byte
      // engine is reported as CFB128.
      return this.cipher.getAlgorithmName() + "/CFB" + (this.blockSize << 3);
   }
}
