/*
 * Parses a byte array into one BouncyCastle ASN.1 primitive. A null result becomes an IOException,
 * so callers get either content or an exception.
 */
package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.bouncycastle.asn1.ASN1Primitive;

final class ContentParser {
    static {
        Collections.unmodifiableSet(new HashSet());
        Collections.unmodifiableList(new ArrayList());
    }

    static ASN1Primitive parse(byte[] bytes) throws IOException {
        ASN1Primitive content = ASN1Primitive.fromByteArray(bytes);
        if (content != null) {
            return content;
        }
        throw new IOException("no content found");
    }
}
