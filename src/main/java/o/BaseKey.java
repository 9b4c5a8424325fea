package o;

import javax.crypto.SecretKey;

/**
 * Base of the password-based keys: the password (may be null) and
 * whether the key has been wrapped for a cipher. Encoded form and algorithm come from the subclass's
 * parameters; the base gives the raw password bytes.
 */
public abstract class BaseKey implements SecretKey {
    private final char[] password;
    private final boolean wrapped;

    protected BaseKey(char[] password, boolean wrapped) {
        this.password = password == null ? null : password.clone();
        this.wrapped = wrapped;
    }

    public char[] getPassword() {
        return this.password == null ? null : this.password.clone();
    }

    public boolean isWrapped() {
        return this.wrapped;
    }

    @Override
    public String getAlgorithm() {
        return "PBE";
    }

    @Override
    public String getFormat() {
        return "RAW";
    }

    @Override
    public byte[] getEncoded() {
        if (this.password == null) {
            return new byte[0];
        }
        byte[] out = new byte[this.password.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) this.password[i];
        }
        return out;
    }
}
