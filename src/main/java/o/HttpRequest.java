/*
 * Request value that adds a RequestState, a multi-valued header map and an optional body to the
 * client and URL held by ResponseBase. The shorter constructor leaves the body null.
 */
package o;

import java.util.List;
import java.util.Map;

public final class HttpRequest
        extends ResponseBase {
    private final RequestState state;
    private final Map<String, List<String>> headers;
    private final byte[] body;

    HttpRequest(RequestClient client, String url, RequestState state, Map<String, List<String>> headers) {
        this(client, url, state, headers, null);
    }

    HttpRequest(RequestClient client, String url, RequestState state, Map<String, List<String>> headers, byte[] body) {
        super(client, url);
        this.state = state;
        this.headers = headers;
        this.body = body;
    }
}
