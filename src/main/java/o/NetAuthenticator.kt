/*
 * Answers OkHttp authentication challenges by asking the JVM-wide java.net.Authenticator for Basic
 * credentials. authenticate walks the response's challenges in order and skips every scheme that
 * is not Basic. On the first challenge that gets credentials back, it returns a copy of the
 * request with an Authorization or Proxy-Authorization header. If no challenge yields credentials
 * it returns null, which makes OkHttp stop retrying. lookupProxyAddress supplies the InetAddress
 * passed to the credential request.
 */
package o

import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class NetAuthenticator
    private constructor(private val dns: Dns):
    Authenticator {

    // Both public constructors use Dns.SYSTEM as the fallback resolver.
    constructor(marker: Byte) : this(Dns.SYSTEM)

    constructor() : this(0.toByte())

    override fun authenticate(route: Route?, response: Response): Request? {
        val challenges = response.challenges()
        val request = response.request
        val url = request.url
        // 407 means the proxy, not the server, asks for credentials
        val usingProxy = response.code == 407
        val proxy = route?.proxy ?: Proxy.NO_PROXY
        for (challenge in challenges) {
            if (!"Basic".equals(challenge.scheme, true)) {
                continue
            }
            // The route's own resolver is preferred, and the stored one is used only when the
            // route or its address is absent.
            val dns = route?.address?.dns ?: this.dns
            val auth = if (usingProxy) {
                // The cast throws if the proxy address is not an InetSocketAddress.
                val proxyAddress = proxy.address() as InetSocketAddress
                java.net.Authenticator.requestPasswordAuthentication(proxyAddress.hostName, lookupProxyAddress(proxy, url, dns),
                    proxyAddress.port, url.scheme, challenge.realm, challenge.scheme,
                    url.toUrl(), java.net.Authenticator.RequestorType.PROXY)
            } else {
                java.net.Authenticator.requestPasswordAuthentication(url.host, lookupProxyAddress(proxy, url, dns),
                    url.port, url.scheme, challenge.realm, challenge.scheme, url.toUrl(),
                    java.net.Authenticator.RequestorType.SERVER)
            }
            if (auth != null) {
                val authorizationHeader = if (usingProxy) "Proxy-Authorization" else "Authorization"
                val credential = Credentials.basic(auth.userName,String(auth.password),
                    challenge.charset)
                // header() replaces any existing header of that name, so the retried request
                // carries only the new credentials.
                return request.newBuilder().header(authorizationHeader, credential).build()
            }
        }
        return null
    }

    private fun lookupProxyAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress {
        return when (proxy.type()) {
            // A direct connection resolves the target host and takes its first address; any proxy
            // type returns the proxy socket's address instead.
            Proxy.Type.DIRECT -> dns.lookup(url.host).first()
            else -> (proxy.address() as InetSocketAddress).address
        }
    }

}
