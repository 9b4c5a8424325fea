/*
 * Suspending contract: given a string map and an ArraySet, it produces a
 * DepositInvoiceListResponseDomainEntity through the continuation, or returns the coroutine
 * suspension marker.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity;

public interface ExitTransitionImpl {
    Object onTransact(Map<String, String> map, ArraySet arraySet, Continuation<? super DepositInvoiceListResponseDomainEntity> continuation);
}
