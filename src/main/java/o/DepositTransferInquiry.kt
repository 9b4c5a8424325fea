/*
 * Runs the deposit-to-deposit inquiry and saves the destination name it returns. clamp fetches the
 * response on the IO dispatcher through DepositTransferInquiryReader and passes it to
 * DepositTransferInquiryMapper. The mapper's onSuccess calls back into clampAsync on the same
 * instance.
 */
package o

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity

class DepositTransferInquiry @Injected constructor(
    internal val slideOut: SlideOutState,
    internal val snapTarget: SnapTarget,
    private val friction: FlingFriction
) : BaseSlideOut() {

    override fun serviceType(): AppDispatchers {
        return AppDispatchers.depositService
    }

    // Saving is skipped without a destination name; failures are only logged.
    internal suspend fun clampAsync(destinationNumber: String?, destinationName: String?) {
        if (destinationName != null) {
            try {
                // A null destination number is saved as an empty string, so the name is still
                // stored.
                friction.save(destinationNumber ?: "", destinationName)
            } catch (e: Exception) {
                e.message
                SALogger.logException()
            }
        }
    }

    companion object {

        @JvmStatic
        suspend fun clamp(
            inquiry: DepositTransferInquiry,
            depositToDepositRequestDomainEntity: DepositToDepositRequestDomainEntity,
            tripleDesTransfer: Transaction.Handler
        ): DataState<*> {
            val response = DepositRequestHelper.fetch(
                DispatcherProvider.io(),
                DepositTransferInquiryReader(inquiry, depositToDepositRequestDomainEntity, null)
            )
            val mapper: ResponseMapper<*> = DepositTransferInquiryMapper(
                response,
                tripleDesTransfer,
                inquiry,
                depositToDepositRequestDomainEntity
            )
            // This is an unchecked-type cast: a result that is not a DataState throws
            // ClassCastException here.
            return mapper.mapResponse() as DataState<*>
        }
    }
}
