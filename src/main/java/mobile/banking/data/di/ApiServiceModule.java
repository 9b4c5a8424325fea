/*
 * Turns each Retrofit service interface used by the transfer, card, login and invoice features
 * into a working client for Dagger. Every provider takes the Retrofit instance qualified
 * data-module-default-retrofit. All these services therefore share one base URL, one OkHttp client
 * with its refresh-token interceptor and timeouts, and one Gson converter, so changing that
 * Retrofit changes them all. Each returned object is a dynamic proxy that turns interface method
 * calls into HTTP requests.
 */
package mobile.banking.data.di;

import mobile.banking.data.card.common.api.abstraction.SourceCardWebService;
import mobile.banking.data.card.shaparak.api.abstraction.ShaparakWebService;
import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameWebService;
import mobile.banking.data.invoice.deposit.api.abstraction.DepositInvoiceApiService;
import mobile.banking.data.login.api.abstraction.LoginWebService;
import mobile.banking.data.transfer.card.api.abstraction.common.HarimOtpWebService;
import mobile.banking.data.transfer.card.api.abstraction.common.TransferStatusWebService;
import mobile.banking.data.transfer.card.api.abstraction.tocard.CardToCardTransferWebService;
import mobile.banking.data.transfer.card.api.abstraction.todeposit.CardToDepositTransferWebService;
import mobile.banking.data.transfer.card.api.abstraction.tosheba.CardToIbanTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.common.DepositTransferOTPWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.DepositToDepositTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.todeposit.SatchelDepositToDepositWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.todigital.DepositToDigitalTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PayaTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.PolTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatchelSatnaTransferWebService;
import mobile.banking.data.transfer.deposit.api.abstraction.tosheba.SatnaTransferWebService;

import javax.inject.Named;
import dagger.Provides;
import retrofit2.Retrofit;

public final class ApiServiceModule {
    /**
     * The one module instance; the private constructor keeps it the only one.
     */
    public static final ApiServiceModule INSTANCE = new ApiServiceModule();

    private ApiServiceModule() {
    }

    @Provides
    public final DepositToDepositTransferWebService provideDepositToDepositTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // create checks only that the class is an interface without type parameters. The HTTP
        // annotations on its methods are parsed the first time each method is called, because
        // validateEagerly is not set on the builder, so a bad annotation surfaces at call time
        // rather than at injection.
        DepositToDepositTransferWebService depositToDepositTransferWebService = (DepositToDepositTransferWebService) retrofitInstance.create(DepositToDepositTransferWebService.class);
        return depositToDepositTransferWebService;
    }

    @Provides
    public final SatchelDepositToDepositWebService provideSatchelDepositToDepositWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // The Satchel and plain deposit-to-deposit services are separate interfaces, so each gets
        // its own proxy and nothing here links their calls.
        return retrofitInstance.create(SatchelDepositToDepositWebService.class);
    }

    @Provides
    public final DepositToDigitalTransferWebService provideDepositToDigitalTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(DepositToDigitalTransferWebService.class);
    }

    @Provides
    public final PayaTransferWebService providePayaTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // The five services from the tosheba package, this one included, are each created
        // independently from the same Retrofit; they share only the client, base URL and
        // converter.
        return retrofitInstance.create(PayaTransferWebService.class);
    }

    @Provides
    public final PolTransferWebService providePolTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(PolTransferWebService.class);
    }

    @Provides
    public final SatchelPayaTransferWebService provideSatchelPayaTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(SatchelPayaTransferWebService.class);
    }

    @Provides
    public final SatchelSatnaTransferWebService provideSatchelSatnaTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(SatchelSatnaTransferWebService.class);
    }

    @Provides
    public final SatnaTransferWebService provideSatnaTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(SatnaTransferWebService.class);
    }

    @Provides
    public final DepositTransferOTPWebService provideDepositTransferOTPWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // OTP requests go through the same interceptor and timeouts as the deposit transfers they
        // sit beside, since no other Retrofit is injected for them.
        return retrofitInstance.create(DepositTransferOTPWebService.class);
    }

    @Provides
    public final DepositInvoiceApiService provideDepositInvoiceApiService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(DepositInvoiceApiService.class);
    }

    @Provides
    public final LoginWebService provideLoginWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // Login requests also pass through the refresh-token interceptor, because this module
        // offers no Retrofit without it.
        return retrofitInstance.create(LoginWebService.class);
    }

    @Provides
    public final SourceCardWebService provideSourceCardWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // The card services from here on follow the same pattern as the deposit services, with one
        // proxy per interface and nothing shared but the Retrofit.
        return retrofitInstance.create(SourceCardWebService.class);
    }

    @Provides
    public final ShaparakWebService provideShaparakWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(ShaparakWebService.class);
    }

    @Provides
    public final CardToDepositTransferWebService provideCardToDepositTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(CardToDepositTransferWebService.class);
    }

    @Provides
    public final CardToIbanTransferWebService provideCardToIbanTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(CardToIbanTransferWebService.class);
    }

    @Provides
    public final HarimOtpWebService provideHarimOtpWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // The card OTP service is a separate interface from DepositTransferOTPWebService, and its
        // proxy is built on its own.
        return retrofitInstance.create(HarimOtpWebService.class);
    }

    @Provides
    public final CardToCardTransferWebService provideCardToCardTransferWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        return retrofitInstance.create(CardToCardTransferWebService.class);
    }

    @Provides
    public final SourceCardNameWebService provideSourceCardNameWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // Dagger does not pass a null Retrofit here unless the binding is marked @Nullable, so
        // create is never reached with null through injection.
        return retrofitInstance.create(SourceCardNameWebService.class);
    }

    @Provides
    public final TransferStatusWebService provideTransferStatusWebService(@Named("data-module-default-retrofit") Retrofit retrofitInstance) {
        // create returns the type of its class argument, so a mismatch between this return type
        // and the class passed in is caught at compile time rather than at runtime.
        return retrofitInstance.create(TransferStatusWebService.class);
    }
}
