/*
 * Declares the suspending calls for deposit-to-deposit transfers and for scheduled transfers. Each
 * call takes a map of header values and a request entity and returns its matching response entity.
 * Because every call is suspending, it must be invoked from a coroutine.
 */
package core

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferResponseDomainEntity

interface DepositTransferDataSource {
    /**
     * Takes the same request type as confirmDepositToDeposit, so one built request can be sent to
     * inquiry and then to confirm.
     */
    suspend fun inquiryDepositToDeposit(
        headerParams: Map<String, String?>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositInquiryResponseDomainEntity

    suspend fun confirmDepositToDeposit(
        headerParams: Map<String, String?>,
        request: DepositToDepositRequestDomainEntity
    ): DepositToDepositConfirmResponseDomainEntity

    /**
     * Header values may be null. Each scheduled call has its own request and response types.
     */
    suspend fun scheduledOtpTransfer(
        headerParams: Map<String, String?>,
        request: ScheduledOTPTransferRequestDomainEntity
    ): ScheduledOTPTransferResponseDomainEntity

    suspend fun scheduledDeposit(
        headerParams: Map<String, String?>,
        request: ScheduledDepositRequestDomainEntity
    ): ScheduledDepositResponseDomainEntity
}
