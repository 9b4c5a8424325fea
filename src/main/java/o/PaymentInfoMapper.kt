/*
 * Builds a ScheduledOtpRequest from a scheduled OTP transfer entity. Both deposit numbers go
 * through toPersianNumber, while otp and amount are copied unchanged in positional order.
 */
package o

import support.ScheduledOtpRequest
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity

object PaymentInfoMapper {
    @JvmStatic
    fun map(entity: ScheduledOTPTransferRequestDomainEntity): ScheduledOtpRequest {
        return ScheduledOtpRequest(
            entity.otp,
            entity.sourceDepositNumber.toPersianNumber(),
            entity.destinationDepositNumber.toPersianNumber(),
            entity.amount
        )
    }
}
