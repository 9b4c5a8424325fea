/*
 * Holds a string decoded from bytes with each byte mapped directly to a char of value 0 to 255.
 * onTransact writes it back as the number 23, then the length through out.asInterface, then the
 * bytes. Equality and hashing use only the string.
 */
package o;

import java.io.IOException;

public final class HorizontalAlignElement extends EncodedValue {
    private String value;

    HorizontalAlignElement(byte[] value) {
        super();
        char[] cs = new char[value.length];
        int i;
        for(i = 0; i != cs.length; ++i) {
            // Masking with 255 turns negative bytes into 128 to 255; byte -1 becomes char 255, and
            // onTransact's (byte) cast restores -1.
            cs[i] = (char)(value[i] & 255);
        }

        this.value = new String(cs);
    }

    @Override
    final boolean asInterface(EncodedBytes other) {
        if(!(other instanceof HorizontalAlignElement)) {
            return false;
        }

        return this.value.equals(((HorizontalAlignElement)other).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }

    @Override
    final void onTransact(FlowResult out) throws IOException {
        char[] buf = this.value.toCharArray();
        byte[] bytes = new byte[buf.length];
        int i;
        for(i = 0; i != buf.length; ++i) {
            bytes[i] = (byte)buf[i];
        }

        // The order 23, then length, then content is the layout the constructor's input is read
        // back from.
        out.write(23);
        out.asInterface(bytes.length);
        out.write(bytes);
    }
}
