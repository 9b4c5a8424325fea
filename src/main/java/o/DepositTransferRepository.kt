/*
 * Runs a scheduled OTP transfer in two steps: first a check through the injected
 * AnimationCallbacks, then the request through DepositTransferService. Each step is wrapped in a
 * safe call and mapped to a DataState by a handler, and the flow emits one of the two states.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferRequestDomainEntity

class DepositTransferRepository @Inject constructor(
    private val service: DepositTransferService,
    private val runAnimation: AnimationCallbacks
) : BaseRepository() {

    override fun serviceType() = AppDispatchers.depositService

    fun scheduledOtpTransfer(
        entity: ScheduledOTPTransferRequestDomainEntity,
        stateEvent: DepositTransferStateEvent.ScheduledOtpTransfer
    ): Flow<DataState<*>> = flow {
        // The transfer is requested only when the preceding check succeeds
        val checkState = CallResultHandler(
            safeCall(DefaultDispatcher()) {
                // The untyped Any result goes to CallResultHandler, which turns it into the
                // DataState tested below.
                runAnimation.checkScheduledOtpTransfer(entity)
            },
            stateEvent
        ).handle()
        if (isSuccess(checkState)) {
            emit(requestScheduledOtpTransfer(entity, stateEvent))
        } else {
            // On a failed check the service is never called, and the check's state is what the
            // collector receives.
            emit(checkState)
        }
    }

    suspend fun requestScheduledOtpTransfer(
        entity: ScheduledOTPTransferRequestDomainEntity,
        stateEvent: DepositTransferStateEvent.ScheduledOtpTransfer
    ): DataState<*> = safeApiCall(IoDispatcher()) {
        service.scheduledOtpTransfer(headers(), entity)
    }.let {
        // Maps the ApiResult from the service call to the DataState returned to the flow above.
        ScheduledOtpTransferResultHandler(it, stateEvent).handle()
    }
}
