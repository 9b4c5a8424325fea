package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Convert binary data to and from Hex encoding.
 */
public final class HexCodecImpl implements DataEncoder
{
    /**
     * Index is the nibble value 0-15, so encode emits lowercase digits only.
     */
    private byte[] HEX_CHARS = {
            (byte) '0', (byte) '1', (byte) '2', (byte) '3',
            (byte) '4', (byte) '5', (byte) '6', (byte) '7',
            (byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
            (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
    };

    /**
     * Covers character codes 0-127; entries not set in the constructor stay -1 to mark non-hex
     * characters.
     */
    private byte[] DECODE_TABLE = new byte[128];

    public HexCodecImpl()
    {
        // initialise the decoding table
        for (int i = 0; i < DECODE_TABLE.length; i++)
        {
            DECODE_TABLE[i] = (byte)-1;
        }

        for (int i = 0; i < HEX_CHARS.length; i++)
        {
            DECODE_TABLE[HEX_CHARS[i]] = (byte)i;
        }

        // Uppercase A-F decode to the same values as lowercase, so decode accepts either case.
        DECODE_TABLE['A'] = DECODE_TABLE['a'];
        DECODE_TABLE['B'] = DECODE_TABLE['b'];
        DECODE_TABLE['C'] = DECODE_TABLE['c'];
        DECODE_TABLE['D'] = DECODE_TABLE['d'];
        DECODE_TABLE['E'] = DECODE_TABLE['e'];
        DECODE_TABLE['F'] = DECODE_TABLE['f'];
    }

    /**
     * encode the input data producing a Hex encoded byte array.
     *
     * @return the number of bytes produced.
     */
    @Override
    public int encode(byte[] bArr, int i, int i2, OutputStream os) throws IOException
    {
        for (int i3 = i; i3 < i + i2; i3++)
        {
            // Masking drops sign extension: byte -89 becomes 167 (0xa7), giving HEX_CHARS[10] 'a'
            // then HEX_CHARS[7] '7'.
            int v = bArr[i3] & 0xff;

            os.write(HEX_CHARS[v >>> 4]);
            os.write(HEX_CHARS[v & 0xf]);
        }

        // Two characters are written per input byte, so 3 bytes yield 6.
        return i2 * 2;
    }

    private static boolean isWhitespace(char c)
    {
        return c == '\n' || c == '\r' || c == '\t' || c == ' ';
    }

    /**
     * decode the Hex encoded input data, skipping white space.
     *
     * @return the number of bytes produced.
     */
    @Override
    public int decode(String data, OutputStream os) throws IOException
    {
        int length = 0;

        // strip white space from the end of the string.
        int end = data.length();
        // Trailing whitespace is trimmed first so the pair loop never starts a pair on whitespace
        // alone.
        while (end > 0)
        {
            if (!isWhitespace(data.charAt(end - 1)))
            {
                break;
            }

            end--;
        }

        int i = 0;
        while (i < end)
        {
            // Whitespace may also come before or between the two digits of a pair.
            while (i < end && isWhitespace(data.charAt(i)))
            {
                i++;
            }

            byte b1 = DECODE_TABLE[data.charAt(i++)];

            while (i < end && isWhitespace(data.charAt(i)))
            {
                i++;
            }

            byte b2 = DECODE_TABLE[data.charAt(i++)];

            // Valid values are 0-15 and invalid ones -1, so the OR is negative exactly when either
            // digit is invalid.
            if ((b1 | b2) < 0)
            {
                throw new IOException("invalid characters encountered in Hex string");
            }

            os.write((b1 << 4) | b2);

            length++;
        }

        return length;
    }

}
