/*
 * Declares suspending transfer calls that take request entities and return untyped Any results;
 * DepositTransferRepository calls only checkScheduledOtpTransfer.
 */
package o

import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity

interface AnimationCallbacks {
    suspend fun otpTransfer(entity: OTPTransferRequestDomainEntity): Any
    suspend fun polOtpTransfer(entity: PolOTPTransferRequestDomainEntity): Any
    suspend fun scheduledOtpTransfer(entity: ScheduledOTPTransferRequestDomainEntity): Any
    /**
     * Takes the same entity type as scheduledOtpTransfer, so one request object can be checked and
     * then sent.
     */
    suspend fun checkScheduledOtpTransfer(entity: ScheduledOTPTransferRequestDomainEntity): Any
}
