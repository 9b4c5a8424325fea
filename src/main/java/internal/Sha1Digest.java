/*
 * Computes SHA-1: the base digest passes input four bytes at a time to processWord, which packs
 * big-endian words into a 16-slot buffer and runs processBlock on each full block. processLength
 * puts the 64-bit message bit length into words 14 and 15, and doFinal calls finish, then writes
 * the five chaining words as 20 bytes and resets. The chaining words, the word buffer and its
 * offset make up the whole state, which copy and restore duplicate so a hash can be forked or
 * resumed.
 */
package internal;

import o.BytePacking;
import o.GeneralDigest;
import o.StateCopyable;

public final class Sha1Digest extends GeneralDigest {
   private int h5;
   private int h3;
   private int h1;
   private int h4;
   private int h2;
   /**
    * Counts the message words stored in words[0..15]; reaching 16 compresses the block.
    */
   private int wordOffset;
   /**
    * The first 16 slots hold message words and the remaining 64 are filled by the schedule in each
    * block.
    */
   private int[] words = new int[80];

   public Sha1Digest() {
      this.reset();
   }

   public Sha1Digest(Sha1Digest other) {
      super(other);
      this.copyState(other);
   }

   private void copyState(Sha1Digest other) {
      this.h1 = other.h1;
      this.h2 = other.h2;
      this.h3 = other.h3;
      this.h4 = other.h4;
      this.h5 = other.h5;
      int[] otherWords = other.words;
      // The buffer is copied into this digest's own array, so the copy and the original can go on
      // independently.
      System.arraycopy(otherWords, 0, this.words, 0, otherWords.length);
      this.wordOffset = other.wordOffset;
   }

   @Override
   public final StateCopyable copy() {
      return new Sha1Digest(this);
   }

   @Override
   public final int doFinal(byte[] out, int outOff) {
      this.finish();
      BytePacking.intToBigEndian(this.h1, out, outOff);
      BytePacking.intToBigEndian(this.h2, out, outOff + 4);
      BytePacking.intToBigEndian(this.h3, out, outOff + 8);
      BytePacking.intToBigEndian(this.h4, out, outOff + 12);
      BytePacking.intToBigEndian(this.h5, out, outOff + 16);
      // Resetting leaves the digest ready for a new message; the return value is the number of
      // bytes written.
      this.reset();
      return 20;
   }

   @Override
   public final String getAlgorithmName() {
      return "SHA-1";
   }

   @Override
   public final int getDigestSize() {
      return 20;
   }

   @Override
   protected final void processBlock() {
      // expand the 16 message words to 80
      for (int i = 16; i < 80; ++i) {
         int[] words = this.words;
         // Each new word is the XOR of four earlier words, rotated left by one bit.
         int t = words[i - 3] ^ words[i - 8] ^ words[i - 14] ^ words[i - 16];
         words[i] = t << 1 | t >>> 31;
      }

      int a = this.h1;
      int b = this.h2;
      int c = this.h3;
      int d = this.h4;
      int e = this.h5;
      int index = 0;

      // Four passes of five unrolled steps give 20 steps per stage; the variables swap roles each
      // step, so after five steps they are back in their starting places. This stage uses the
      // choice function, the next ones parity, majority and parity again, each with its own
      // constant.
      for (int round = 0; round < 4; ++round) {
         int[] words = this.words;
         e += (a << 5 | a >>> 27) + (~b & d | c & b) + words[index++] + 1518500249;
         b = b << 30 | b >>> 2;
         d += (e << 5 | e >>> 27) + (~a & c | b & a) + words[index++] + 1518500249;
         a = a << 30 | a >>> 2;
         c += (d << 5 | d >>> 27) + (~e & b | a & e) + words[index++] + 1518500249;
         e = e << 30 | e >>> 2;
         b += (c << 5 | c >>> 27) + (~d & a | e & d) + words[index++] + 1518500249;
         d = d << 30 | d >>> 2;
         a += (b << 5 | b >>> 27) + (~c & e | d & c) + words[index++] + 1518500249;
         c = c << 30 | c >>> 2;
      }

      for (int round = 0; round < 4; ++round) {
         int[] words = this.words;
         e += (a << 5 | a >>> 27) + (b ^ c ^ d) + words[index++] + 1859775393;
         b = b << 30 | b >>> 2;
         d += (e << 5 | e >>> 27) + (a ^ b ^ c) + words[index++] + 1859775393;
         a = a << 30 | a >>> 2;
         c += (d << 5 | d >>> 27) + (e ^ a ^ b) + words[index++] + 1859775393;
         e = e << 30 | e >>> 2;
         b += (c << 5 | c >>> 27) + (d ^ e ^ a) + words[index++] + 1859775393;
         d = d << 30 | d >>> 2;
         a += (b << 5 | b >>> 27) + (c ^ d ^ e) + words[index++] + 1859775393;
         c = c << 30 | c >>> 2;
      }

      for (int round = 0; round < 4; ++round) {
         int[] words = this.words;
         e += (a << 5 | a >>> 27) + (b & d | b & c | c & d) + words[index++] - 1894007588;
         b = b << 30 | b >>> 2;
         d += (e << 5 | e >>> 27) + (a & c | a & b | b & c) + words[index++] - 1894007588;
         a = a << 30 | a >>> 2;
         c += (d << 5 | d >>> 27) + (e & b | e & a | a & b) + words[index++] - 1894007588;
         e = e << 30 | e >>> 2;
         b += (c << 5 | c >>> 27) + (d & a | d & e | e & a) + words[index++] - 1894007588;
         d = d << 30 | d >>> 2;
         a += (b << 5 | b >>> 27) + (c & e | c & d | d & e) + words[index++] - 1894007588;
         c = c << 30 | c >>> 2;
      }

      // Steps 60 to 79 use the last 20 schedule words.
      index = 60;

      for (int round = 0; round <= 3; ++round) {
         int[] words = this.words;
         e += (a << 5 | a >>> 27) + (b ^ c ^ d) + words[index++] - 899497514;
         b = b << 30 | b >>> 2;
         d += (e << 5 | e >>> 27) + (a ^ b ^ c) + words[index++] - 899497514;
         a = a << 30 | a >>> 2;
         c += (d << 5 | d >>> 27) + (e ^ a ^ b) + words[index++] - 899497514;
         e = e << 30 | e >>> 2;
         b += (c << 5 | c >>> 27) + (d ^ e ^ a) + words[index++] - 899497514;
         d = d << 30 | d >>> 2;
         a += (b << 5 | b >>> 27) + (c ^ d ^ e) + words[index++] - 899497514;
         c = c << 30 | c >>> 2;
      }

      // Adding the working values into the chaining words ends the block, and overflow wraps
      // modulo 2^32.
      this.h1 += a;
      this.h2 += b;
      this.h3 += c;
      this.h4 += d;
      this.h5 += e;
      this.wordOffset = 0;

      // Only the 16 message slots need clearing, because the other 64 are rewritten from them in
      // the next block.
      for (int i = 0; i < 16; ++i) {
         this.words[i] = 0;
      }

   }

   @Override
   public final void restore(StateCopyable other) {
      Sha1Digest digest = (Sha1Digest) other;
      super.copyIn(digest);
      this.copyState(digest);
   }

   @Override
   public final void reset() {
      super.reset();
      // Initial chaining values; all 80 words are cleared after them.
      this.h1 = 1732584193;
      this.h2 = -271733879;
      this.h3 = -1732584194;
      this.h4 = 271733878;
      this.h5 = -1009589776;
      this.wordOffset = 0;

      for (int i = 0; i != this.words.length; ++i) {
         this.words[i] = 0;
      }

   }

   @Override
   protected final void processLength(long bitLength) {
      // Words 14 and 15 must be free for the length, so if more than 14 words are filled that
      // block is compressed first and the length goes into the next, cleared block.
      if (this.wordOffset > 14) {
         this.processBlock();
      }

      int[] words = this.words;
      // The bit length is split high word first: 2^32 + 8 bits gives words 1 and 8.
      words[14] = (int) (bitLength >>> 32);
      words[15] = (int) bitLength;
   }

   @Override
   protected final void processWord(byte[] in, int inOff) {
      byte b0 = in[inOff];
      int next = inOff + 1;
      byte b1 = in[next];
      next = next + 1;
      byte b2 = in[next];
      byte b3 = in[next + 1];
      int[] words = this.words;
      int offset = this.wordOffset++;
      // Big-endian packing, so bytes 1, 2, 3, 4 give 0x01020304; masking with 255 stops sign
      // extension of the lower three bytes, and b0's sign bits are shifted out.
      words[offset] = b3 & 255 | (b0 << 24 | (b1 & 255) << 16 | (b2 & 255) << 8);
      // A full 16-word block is compressed at once, and processBlock sets the offset back to zero.
      if (this.wordOffset == 16) {
         this.processBlock();
      }

   }
}
