package o;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Written for the build (P1a): signed-data content: its type, the content object, and how it is
 * written out.
 */
public interface ContentSource {
    Asn1Element getElement();

    Object getContent();

    void writeTo(OutputStream out) throws IOException;
}
