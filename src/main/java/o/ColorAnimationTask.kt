/*
 * Runs a deposit-to-deposit transfer inquiry as a flow that emits one DataState: either the failed
 * check state or the inquiry result. The request is checked on the default dispatcher before the
 * repository inquiry runs on the io dispatcher. ColorAnimationTaskRead builds the result and calls
 * back into saveDestination to store the returned owner name.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class ColorAnimationTask @Inject constructor(
    private val transferRepository: DepositTransferRepository,
    private val requestChecker: DepositRequestChecker,
    private val transferStore: DepositTransferStore,
) : BaseUseCase() {

    operator fun invoke(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: DepositStateEvent.TransferEvent,
    ): Flow<DataState<DepositTransferViewState>> = flow {
        // fall back to the default code when none was set
        request.typeCode = request.typeCode ?: "364"
        val checkResult = safeCall(DispatcherProvider.default()) {
            requestChecker.check(request)
        }
        val checkState = handleResult(checkResult, stateEvent)
        // the inquiry only runs after a successful check
        if (isSuccessful(checkState)) {
            emit(inquire(request, stateEvent))
        } else {
            emit(checkState)
        }
    }

    private suspend fun inquire(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: DepositStateEvent.TransferEvent,
    ): DataState<DepositTransferViewState> {
        val result = safeApiCall(DispatcherProvider.io()) {
            transferRepository.inquiry(headers(), request)
        }
        // The handler receives this task so that its success path can save the destination owner.
        return ColorAnimationTaskRead(result, stateEvent, this, request).getResult()
    }

    suspend fun saveDestination(
        key: String?,
        value: String?,
    ) {
        // A null owner name skips saving, and a null key is stored as an empty string.
        value?.let {
            try {
                transferStore.save(key.orEmpty(), it)
            } catch (exception: Exception) {
                exception.message
                // Storage failures are logged and swallowed, so they never fail the inquiry
                // result.
                ErrorLogger.log()
            }
        }
    }

    override fun dispatcher() = IoDispatcher.depositService
}
