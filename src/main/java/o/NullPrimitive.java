package o;

import java.io.IOException;

/**
 * For its subclass (o.ActionToken, the ASN.1 NULL value): an ASN.1 value that
 * writes its own DER encoding, knows its encoded length and whether it is constructed.
 */
public abstract class NullPrimitive {
    abstract void encode(TlvOutput out) throws IOException;

    abstract int encodedLength();

    abstract boolean isConstructed();
}
