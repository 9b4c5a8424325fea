/*
 * Declares four Paya transfer calls: confirm, inquiry, scheduled transfer and a one-time password
 * request for scheduled transfers. Each takes a header map and a request entity. In the Kotlin
 * coroutine convention, the caller passes a Continuation and gets the response either as the
 * return value or later through that Continuation.
 */
package o;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaConfirmResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaInquiryResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaOTPTransferResponseDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity;
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaResponseDomainEntity;

public interface PayaTransferApi {
    /**
     * Confirm and inquiry take the same request type and differ only in the response entity.
     */
    Object confirmPaya(Map<String, String> headers, PayaRequestDomainEntity request, Continuation<? super PayaConfirmResponseDomainEntity> continuation);

    Object requestScheduledPayaOtp(Map<String, String> headers, ScheduledOTPTransferRequestDomainEntity request, Continuation<? super ScheduledPayaOTPTransferResponseDomainEntity> continuation);

    Object scheduledPaya(Map<String, String> headers, ScheduledPayaRequestDomainEntity request, Continuation<? super ScheduledPayaResponseDomainEntity> continuation);

    Object inquiryPaya(Map<String, String> headers, PayaRequestDomainEntity request, Continuation<? super PayaInquiryResponseDomainEntity> continuation);
}
