/*
 * Holds the socket, address, port and optional TLS settings (pinner, socket factory, host, mode)
 * for one connection, and checks an SSL session's hostname only when needsVerify has been set.
 */
package o;

import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

final class ConnectionSetup
{
  final Address address;
  Socket socket;
  /**
   * Starts false, so verifyHostname does nothing until a caller sets it.
   */
  boolean needsVerify;

  ConnectionSetup(Socket socket, Address address, int port)
  {
    // Plain form with no pinner, factory or host, and mode 0.
    this(socket, address, port, null, null, null, 0);
  }
  
  ConnectionSetup(Socket socket, Address address, int port, CertificatePinner certificatePinner, SSLSocketFactory sslSocketFactory, String host, int mode)
  {
    this.socket = socket;
    this.address = address;
    this.port = port;
    this.certificatePinner = certificatePinner;
    this.sslSocketFactory = sslSocketFactory;
    this.host = host;
    this.mode = mode;
  }

  final void verifyHostname(SSLSocket socket, String host)
    throws HostnameException
  {
    if (!needsVerify)
      return;

    // Throws HostnameException when TlsSupport.hostnameVerifier rejects host for this socket's
    // session.
    if (!TlsSupport.hostnameVerifier.verify(host, socket
      .getSession()))
      throw new HostnameException(socket, host);
  }

  final CertificatePinner certificatePinner;
  final SSLSocketFactory sslSocketFactory;
  final int port;
  final String host;
  final int mode;
}
