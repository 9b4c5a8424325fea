/*
 * Encodes and describes an application-class tagged object whose content is already held as raw
 * octets. encode writes a tag header, a length and then the octets unchanged, and toString builds
 * a readable label followed by a hex dump or #null.
 */
package o;

import java.io.IOException;

public final class ApplicationTag extends TaggedApplicationObject
{
    ApplicationTag(boolean isConstructed, int tag, byte[] octets)
    {
        super(isConstructed, tag, octets);
    }

    @Override
    final void encode(EncodingOutputStream output) throws IOException
    {
        // 96 is 64 with the 32 bit added, and it is chosen only for the constructed form.
        int flag = constructed ? 96 : 64;

        byte[] enc = octets;

        output.writeTag(flag, tag);
        output.writeLength(enc.length);
        output.out.write(enc);
    }

    @Override
    public final String toString()
    {
        StringBuffer buf = new StringBuffer();

        buf.append("[");
        if (isConstructed())
        {
            buf.append("CONSTRUCTED ");
        }
        buf.append("APPLICATION ");
        buf.append(Integer.toString(getTagNumber()));
        buf.append("]");

        if (octets != null)
        {
            buf.append(" #");
            buf.append(HexUtils.toHexString(octets));
        }
        else
        {
            buf.append(" #null");
        }
        buf.append(" ");

        return buf.toString();
    }
}
