/*
 * Boolean value in a tag-length-content byte encoding, held as one byte where 0 means false and
 * any other value means true.
 */
package o;

import java.io.IOException;

public final class EncodedBoolean
    extends EncodedPrimitive
{
    private byte value;

    private EncodedBoolean(boolean flag)
    {
        byte encoded;
        if (flag)
        {
            // True is stored with all bits set, 0xFF.
            encoded = -1;
        } else
        {
            encoded = 0;
        }
        value = encoded;
    }

    public EncodedBoolean(byte bytes[])
    {
        // Only the first byte is read: an empty array throws ArrayIndexOutOfBoundsException and
        // extra bytes are ignored.
        value = bytes[0];
    }

    @Override
    final void encode(EncodedOutputStream outputStream) throws IOException
    {
        byte content[] = {
            value
        };
        // tag 1, length 1, then the single content byte
        outputStream.write(1);
        outputStream.writeLength(1);
        outputStream.write(content);
    }

    @Override
    protected final boolean encodedEquals(EncodedBytes other)
    {
        boolean flag;
        // Compares the raw bytes, so two true values built from different nonzero bytes are
        // unequal.
        if (other != null && (other instanceof EncodedBoolean) && value == ((EncodedBoolean)other).value)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // The hash is the signed byte, so true from the flag constructor hashes to -1 and false
        // hashes to 0.
        return value;
    }

    @Override
    public final String toString()
    {
        String s;
        if (value != 0)
        {
            s = "TRUE";
        } else
        {
            s = "FALSE";
        }
        return s;
    }

    static 
    {
        new EncodedBoolean(false);
        new EncodedBoolean(true);
    }
}
