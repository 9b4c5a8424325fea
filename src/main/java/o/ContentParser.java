package o;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

final class ContentParser {
    static {
        Collections.unmodifiableSet(new HashSet());
        Collections.unmodifiableList(new ArrayList());
    }

    /**
     * Never returns null: a missing parse result becomes an IOException instead.
     */
    static Content parse(byte[] bytes) throws IOException {
        Content content = Content.parse(bytes);
        if (content != null) {
            return content;
        }
        throw new IOException("no content found");
    }
}
