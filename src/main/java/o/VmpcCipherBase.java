package o;

/**
 * Base of the VMPC stream cipher.
 * Fields: asBinder is s, onTransact the permutation P, asInterface n; the subclass's asBinder(key, iv)
 * runs the key schedule and onTransact() names the algorithm.
 */
public abstract class VmpcCipherBase {
    protected byte asBinder;
    protected byte[] onTransact;
    protected byte asInterface;

    public abstract String onTransact();

    protected abstract void asBinder(byte[] key, byte[] iv);

    public final void init(byte[] key, byte[] iv) {
        if (iv == null || iv.length < 1 || iv.length > 768) {
            throw new IllegalArgumentException("VMPC requires 1 to 768 bytes of IV");
        }
        asBinder(key, iv);
    }

    public final byte returnByte(byte in) {
        this.asBinder = this.onTransact[(this.asBinder + this.onTransact[this.asInterface & 255]) & 255];
        byte z = this.onTransact[(this.onTransact[this.onTransact[this.asBinder & 255] & 255] + 1) & 255];
        byte t = this.onTransact[this.asInterface & 255];
        this.onTransact[this.asInterface & 255] = this.onTransact[this.asBinder & 255];
        this.onTransact[this.asBinder & 255] = t;
        this.asInterface = (byte) ((this.asInterface + 1) & 255);
        return (byte) (in ^ z);
    }

    public final int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) {
        if (inOff + len > in.length || outOff + len > out.length) {
            throw new IllegalArgumentException("buffer too short");
        }
        for (int i = 0; i < len; i++) {
            out[outOff + i] = returnByte(in[inOff + i]);
        }
        return len;
    }
}
