/*
 * Adapts Bouncy Castle JSSE sockets for OkHttp's ALPN handling. It writes the requested protocol
 * names into a socket's parameters and reads back the negotiated one. The companion factory
 * reports support only when ConscryptStatus is available and the socket is a BCSSLSocket. No trust
 * manager is built from a socket factory.
 */
package o

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Protocol

import org.bouncycastle.jsse.BCSSLSocket

class Column : ColumnScope {

    override fun buildTrustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? = null

    override fun supportsSocketFactory(sslSocketFactory: SSLSocketFactory): Boolean = false

    override fun isSupported(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

    override fun isAvailable(): Boolean {
        return ConscryptStatus.isAvailable()
    }

    override fun selectedProtocol(sslSocket: SSLSocket): String? {
        // This is a hard cast, so any other socket type throws ClassCastException; callers must
        // check isSupported first.
        val socket = sslSocket as BCSSLSocket
        // Both null and empty mean no protocol was negotiated, and the caller gets null.
        return when (val protocol = socket.applicationProtocol) {
            null -> null
            "" -> null // Treat empty as no value.
            else -> protocol
        }
    }

    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Unlike selectedProtocol, other socket types are skipped silently.
        val socket = sslSocket as? BCSSLSocket ?: return
        val parameters = socket.parameters
        parameters.applicationProtocols =
            TlsPlatform.protocolNames(protocols).toTypedArray()
        // The changed parameters are written back so the socket uses the new protocol list.
        socket.setParameters(parameters)
    }

    companion object {

        val factory: ColumnFactory = object : ColumnFactory {

            override fun isSupported(sslSocket: SSLSocket): Boolean =
                ConscryptStatus.isAvailable() && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): ColumnScope = Column()
        }
    }
}
