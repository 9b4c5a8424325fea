/*
 * Runs a scheduled OTP deposit transfer as a two-step flow. execute encodes the entity's secure
 * value, prepares the entity through the animation callbacks on the background dispatcher, and
 * only then calls requestTransfer. requestTransfer submits the entity through TransferService on
 * the request dispatcher and turns the reply into a TransferResult with
 * ScheduledOTPTransferResponseMapper.
 */
package o

import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity

public class ScheduledOTPTransferUseCase @Inject constructor(
    private val transferService: TransferService,
    private val callbacks: AnimationCallbacks
) : ServiceUseCase() {

    public override fun serviceType(): ServiceType {
        return ServiceType.depositService
    }

    public fun execute(
        scheduledOTPTransferRequestDomainEntity: ScheduledOTPTransferRequestDomainEntity,
        handler: ResponseHandlers.Default
    ) = flow {
        // This overwrites the caller's entity before preparing and restores the original value
        // once the flow finishes.
        val rawSecureValue = scheduledOTPTransferRequestDomainEntity.secureValue
        try {
            scheduledOTPTransferRequestDomainEntity.secureValue =
                    encodeSecureValue(rawSecureValue)
            val response = runOnDispatcher(DispatcherProvider.backgroundDispatcher()) {
                callbacks.prepare(scheduledOTPTransferRequestDomainEntity)
            }
            val result = handleResponse(response, handler)
            // The transfer is only sent when the preparing step succeeded.
            if (!isSuccessful(result)) {
                emit(result)
                return@flow
            }
            emit(requestTransfer(scheduledOTPTransferRequestDomainEntity, handler))
        } finally {
            // Because this is in finally, the restore also runs when prepare or submit throws, or
            // when the collector cancels.
            scheduledOTPTransferRequestDomainEntity.secureValue = rawSecureValue
        }
    }

    /**
     * When called directly, this sends the entity's secureValue as it is, because encoding happens
     * only in execute.
     */
    public suspend fun requestTransfer(
        scheduledOTPTransferRequestDomainEntity: ScheduledOTPTransferRequestDomainEntity,
        handler: ResponseHandlers.Default
    ): TransferResult<*> {
        val responses = requestAsFlow(DispatcherProvider.requestDispatcher()) {
            transferService.submit(headers(), scheduledOTPTransferRequestDomainEntity)
        }
        return ScheduledOTPTransferResponseMapper(responses, handler).collectResult()
    }
}
