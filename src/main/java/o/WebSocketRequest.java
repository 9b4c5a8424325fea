/*
 * Collects the parts of a WebSocket opening request: the endpoint URI, protocol, header pairs,
 * cookies and a set of names, plus fixed upgrade header pairs. Cookie and name lookups lock on the
 * instance. buildRequest turns a request line and header pairs into the request text.
 */
package o;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

final   class WebSocketRequest {
            List<String[]> headers;
            List<indexOfStateSet> cookies;
            String origin;
            Set<String> names;
            private final URI uri;
            private boolean secure;
            String protocol;
            final String host;
            final String path;
            static final String CONNECTION_HEADER[] = { "Connection", "Upgrade" };
static final String UPGRADE_HEADER[] = { "Upgrade", "websocket" };
static final String VERSION_HEADER[] = { "Sec-WebSocket-Version", "13" };

            public WebSocketRequest(final boolean secure, final String protocol, final String host, final String path) {
                this.secure = secure;
                this.protocol = protocol;
                this.host = host;
                this.path = path;
                // The scheme is wss when secure and ws otherwise. Host and path are joined with
                // nothing between them, so the path must supply its own leading slash.
                this.uri = URI.create(String.format("%s://%s%s", secure ? "wss" : "ws", host, path));
            }
            
            /**
             * Returns false until names has been set.
             */
            public final boolean containsName(final String s) {
                synchronized (this) {
                    if (this.names != null) {
                        return this.names.contains(s);
                    }
                    return false;
                }
            }
            
            public final void addCookie(final String s) {
                // Strings for which indexOfStateSet.asBinder returns null are dropped; the list is
                // created on first use.
                final indexOfStateSet parsed = indexOfStateSet.asBinder(s);
                if (parsed != null) {
                    synchronized (this) {
                        if (this.cookies == null) {
                            this.cookies = new ArrayList<indexOfStateSet>();
                        }
                        this.cookies.add(parsed);
                    }
                }
            }

            /**
             * Compares each cookie's asInterface value with equals; a null name or an empty cookie
             * list gives false.
             */
            public final boolean hasCookie(final String s) {
                if (s == null) {
                    return false;
                }
                synchronized (this) {
                    if (this.cookies == null) {
                        return false;
                    }
                    for (final indexOfStateSet cookie : this.cookies) {
                        if (cookie.asInterface.equals(s)) {
                            return true;
                        }
                    }
                    return false;
                }
            }
            
            /**
             * Example: "GET /p HTTP/1.1" with CONNECTION_HEADER gives "GET /p
             * HTTP/1.1\r\nConnection: Upgrade\r\n\r\n". Only the first two entries of each array
             * are used, and the final blank line ends the header block.
             */
            public static String buildRequest(final String s, final List<String[]> list) {
                final StringBuilder sb = new StringBuilder();
                sb.append(s);
                sb.append("\r\n");
                for (final String[] array : list) {
                    sb.append(array[0]);
                    sb.append(": ");
                    sb.append(array[1]);
                    sb.append("\r\n");
                }
                sb.append("\r\n");
                return sb.toString();
            }
        }
