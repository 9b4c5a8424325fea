/*
 * Enumerates the ASN.1 objects in a byte array by always reading one object ahead. The constructor
 * and each nextElement fetch the next object, and hasMoreElements only checks whether that fetch
 * returned something. Read errors turn into an unchecked ASN1ParsingException.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ParsingException;

final class DerObjectEnumeration implements Enumeration {
    private Object nextObject;
    private ASN1InputStream parser;

    public DerObjectEnumeration(byte[] bArr) {
        this.parser = new ASN1InputStream(bArr, false);
        this.nextObject = readObject();
    }

    @Override
    public final boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override
    public final Object nextElement() {
        Object obj = this.nextObject;
        // Once the stream is exhausted the lookahead stays null, so calls past the end return null
        // instead of throwing.
        this.nextObject = readObject();
        return obj;
    }

    private Object readObject() {
        try {
            return this.parser.readObject();
        } catch (IOException e) {
            StringBuilder stringBuilder = new StringBuilder("malformed DER construction: ");
            stringBuilder.append(e);
            throw new ASN1ParsingException(stringBuilder.toString(), e);
        }
    }
}
