/*
 * Supplies an OkHttpClient from three providers: get() pulls a long, a
 * RefreshTokenRetrofitInterceptor and a QueuedSharedPreference at each call and hands them to the
 * static provideOkHttpClient. That method delegates to ApiModule.INSTANCE and refuses a null
 * result.
 */
package o;
import dagger.Provides;

import mobile.banking.di.ApiModule;
import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor;

import okhttp3.OkHttpClient;

public final class ApiModuleOkHttpClientFactory implements BindingFactory<OkHttpClient> {
    private BindingProvider<Long> longProvider;
    private BindingProvider<RefreshTokenRetrofitInterceptor> interceptorProvider;
    private BindingProvider<QueuedSharedPreference> queuedSharedPreferenceProvider;

    public ApiModuleOkHttpClientFactory(BindingProvider<Long> longProvider, BindingProvider<RefreshTokenRetrofitInterceptor> interceptorProvider, BindingProvider<QueuedSharedPreference> queuedSharedPreferenceProvider) {
        this.longProvider = longProvider;
        this.interceptorProvider = interceptorProvider;
        this.queuedSharedPreferenceProvider = queuedSharedPreferenceProvider;
    }

    @Override
    public final OkHttpClient get() {
        // The providers are read on every get() and this factory caches nothing, so each call goes
        // through ApiModule again.
        return provideOkHttpClient(
                longProvider.get(),
                interceptorProvider.get(),
                queuedSharedPreferenceProvider.get()
        );
    }

    public static OkHttpClient provideOkHttpClient(long aLong, RefreshTokenRetrofitInterceptor interceptor, QueuedSharedPreference queuedSharedPreference) {
        OkHttpClient client = ApiModule.INSTANCE.provideOkHttpClient(aLong, interceptor, queuedSharedPreference);
        // A null from the module becomes an immediate NullPointerException here instead of
        // reaching the caller.
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return client;
    }
}
