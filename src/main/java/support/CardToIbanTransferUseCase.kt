/*
 * Runs a card-to-IBAN transfer in two steps. The request goes through the request data source on
 * the secondary dispatcher, and its reply is turned into a result state. Only when that result is
 * successful is the confirm call made through the repository. The confirm reply is passed to a
 * response handler whose overrides attach a transfer state payload to each outcome. A collector
 * gets a single result: either the unsuccessful request result or the confirm result.
 */
package support

import o.AppDispatchers
import o.RequestTag
import o.ResultState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Use-case برای انتقال از کارت به شبا.
 */
class CardToIbanTransferUseCase @Inject constructor(
    private val repository: CardToIbanRepository,
    private val requestDataSource: RequestDataSource,
    private val primaryDispatcher: CoroutineDispatcher,
    private val secondaryDispatcher: CoroutineDispatcher
) : BaseUseCase() {

    override fun dispatcher(): AppDispatchers = AppDispatchers.depositService

    fun execute(
        entity: CardToIbanRequestDomainEntity,
        tag: RequestTag
    ): Flow<ResultState<CardToIbanTransferState>> = flow {

        // The entity is changed in place, so the prepared data is also what the confirm step later
        // sends.
        entity.data = prepareData(entity.data)

        val requestResponse = callOnDispatcher(secondaryDispatcher) {
            requestDataSource.request(entity)
        }
        val requestResult = handleResponse(requestResponse, tag)

        /*
        The transfer is confirmed only when the request step succeeded
         */
        if (isSuccessful(requestResult)) {
            // flowOn makes the confirm flow, including the repository call, run on the primary
            // dispatcher while the outer flow keeps its own context.
            confirmTransfer(entity, tag)
                .flowOn(primaryDispatcher)
                .collect { emit(it) }
        } else {
            emit(requestResult)
        }
    }

    private fun confirmTransfer(
        entity: CardToIbanRequestDomainEntity,
        tag: RequestTag
    ): Flow<ResultState<CardToIbanTransferState>> = flow {
        val response: NetworkResponse = repository.confirmTransfer(headers(), entity)

        val handler = object : ResponseHandler<CardToIbanConfirmResponseDomainEntity>(response, tag) {

            // A success pairs the confirm reply, wrapped as Confirmed, with a success message and
            // the caller's tag.
            override suspend fun onSuccess(data: CardToIbanConfirmResponseDomainEntity): ResultState<CardToIbanTransferState> {
                val state = CardToIbanTransferState.Confirmed(data)
                return ResultState(
                    MessageEvent(
                        UiMessage(
                            "انتقال وجه با موفقیت انجام شد.",
                            MessageType.Success,
                            MessageDisplay.Default
                        )
                    ),
                    state,
                    tag
                )
            }

            // Each fallback keeps the base handler's result and only swaps its payload. If the
            // base returns null, the safe call leaves it null.
            override suspend fun onError(error: ErrorResponseDomainEntity): ResultState<CardToIbanTransferState>? {
                return super.onError(error)?.apply {
                    payload = CardToIbanTransferState.Failed()
                }
            }

            override fun messageType() = MessageType.Success

            override suspend fun onEmptyResponse(): ResultState<CardToIbanTransferState>? {
                return super.onEmptyResponse()?.apply {
                    payload = CardToIbanTransferState.Failed()
                }
            }

            // A failure is marked Interrupted rather than Failed, so callers can tell it apart
            // from an error reply or an empty reply.
            override suspend fun onFailure(message: String): ResultState<CardToIbanTransferState>? {
                return super.onFailure(message)?.apply {
                    payload = CardToIbanTransferState.Interrupted
                }
            }
        }

        // The handler picks its outcome from the response, and that one result is the only value
        // this flow emits.
        emit(handler.handle())
    }
}
