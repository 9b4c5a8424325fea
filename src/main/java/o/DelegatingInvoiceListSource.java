/*
 * Satisfies InvoiceListSource by forwarding each invoice-list request unchanged to an injected
 * InvoiceListApi.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity;

public final class DelegatingInvoiceListSource implements InvoiceListSource {
    private final InvoiceListApi delegate;

    @Injected
    public DelegatingInvoiceListSource(InvoiceListApi api) {
        // Kotlin's checkNotNull throws here on a null api, so delegate is never null afterwards.
        Intrinsics.checkNotNull(api, "");
        this.delegate = api;
    }

    @Override
    public final Object getInvoiceList(Map<String, String> map, InvoiceListRequest invoiceListRequest, Continuation<? super DepositInvoiceListResponseDomainEntity> continuation) {
        return this.delegate.getInvoiceList(map, invoiceListRequest, continuation);
    }
}
