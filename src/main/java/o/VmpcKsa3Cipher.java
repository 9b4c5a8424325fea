/*
 * Key setup for a VMPC variant: asBinder builds the 256-byte permutation onTransact and the
 * pointer asBinder from a key and an iv, and onTransact reports the name "VMPC-KSA3".
 */
package o;

public final class VmpcKsa3Cipher extends VmpcCipherBase {
    public final String onTransact() {
        return "VMPC-KSA3";
    }

    // Key schedule: three passes of 768 permutation swaps, mixing in the key, the iv, then the key again.
    protected final void asBinder(byte[] key, byte[] iv) {
        int i;
        this.asBinder = (byte) 0;
        this.onTransact = new byte[256];
        for (i = 0; i < 256; i++) {
            this.onTransact[i] = (byte) i;
        }
        for (i = 0; i < 768; i++) {
            // The & 255 wraps signed byte sums into 0..255, e.g. (-56 + 10 + 3) & 255 = 213. i %
            // key.length reuses the key cyclically, so an empty key throws ArithmeticException.
            this.asBinder = this.onTransact[((this.asBinder + this.onTransact[i & 255]) + key[i % key.length]) & 255];
            byte b = this.onTransact[i & 255];
            this.onTransact[i & 255] = this.onTransact[this.asBinder & 255];
            this.onTransact[this.asBinder & 255] = b;
        }
        for (i = 0; i < 768; i++) {
            this.asBinder = this.onTransact[((this.asBinder + this.onTransact[i & 255]) + iv[i % iv.length]) & 255];
            byte b2 = this.onTransact[i & 255];
            this.onTransact[i & 255] = this.onTransact[this.asBinder & 255];
            this.onTransact[this.asBinder & 255] = b2;
        }
        for (i = 0; i < 768; i++) {
            this.asBinder = this.onTransact[((this.asBinder + this.onTransact[i & 255]) + key[i % key.length]) & 255];
            byte b3 = this.onTransact[i & 255];
            this.onTransact[i & 255] = this.onTransact[this.asBinder & 255];
            this.onTransact[this.asBinder & 255] = b3;
        }
        // Only the second index is reset; asBinder keeps its value from the last step of the third
        // pass.
        this.asInterface = (byte) 0;
    }
}
