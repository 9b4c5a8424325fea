package o

import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity

class DepositTransferSubmitter @Injectable constructor(val repository: TransferRepository,
                               val transferSubmitter: TransferSubmitter) : BaseUseCase<PolOTPTransferRequestDomainEntity?>() {
    /**
     * @return The [AppDispatchers] entry this use case belongs to.
     */
    override fun dispatchers(): AppDispatchers {
        return AppDispatchers.depositService
    }

    /**
     * Sends the transfer request; a successful result triggers the follow-up call, whose state is emitted instead.
     */
    fun transfer(request: PolOTPTransferRequestDomainEntity, stateEvent: DepositTransferStateEvent.PolOtpTransfer) = flow {
        // This overwrites the caller's request object, so the follow-up call also receives the
        // normalized code.
        request.otpCode = normalizeInput(request.otpCode)
        val apiResult = safeApiCall(DispatcherProvider.network()) { transferSubmitter.submit(request) }
        val dataState = handleApiResult(apiResult, stateEvent)
        // A failed first call is emitted alone and ends the flow, so confirmTransfer never runs.
        if (!isSuccessful(dataState)) {
            emit(dataState)
            return@flow
        }
        // Only the follow-up state is emitted here; the first call's successful state is
        // discarded.
        emit(submit(this@DepositTransferSubmitter, request, stateEvent))
    }

    companion object {

        /**
         * Runs the follow-up call and maps its response to a deposit transfer view state.
         * @param submitter The [DepositTransferSubmitter] whose repository is used.
         * @param request A [PolOTPTransferRequestDomainEntity] instance.
         * @param stateEvent The state event attached to the result.
         * @return A [DataState] instance.
         */
        suspend fun submit(submitter: DepositTransferSubmitter, request: PolOTPTransferRequestDomainEntity?, stateEvent: DepositTransferStateEvent.PolOtpTransfer): DataState<*>? {
            // This runs on the io dispatcher, unlike the first call, which uses network.
            val result = safeCall(DispatcherProvider.io()) { submitter.repository.confirmTransfer(request) }
            return DepositOtpResponseHandler(result, stateEvent).getResult()
        }
    }
}
