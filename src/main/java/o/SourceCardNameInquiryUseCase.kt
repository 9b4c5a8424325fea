/*
 * Runs a name inquiry for a source card as a flow. It normalizes and defaults the request,
 * validates it on the IO dispatcher, and calls the repository only when the request is valid. On
 * success, the first destination name in the response is stored for the card number through
 * CardUtils. The returned view state carries the whole response entity.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.tosheba.PolInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class SourceCardNameInquiryUseCase @InjectConstructor constructor(
    private val repository: PolInquiryRepository,
    private val validator: PolRequestValidator,
    private val cardUtils: CardUtils,
) : BaseCoroutineUseCase<DepositTransferViewState, PolRequestDomainEntity>() {

    override val dispatcher = AppDispatchers.depositService

    fun execute(
        body: PolRequestDomainEntity,
        stateEvent: TransferStateEvent.PolInquiry,
    ): Flow<DataState<DepositTransferViewState>> = flow {
        // The request body is changed in place, so after execution the caller's object holds the
        // normalized card number and the default code.
        body.cardNumber = normalizeNumber(body.cardNumber)
        // A code that is already set is kept; only a null code gets the default.
        body.code = body.code ?: "364"
        val validationResult = safeCall(DispatcherProvider.IO) {
            validator.validate(body)
        }
        val validationState = ValidationResultHandler(validationResult, stateEvent).toDataState()
        // A failed validation is emitted as is, without running the inquiry
        if (!isSuccessful(validationState)) {
            emit(validationState)
            return@flow
        }
        // Each execution emits exactly one DataState: either the failed validation state or the
        // inquiry result.
        emit(inquire(body, stateEvent))
    }

    private suspend fun inquire(
        body: PolRequestDomainEntity,
        stateEvent: TransferStateEvent.PolInquiry,
    ): DataState<DepositTransferViewState> {
        val response = safeApiCall(DispatcherProvider.Main) {
            repository.polInquiry(headers(), body)
        }
        return object : ApiResponseHandler<DepositTransferViewState, PolInquiryResponseDomainEntity>(
            response,
            stateEvent,
        ) {
            /**
             * Errors from the inquiry are shown as a dialog.
             */
            override fun errorUiComponentType() = UIComponentType.Dialog

            override suspend fun handleSuccess(
                resultObj: PolInquiryResponseDomainEntity,
            ): DataState<DepositTransferViewState> = toViewState(resultObj, body, stateEvent)
        }.getResult()
    }

    private suspend fun toViewState(
        entity: PolInquiryResponseDomainEntity,
        body: PolRequestDomainEntity,
        stateEvent: TransferStateEvent.PolInquiry,
    ): DataState<DepositTransferViewState> {

        val state = DepositTransferViewState(entity = entity)

        val cardNumber = body.cardNumber
        // Only the first destination name is used; a null or empty list yields null, and then
        // nothing is saved.
        val accountNumber = entity.destinationNames
            ?.getOrNull(0)?.name
        saveCardName(cardNumber, accountNumber)
        return DataState.data(
            Response("", UIComponentType.None, MessageType.Success),
            state,
            stateEvent,
        )
    }

    private suspend fun saveCardName(
        cardNumber: String?,
        accountNumber: String?
    ) {
        // Failures while saving are logged and swallowed, so the inquiry still reports success.
        if (accountNumber != null) {
            try {
                cardUtils.saveSourceCardName(cardNumber.orEmpty(), accountNumber)
            } catch (e: Exception) {
                e.message
                logError()
            }
        }
    }
}
