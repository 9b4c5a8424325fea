/*
 * Has a Kotlin suspend-style shape: the Continuation receives the
 * DepositInvoiceListResponseDomainEntity, and the Object return carries either the result or a
 * suspension marker.
 */
package app;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity;
import o.DepositInvoiceListRequestDomainEntity;

public interface DepositInvoiceListSource {
    Object fetchDepositInvoiceList(Map<String, String> params, DepositInvoiceListRequestDomainEntity request, Continuation<? super DepositInvoiceListResponseDomainEntity> continuation);
}
