/*
 * Declares the data source for Paya transfers: inquiry, confirm, scheduled Paya, and the OTP step
 * of a scheduled transfer. Each method takes a header map and a request entity. The trailing
 * Continuation shows that, seen from Java, these are Kotlin suspend functions, so the Object
 * returned is either the typed response or the coroutine suspension marker.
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

public interface PayaTransferDataSource {
    /**
     * Confirm and inquiry take the same PayaRequestDomainEntity but return different response
     * types.
     */
    Object payaConfirm(Map<String, String> header, PayaRequestDomainEntity from, Continuation<? super PayaConfirmResponseDomainEntity> continuation);

    Object payaInquiry(Map<String, String> header, PayaRequestDomainEntity from, Continuation<? super PayaInquiryResponseDomainEntity> continuation);

    /**
     * The request type comes from the todeposit model package, while the response is a Paya type
     * from tosheba.
     */
    Object scheduledOtpTransfer(Map<String, String> header, ScheduledOTPTransferRequestDomainEntity from, Continuation<? super ScheduledPayaOTPTransferResponseDomainEntity> continuation);

    Object scheduledPaya(Map<String, String> header, ScheduledPayaRequestDomainEntity from, Continuation<? super ScheduledPayaResponseDomainEntity> continuation);
}
