/*
 * Builds the first line of an HTTP/1.1 request: the method, the request target and the protocol
 * name. The target is the absolute URL for plain HTTP through an HTTP proxy; otherwise it is the
 * encoded path with its query.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLineFormatter {
    public static final RequestLineFormatter INSTANCE = new RequestLineFormatter();

    private RequestLineFormatter() {
    }

    public static String format(Request request, Proxy.Type type) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(type, "");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(request.method());
        stringBuilder.append(' ');
        if ((!request.isHttps()) && type == Proxy.Type.HTTP) {
            stringBuilder.append(request.url());
        } else {
            stringBuilder.append(requestTarget(request.url()));
        }
        stringBuilder.append(" HTTP/1.1");
        String result = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    public static String requestTarget(HttpUrl httpUrl) {
        Intrinsics.checkNotNullParameter(httpUrl, "");
        String encodedPath = httpUrl.encodedPath();
        String encodedQuery = httpUrl.encodedQuery();
        // A null query means the URL has none, so no '?' is added. An empty but present query
        // still gives a trailing '?'.
        if (encodedQuery != null) {
            return encodedPath + '?' + encodedQuery;
        }
        return encodedPath;
    }
}
