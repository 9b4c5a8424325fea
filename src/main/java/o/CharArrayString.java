/*
 * Holds a string as a char array and serializes it as a primitive encoding: a tag byte, a length,
 * then two bytes per char. Equality compares array contents and hashCode mixes every char, so both
 * follow what the array holds rather than which array it is.
 */
package o;

import java.io.IOException;

public final class CharArrayString extends EncodablePrimitive implements StringValue
{

    @Override
    final protected boolean equalsPrimitive(EncodablePrimitive other) {
        if(!(other instanceof CharArrayString))
            return false;
        CharArrayString chararraystring = (CharArrayString)other;
        char ac[] = chars;
        char ac1[] = chararraystring.chars;
        // The same array, or both null, counts as equal before any length check.
        if(ac == ac1)
            return true;
        if(ac != null && ac1 != null && ac.length == ac1.length) {
            for(int i = 0; i != ac.length; i++) {
                if(ac[i] != ac1[i])
                    return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int l;
        int j = 0;
label0:
        {
            if(chars == null)
                break label0;
            int i = j = chars.length;
            // Seeds the hash with length plus one and folds the chars from last to first; for
            // {'A'}, j starts at 2 and becomes 514 ^ 65 = 579. A null array hashes to 0.
            for(j++; --i >= 0;)
                j = j * 257 ^ chars[i];

        }
        l = j;
        return l;
    }

    public CharArrayString(String s) {
        chars = s.toCharArray();
    }

    /**
     * Keeps the given array itself, so later writes to it change this value.
     */
    CharArrayString(char ac[]) {
        chars = ac;
    }

    @Override
    public final String getString() {
        return new String(chars);
    }

    @Override
    final int encodedLength() {
        // One tag byte, then the size of the encoded length, then two content bytes per char.
        return LengthEncoding.lengthSize(chars.length << 1) + 1 + (chars.length << 1);
    }

    @Override
    final void encode(EncodingOutputStream out) throws IOException {
        out.write(30);
        out.writeLength(chars.length << 1);
        // each char is written as two bytes, high byte first
        for(int i = 0; i != chars.length; i++) {
            byte byte0 = (byte)chars[i];
            byte byte1 = (byte)(chars[i] >> 8);
            out.write(byte1);
            out.write(byte0);
        }

    }

    @Override
    final boolean isConstructed() {
        return false;
    }

    @Override
    public final String toString() {
        return getString();
    }

    private final char chars[];
}
