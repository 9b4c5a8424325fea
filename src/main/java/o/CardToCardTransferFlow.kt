/*
 * Runs a card-to-card transfer as a cold flow. An inquiry call is validated first, and only a
 * successful result starts the confirm flow. That flow's single ResultState is forwarded into the
 * outer flow through CardToCardTransferCollector. The confirm step sends the request with
 * headers() and hands the ApiResult to ConfirmCallback. Its overrides start from the base
 * Callback's result and adjust the message or status for each outcome. On confirmation it first
 * calls the confirmer with the source card's identifiers, then builds the success state.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class CardToCardTransferFlow @Inject constructor(
    private val requestSender: CardToCardRequestSender,
    private val confirmer: TransferConfirmer,
    private val api: TransferApi,
    private val dispatcher: IoDispatcher,
    private val secondDispatcher: IoDispatcher
) : TransferFlowBase() {

    override val serviceType: ServiceType
        get() = ServiceType.depositService

    // Runs the inquiry first and only goes on to the confirm step when it succeeded.
    fun transact(
        entity: CardToCardRequestDomainEntity,
        distance: ValueMapper
    ): Flow<ResultState<TransferStatus>> = flow {
        // The inquiry runs on secondDispatcher, but withContext returns before any emit, so
        // emissions stay in the collector's own context.
        val requestResult = withContext(secondDispatcher) { api.inquiry(entity) }

        // The handler turns the raw inquiry result into a ResultState; a failed one is emitted
        // unchanged and the flow ends without confirming.
        val response = ValidationResultHandler(requestResult, distance).handle()
        if (response.isSuccess) {
            // flowOn moves only the confirm flow's send onto dispatcher, while the adapter
            // re-emits its cast value from the outer flow's context.
            confirm(entity, distance)
                .flowOn(dispatcher)
                .collect(CardToCardTransferCollector(this))
        }else
            emit(response)
    }

    private fun confirm(
        entity: CardToCardRequestDomainEntity,
        distance: ValueMapper
    ) = flow<ResultState<TransferStatus>> {
        val result = requestSender.send(headers(), entity)
        // Passing the outer instance lets the nested callback reach the private confirmer field.
        emit(ConfirmCallback(result, distance, this@CardToCardTransferFlow, entity).getView())
    }

    class ConfirmCallback (result: ApiResult<CardToCardConfirmResponseDomainEntity>, private val distance: ValueMapper, private val transactionGPO : CardToCardTransferFlow, private val transactionPgo : CardToCardRequestDomainEntity) :
        Callback<CardToCardConfirmResponseDomainEntity>(result, distance) {
        override suspend fun onConfirmed(response : CardToCardConfirmResponseDomainEntity) : ResultState<TransferStatus>{
            // If sourceCard is null, both arguments are null, but the call still runs before the
            // success state is built.
            transactionGPO.confirmer.confirm(nationalCode = transactionPgo.sourceCard?.nationalCode, accountID = transactionPgo.sourceCard?.accountID)
            return ResultState(
                MessageEvent(
                    UiMessage(
                        "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.",
                        MessageType.Standard,
                        MessageStyle.Success
                    )
                ), TransferStatus.Success(response),
                distance
            )
        }

        override suspend fun onError(error: ErrorResponseDomainEntity?): ResultState<TransferStatus>? {
            // Starts from the base error result; when that is null, nothing is changed and null is
            // returned.
            val result = super.onError(error)
            if (result != null) {
                val code = error?.code
                // These codes mean the request was registered and its state is shown in the tracking menu.
                if (code == 2594 || code == 2593) {
                    result.message = MessageEvent(
                        UiMessage(
                            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f. \u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u0636\u0639\u06cc\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0645\u0646\u0648\u06cc \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.",
                            MessageType.Standard,
                            MessageStyle.Success
                        )
                    )
                }
                // Every non-null error result ends with an Error status carrying the server
                // message, including the two codes above.
                result.status = TransferStatus.Error(error?.message)
            }
            return result
        }

        override fun messageType() = MessageType.Standard

        override suspend fun onFailure(): ResultState<TransferStatus>? {
            // A non-null base failure result is tagged with an Error status that carries no
            // message.
            val result = super.onFailure()
            if (result != null)
                result.status = TransferStatus.Error()
            return result
        }

        override suspend fun onMessage(message: String?): ResultState<TransferStatus>? {
            // The base result for a message outcome is kept, but its status becomes
            // TransferStatus.Message.
            val result = super.onMessage(message)
            if (result != null)
                result.status = TransferStatus.Message
            return result
        }
    }
}
