/*
 * Builds cheque-inquiry components through factory methods on one shared instance. Each call
 * creates a fresh object, so nothing is cached or shared between callers. Only the repository
 * needs an input, an API client, which a caller can first get from provideChequeInquiryApiClient.
 */
package mobile.banking.data.cheque.inquiry.di;

import kotlin.jvm.internal.Intrinsics;

import o.ChequeInquiryApiClient;
import o.ChequeInquiryDataSource;
import o.ChequeInquiryLocalStore;
import o.ChequeInquiryMapper;
import o.ChequeInquiryRepository;

public final class ChequeInquiryMapperModule {

    public static final ChequeInquiryMapperModule INSTANCE = new ChequeInquiryMapperModule();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ChequeInquiryMapperModule() {
    }

    public final ChequeInquiryRepository provideChequeInquiryRepository(ChequeInquiryApiClient chequeInquiryApiClient) {
        // Fails fast on a null client instead of building a repository around it.
        Intrinsics.checkNotNullParameter(chequeInquiryApiClient, "");
        return new ChequeInquiryRepository(chequeInquiryApiClient);
    }

    public final ChequeInquiryMapper provideChequeInquiryMapper() {
        return new ChequeInquiryMapper();
    }

    public final ChequeInquiryApiClient provideChequeInquiryApiClient() {
        return new ChequeInquiryApiClient();
    }

    public final ChequeInquiryDataSource provideChequeInquiryDataSource() {
        return new ChequeInquiryDataSource();
    }

    public final ChequeInquiryLocalStore provideChequeInquiryLocalStore() {
        return new ChequeInquiryLocalStore();
    }

}
