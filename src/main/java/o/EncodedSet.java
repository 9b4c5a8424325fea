/*
 * Set of encoded elements written in enumeration order. The elements go into a buffer first, so
 * their total length is known before the header is written.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

public class EncodedSet
    extends EncodedSequenceBase
{
    public EncodedSet()
    {
    }

    public EncodedSet(EncodableValue encodableValue)
    {
        // Copies the elements in their stored order, and each one must be an EncodedBytesProvider
        // or the cast fails.
        for (int i = 0; i != encodableValue.elements.size(); i++)
        {
            addElement((EncodedBytesProvider)encodableValue.elements.elementAt(i));
        }

    }

    @Override
    void encode(EncodedOutputStream outputStream) throws IOException
    {
        ByteArrayOutputStream contentBytes = new ByteArrayOutputStream();
        EncodedOutputStream contentStream = new EncodedOutputStream(contentBytes);
        Enumeration enumeration = getElements();
        while (enumeration.hasMoreElements())
        {
            contentStream.writeEncodable(enumeration.nextElement());
        }

        // Content is finished before its length is measured, and an empty set gives length 0 with
        // no content bytes.
        contentStream.close();
        byte content[] = contentBytes.toByteArray();
        // tag 0x31, then the length and the encoded elements
        outputStream.write(49);
        outputStream.writeLength(content.length);
        outputStream.write(content);
    }
}
