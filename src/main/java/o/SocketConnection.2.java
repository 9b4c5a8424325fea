/*
 * Groups a socket with a host, port and route direction; every field is final and set once by the
 * constructor.
 */
package o;

import java.net.Socket;

final class SocketConnection {
    final Socket socket;
    final String host;
    final int port;
    final RouteDirection direction;

    public SocketConnection(Socket socket, String host, int port, RouteDirection direction) {
        this.socket = socket;
        this.host = host;
        this.port = port;
        this.direction = direction;
    }
}
