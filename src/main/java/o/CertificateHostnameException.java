/*
 * Signals that a TLS peer's certificate does not match the expected hostname, keeping the socket
 * and hostname and reporting HOSTNAME_UNVERIFIED as the failure reason.
 */
package o;

import javax.net.ssl.SSLSocket;

public final class CertificateHostnameException extends SecureConnectionException {
    private final SSLSocket socket;
    private final String hostname;

    public CertificateHostnameException(SSLSocket socket, String hostname) {
        super(ConnectionFailureReason.HOSTNAME_UNVERIFIED, String.format("The certificate of the peer%s does not match the expected hostname (%s)", CertificateHostnameException.describePeer(socket), hostname));
        this.socket = socket;
        this.hostname = hostname;
    }

    /**
     * Yields " (principal)" so the message reads "peer (principal) does not match", or an empty
     * string on any exception, giving "peer does not match".
     */
    private static String describePeer(SSLSocket socket) {
        try {
            return String.format(" (%s)", socket.getSession().getPeerPrincipal().toString());
        } catch (Exception e) {
            return "";
        }
    }
}
