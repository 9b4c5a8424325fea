/*
 * Picks a socket factory. For secure use it prefers the SSL context's factory, then the explicit
 * SSL factory, then the platform default. For plain use it takes the configured factory, or else
 * the default one.
 */
package o;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

final class SocketFactoryProvider {

	private SocketFactory socketFactory;
	private SSLContext sslContext;
	private SSLSocketFactory sslSocketFactory;

	public final SocketFactory socketFactory(boolean secure) {
		if (secure) {
			SSLContext context = this.sslContext;
			if (context != null) {
				// The context takes precedence, so any sslSocketFactory is ignored while
				// sslContext is non-null.
				return context.getSocketFactory();
			} else {
				SSLSocketFactory factory = this.sslSocketFactory;
				if (factory != null) {
					return factory;
				} else {
					SocketFactory socketFactory_ = SSLSocketFactory.getDefault();
					return socketFactory_;
				}
			}
		} else {
			SocketFactory socketFactory_ = this.socketFactory;
			if (socketFactory_ != null) {
				return socketFactory_;
			} else {
				socketFactory_ = SocketFactory.getDefault();
				return socketFactory_;
			}
		}
	}

}
