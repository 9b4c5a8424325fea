package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Signed-data content: its type, the content object, and how it is
 * written out.
 */
public interface ContentSource {
    Asn1Element getElement();

    Object getContent();

    void writeTo(OutputStream out) throws IOException;
}
