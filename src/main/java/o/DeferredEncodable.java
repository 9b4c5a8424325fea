/*
 * Stands for a tagged object whose content is read from a StreamParser only when asked for, using
 * the stored constructed flag and tag number.
 */
package o;

import java.io.IOException;

public final class DeferredEncodable implements LoadableEncodable
{
    private boolean       constructed;
    private int           tagNumber;
    private StreamParser encoder;

    DeferredEncodable(
        boolean                    constructed,
        int                   tagNumber,
        StreamParser encoder)
    {
        this.constructed = constructed;
        this.tagNumber = tagNumber;
        this.encoder = encoder;
    }

    @Override
    public final EncodedPrimitive getLoadedObject()
        throws IOException
    {
        // Nothing is cached, so each call asks the parser to read again.
        return encoder.readTaggedObject(constructed, tagNumber);
    }

    @Override
    public final EncodedPrimitive toPrimitive()
    {
        try
        {
            return getLoadedObject();
        }
        catch (IOException e)
        {
            // Only the message is kept, and the original IOException is not attached as a cause.
            throw new EncodingParseException(e.getMessage());
        }
    }
}
