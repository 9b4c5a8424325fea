/*
 * OkHttp ResponseBody over an already-open BufferedSource, with a fixed length and an optional
 * media type string.
 */
package shared;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class SourceResponseBody extends ResponseBody {
    private final String mediaType;
    private final long length;
    private final BufferedSource source;

    public SourceResponseBody(String mediaType, long length, BufferedSource source) {
        this.mediaType = mediaType;
        this.length = length;
        this.source = source;
    }

    @Override
    public final long contentLength() {
        // Returns the length exactly as given; OkHttp callers read -1 as unknown.
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        // The string is parsed again on every call, and a null field gives a null content type.
        String type = this.mediaType;
        if (type == null) {
            return null;
        }
        return MediaType.Companion.parse(type);
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }
}
