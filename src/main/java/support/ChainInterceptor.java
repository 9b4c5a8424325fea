/*
 * Opens an exchange for the call and proceeds with the same request on a copy of the chain that
 * carries that exchange, so later interceptors run against it.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ChainInterceptor implements Interceptor {
    public static final ChainInterceptor INSTANCE = new ChainInterceptor();

    private ChainInterceptor() {
    }

    @Override
    public final Response intercept(final Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "");
        // Throws ClassCastException unless the chain is an InterceptorChain.
        final InterceptorChain chain$okhttp =
                ((InterceptorChain) chain);

        return InterceptorChain.copy(chain$okhttp,
                0,
                chain$okhttp.call.initExchange(chain$okhttp),
                null, 0,
                0,
                0, 61).proceed(chain$okhttp.request);
    }
}
