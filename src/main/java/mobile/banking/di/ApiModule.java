/*
 * Wires the app's HTTP stack for Dagger by building a lenient Gson, three OkHttp clients and three
 * Retrofit instances, and then a Retrofit proxy for each API service interface. Each client gets
 * the refresh-token interceptor first; the card client and the change-PIN client each add one more
 * interceptor after it. Each Retrofit takes one named client plus the shared base URL and Gson,
 * and each service provider picks a Retrofit by name. That name decides which interceptor chain
 * the service's calls pass through. The base URL and timeout come from the unqualified String and
 * long bindings at the end.
 */
package mobile.banking.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mobile.banking.data.diba.api.abstraction.DibaWebService;
import mobile.banking.rest.interceptor.RefreshTokenRetrofitInterceptor;
import mobile.banking.rest.service.apiService.BillApiService;
import mobile.banking.rest.service.apiService.BrokerApiService;
import mobile.banking.rest.service.apiService.CardListOtpApiService;
import mobile.banking.rest.service.apiService.CardPaymentApiService;
import mobile.banking.rest.service.apiService.ChakadBaseApiService;
import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService;
import mobile.banking.rest.service.apiService.ChangePinCardApiService;
import mobile.banking.rest.service.apiService.ChargeApiService;
import mobile.banking.rest.service.apiService.ChequeAgentApiService;
import mobile.banking.rest.service.apiService.DepositApiService;
import mobile.banking.rest.service.apiService.DepositOfflineCloseApiService;
import mobile.banking.rest.service.apiService.DigitalApiService;
import mobile.banking.rest.service.apiService.DigitalCertificateApiService;
import mobile.banking.rest.service.apiService.DigitalChequeApiService;
import mobile.banking.rest.service.apiService.DigitalChequeCashingApiService;
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService;
import mobile.banking.rest.service.apiService.DigitalChequeRevokeApiService;
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService;
import mobile.banking.rest.service.apiService.DigitalSignAuthenticationPostLoginApiService;
import mobile.banking.rest.service.apiService.HtmlApiService;
import mobile.banking.rest.service.apiService.InquiryBouncedChequesApiService;
import mobile.banking.rest.service.apiService.NewFeaturesApiService;
import mobile.banking.rest.service.apiService.PichakChequeConfirmApiService;
import mobile.banking.rest.service.apiService.PostLoginApiService;
import mobile.banking.rest.service.apiService.PreLoginApiService;
import mobile.banking.rest.service.apiService.PromissoryApiService;
import mobile.banking.rest.service.apiService.SamatApiService;
import mobile.banking.rest.service.apiService.TransferChainApiService;

import lib.CardInterceptor;
import lib.ChangePinInterceptor;
import lib.Converter;
import lib.GsonConverterFactory;
import lib.LoggingConfig;
import javax.inject.Named;
import dagger.Provides;
import retrofit2.Retrofit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Module for providing API-related dependencies
 */
public final class ApiModule {

    /**
     * Single shared instance; the private constructor stops other code from creating more, so
     * callers that need this module outside Dagger use this field.
     */
    public static final ApiModule INSTANCE = new ApiModule();

    private ApiModule() {}

    /**
     * No scope annotation is present, so Dagger runs this method for each injection point. Each
     * OkHttp client below therefore gets its own interceptor object rather than a shared one.
     */
    @Provides
    public final RefreshTokenRetrofitInterceptor provideRefreshTokenInterceptor() {
        return new RefreshTokenRetrofitInterceptor();
    }

    /**
     * Only the card client consumes this; it is registered after the refresh-token interceptor.
     */
    @Provides
    public final CardInterceptor provideCardInterceptor() {
        return new CardInterceptor();
    }

    /**
     * Only the change-PIN client consumes this, again placed after the refresh-token interceptor.
     */
    @Provides
    public final ChangePinInterceptor provideChangePinInterceptor() {
        return new ChangePinInterceptor();
    }

    @Provides
    public final Gson provideGson() {
        // Lenient mode makes Gson accept JSON that strict parsing rejects, such as unquoted names
        // or single-quoted strings. Every Retrofit here shares this instance, so all service
        // responses are parsed under that looser rule.
        return new GsonBuilder()
                .setLenient()
                .create();
    }

    @Provides
    public final LoggingConfig provideLoggingConfig() {
        // The byte argument goes to a constructor whose meaning is not visible here; the level is
        // then set separately on the next line.
        LoggingConfig loggingConfig = new LoggingConfig((byte) 0);
        // BODY is the most detailed logging level, covering request and response bodies as well as
        // headers.
        loggingConfig.level = LoggingConfig.Level.BODY;
        return loggingConfig;
    }

    /**
     * Takes the unqualified long binding as its timeout. Any other unqualified long binding in the
     * same component would give Dagger a duplicate binding and fail the build.
     */
    @Provides
    @Named("default-okhttp-client")
    public final OkHttpClient provideDefaultOkHttpClient(
            long timeoutSeconds,
            RefreshTokenRetrofitInterceptor refreshTokenInterceptor) {
        // Each of connect, read and write gets its own limit of timeoutSeconds (120 with the
        // provider below). No overall call timeout is set, so one request can run longer than 120
        // seconds in total.
        return new OkHttpClient.Builder()
                .addInterceptor((Interceptor) refreshTokenInterceptor)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Differs from the default client only by the extra card interceptor; the timeouts and the
     * refresh-token interceptor are the same.
     */
    @Provides
    @Named("card-okhttp-client")
    public final OkHttpClient provideCardOkHttpClient(
            long timeoutSeconds,
            RefreshTokenRetrofitInterceptor refreshTokenInterceptor,
            CardInterceptor cardInterceptor) {
        // OkHttp runs application interceptors in the order they were added. The refresh-token
        // interceptor therefore sees the request before the card interceptor, and sees the
        // response after it.
        return new OkHttpClient.Builder()
                .addInterceptor((Interceptor) refreshTokenInterceptor)
                .addInterceptor((Interceptor) cardInterceptor)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Same shape as the card client, but the second interceptor is the change-PIN one.
     */
    @Provides
    @Named("change-card-pin-okhttp-client")
    public final OkHttpClient provideChangeCardPinOkHttpClient(
            long timeoutSeconds,
            RefreshTokenRetrofitInterceptor refreshTokenInterceptor,
            ChangePinInterceptor changePinInterceptor) {
        // Interceptor order matches the card client: refresh-token first, then change-PIN, so
        // swapping these two lines changes which one sees the outgoing request first.
        return new OkHttpClient.Builder()
                .addInterceptor((Interceptor) refreshTokenInterceptor)
                .addInterceptor((Interceptor) changePinInterceptor)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The three Retrofit providers differ only in which named OkHttp client they take.
     * Base URL, Gson and converter setup are the same.
     */
    @Provides
    @Named("default-retrofit")
    public final Retrofit provideDefaultRetrofit(
            String baseUrl,
            @Named(value = "default-okhttp-client") OkHttpClient okHttpClient,
            Gson gson) {
        // A fresh builder per call, so each Retrofit keeps its own converter list and call
        // factory.
        Retrofit.Builder builder = new Retrofit.Builder();
        // Checked before parsing so that a null URL fails with a clear "baseUrl == null" message
        // instead of failing inside HttpUrl.get.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL. Retrofit's baseUrl also rejects a URL whose path does not end in "/", so an
        // override of the property must keep the trailing slash.
        Retrofit.Builder urlBuilder = builder.baseUrl(HttpUrl.get(baseUrl));
        // The OkHttp client serves as the call factory
        urlBuilder.callFactory = Objects.requireNonNull(
                (Call.Factory) Objects.requireNonNull(okHttpClient, "client == null"), "factory == null");
        // A null Gson fails here with a named message, before any converter factory is created.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        // This is the only converter factory added, so request and response bodies in every
        // service on this Retrofit go through the lenient Gson.
        Converter.Factory converterFactory = new GsonConverterFactory(gson);
        urlBuilder.converterFactories.add(Objects.requireNonNull(converterFactory, "factory == null"));
        // Building here means a bad base URL or missing client shows up when Dagger first provides
        // this binding, not when a service method is later called.
        return urlBuilder.build();
    }

    @Provides
    @Named("card-retrofit")
    public final Retrofit provideCardRetrofit(
            String baseUrl,
            @Named(value = "card-okhttp-client") OkHttpClient okHttpClient,
            Gson gson) {
        // Builds a separate instance from the default Retrofit; only the injected client differs.
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // The same base URL binding as the default Retrofit, so card endpoints resolve under the
        // same server path.
        Retrofit.Builder urlBuilder = builder.baseUrl(HttpUrl.get(baseUrl));
        // The OkHttp client serves as the call factory
        urlBuilder.callFactory = Objects.requireNonNull(
                (Call.Factory) Objects.requireNonNull(okHttpClient, "client == null"), "factory == null");
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        // Same Gson and converter setup as the default Retrofit, so card responses parse exactly
        // like the others.
        Converter.Factory converterFactory = new GsonConverterFactory(gson);
        urlBuilder.converterFactories.add(Objects.requireNonNull(converterFactory, "factory == null"));
        return urlBuilder.build();
    }

    @Provides
    @Named("change-card-pin-retrofit")
    public final Retrofit provideChangeCardPinRetrofit(
            String baseUrl,
            @Named(value = "change-card-pin-okhttp-client") OkHttpClient okHttpClient,
            Gson gson) {
        // Separate instance whose calls use the change-PIN client and its interceptor chain.
        Retrofit.Builder builder = new Retrofit.Builder();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        Retrofit.Builder urlBuilder = builder.baseUrl(HttpUrl.get(baseUrl));
        // The OkHttp client serves as the call factory
        urlBuilder.callFactory = Objects.requireNonNull(
                (Call.Factory) Objects.requireNonNull(okHttpClient, "client == null"), "factory == null");
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        Converter.Factory converterFactory = new GsonConverterFactory(gson);
        // The converter setup is shared with the other two, so only the client's interceptors set
        // this Retrofit apart.
        urlBuilder.converterFactories.add(Objects.requireNonNull(converterFactory, "factory == null"));
        return urlBuilder.build();
    }

    /**
     * retrofit.create returns a dynamic proxy that turns each annotated interface method into an
     * HTTP call through the default client. The cast does not change the result.
     */
    @Provides
    public final PostLoginApiService providePostLoginApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (PostLoginApiService) retrofit.create(PostLoginApiService.class);
    }

    @Provides
    public final PreLoginApiService providePreLoginApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (PreLoginApiService) retrofit.create(PreLoginApiService.class);
    }

    @Provides
    public final DigitalSignAuthenticationPostLoginApiService provideDigitalSignAuthenticationPostLoginApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalSignAuthenticationPostLoginApiService)
                retrofit.create(DigitalSignAuthenticationPostLoginApiService.class);
    }

    @Provides
    public final DigitalCertificateApiService provideDigitalCertificateApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalCertificateApiService)
                retrofit.create(DigitalCertificateApiService.class);
    }

    @Provides
    public final DepositOfflineCloseApiService provideDepositOfflineCloseApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DepositOfflineCloseApiService)
                retrofit.create(DepositOfflineCloseApiService.class);
    }

    @Provides
    public final DepositApiService provideDepositApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DepositApiService) retrofit.create(DepositApiService.class);
    }

    @Provides
    public final PromissoryApiService providePromissoryApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (PromissoryApiService) retrofit.create(PromissoryApiService.class);
    }

    @Provides
    public final InquiryBouncedChequesApiService provideInquiryBouncedChequesApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (InquiryBouncedChequesApiService)
                retrofit.create(InquiryBouncedChequesApiService.class);
    }

    @Provides
    public final SamatApiService provideSamatApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (SamatApiService) retrofit.create(SamatApiService.class);
    }

    @Provides
    public final DigitalApiService provideDigitalApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalApiService) retrofit.create(DigitalApiService.class);
    }

    @Provides
    public final PichakChequeConfirmApiService providePichakChequeConfirmApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (PichakChequeConfirmApiService)
                retrofit.create(PichakChequeConfirmApiService.class);
    }

    @Provides
    public final DigitalChequeApiService provideDigitalChequeApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalChequeApiService) retrofit.create(DigitalChequeApiService.class);
    }

    @Provides
    public final ChangeMobileNumberApiService provideChangeMobileNumberApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (ChangeMobileNumberApiService)
                retrofit.create(ChangeMobileNumberApiService.class);
    }

    /**
     * Routed through the card Retrofit, so charge calls pass through the card interceptor as well
     * as the refresh-token interceptor.
     */
    @Provides
    public final ChargeApiService provideChargeApiService(
            @Named(value = "card-retrofit") Retrofit retrofit) {
        return (ChargeApiService) retrofit.create(ChargeApiService.class);
    }

    /**
     * Goes through the default Retrofit even though it deals with cards, so the card interceptor
     * does not touch these calls.
     */
    @Provides
    public final CardPaymentApiService provideCardPaymentApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (CardPaymentApiService) retrofit.create(CardPaymentApiService.class);
    }

    /**
     * Also on the card Retrofit, alongside the charge service, and sharing its interceptor chain.
     */
    @Provides
    public final BillApiService provideBillApiService(
            @Named(value = "card-retrofit") Retrofit retrofit) {
        return (BillApiService) retrofit.create(BillApiService.class);
    }

    @Provides
    public final ChequeAgentApiService provideChequeAgentApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (ChequeAgentApiService) retrofit.create(ChequeAgentApiService.class);
    }

    @Provides
    public final HtmlApiService provideHtmlApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (HtmlApiService) retrofit.create(HtmlApiService.class);
    }

    @Provides
    public final TransferChainApiService provideTransferChainApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (TransferChainApiService) retrofit.create(TransferChainApiService.class);
    }

    @Provides
    public final ChakadBaseApiService provideChakadBaseApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (ChakadBaseApiService) retrofit.create(ChakadBaseApiService.class);
    }

    /**
     * The only service on the change-PIN Retrofit, so it is the only one whose calls pass through
     * the change-PIN interceptor.
     */
    @Provides
    public final ChangePinCardApiService provideChangePinCardApiService(
            @Named(value = "change-card-pin-retrofit") Retrofit retrofit) {
        return (ChangePinCardApiService) retrofit.create(ChangePinCardApiService.class);
    }

    /**
     * Default Retrofit; only the refresh-token interceptor is applied to these calls.
     */
    @Provides
    public final CardListOtpApiService provideCardListOtpApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (CardListOtpApiService) retrofit.create(CardListOtpApiService.class);
    }

    @Provides
    public final DigitalChequeIssueApiService provideDigitalChequeIssueApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalChequeIssueApiService)
                retrofit.create(DigitalChequeIssueApiService.class);
    }

    @Provides
    public final DigitalChequeRevokeApiService provideDigitalChequeRevokeApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalChequeRevokeApiService)
                retrofit.create(DigitalChequeRevokeApiService.class);
    }

    @Provides
    public final DigitalChequeCashingApiService provideDigitalChequeCashingApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalChequeCashingApiService)
                retrofit.create(DigitalChequeCashingApiService.class);
    }

    @Provides
    public final DigitalChequeSatchelApiService provideDigitalChequeSatchelApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DigitalChequeSatchelApiService)
                retrofit.create(DigitalChequeSatchelApiService.class);
    }

    @Provides
    public final BrokerApiService provideBrokerApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (BrokerApiService) retrofit.create(BrokerApiService.class);
    }

    @Provides
    public final NewFeaturesApiService provideNewFeaturesApiService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (NewFeaturesApiService) retrofit.create(NewFeaturesApiService.class);
    }

    /**
     * Sits in a different package from the other services but is built the same way, on the
     * default Retrofit.
     */
    @Provides
    public final DibaWebService provideDibaWebService(
            @Named(value = "default-retrofit") Retrofit retrofit) {
        return (DibaWebService) retrofit.create(DibaWebService.class);
    }

    /**
     * This one string is the base for all three Retrofit providers. Relative endpoint
     * paths resolve against it, so the trailing slash keeps the "MobileBankingServer/" segment in
     * every resolved URL.
     */
    @Provides
    public final String provideBaseUrl() {
        // System.getProperty returns the fallback only when "bank.url" is unset, so setting the
        // property at startup points all three Retrofit instances at another server.
        return System.getProperty("bank.url", "https://api.bank.example:443/MobileBankingServer/");
    }

    /**
     * Unqualified long binding consumed by all three OkHttp clients as their per-phase limit in
     * seconds.
     */
    @Provides
    public final long provideTimeoutSeconds() {
        // 2 * 60 gives 120 seconds, and each client applies it separately to connect, read and
        // write.
        return 2 * 60;
    }
}
