/*
 * Codec exception for decoding failures, with or without a message.
 */
package o;

public class DecodeException
    extends CodecException
{
    public DecodeException()
    {
    }

    public DecodeException(String s)
    {
        super(s);
    }
}
