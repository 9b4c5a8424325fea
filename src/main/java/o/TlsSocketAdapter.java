/*
 * Per-platform TLS hooks: each adapter reports whether it is supported and whether it applies to a
 * given socket or socket factory, configures TLS extensions for a hostname and protocol list, and
 * reports the protocol selected.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public interface TlsSocketAdapter {
    X509TrustManager trustManager(SSLSocketFactory sslSocketFactory);

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();

    boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols);
}
