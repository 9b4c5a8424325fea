/*
 * Supplies a source card as a one-value flow, trying stored data before the server. process loads
 * through the interactor and emits the mapped result tagged Local unless it counts as empty;
 * otherwise fetchRemote queries the remote repository and passes the response to a
 * ResponseHandler. Its hooks set the status: success saves the card locally and yields Remote,
 * failures and errors yield Local, and error messages yield Failure.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class SourceCardUseCase @InjectConstructor constructor(
    private val remoteRepository: Repository,
    private val interactor: Interactor,
    private val localRepository: Repository,
    private val ioDispatcher: CoroutineDispatcher
) {

    /* Emits the stored source card, or requests it from the server when nothing usable is stored */
    fun process(
        domainModel: SourceCardResponseDomainModel?,
        callback: ResultListener
    ): Flow<ResultState<SourceCardStatus>?> = flow {
        // Only the load is switched to ioDispatcher, because a flow must emit in the collector's
        // context.
        val localData = withContext(ioDispatcher) { interactor.load(domainModel) }
        val localResult = mapLocalResult(localData, callback)
        if (!isEmptyResult(localResult)) {
            // If localResult is null and not judged empty, null is emitted.
            emit(localResult?.copy(status = SourceCardStatus.Local))
        } else {
            emit(fetchRemote(domainModel, callback))
        }
    }

    private suspend fun fetchRemote(
        domainModel: SourceCardResponseDomainModel?,
        callback: ResultListener
    ): ResultState<SourceCardStatus>? {
        val response = remoteRepository.request(domainModel)
        return object : ResponseHandler<SourceCardInfo, SourceCardStatus>(response, callback) {

            /* Stores the requested card before handing the server data on */
            override suspend fun onSuccess(data: SourceCardInfo): ResultState<SourceCardStatus> {
                // With a null domainModel, all three saved fields are null.
                localRepository.save(
                    domainModel?.cardNumber,
                    domainModel?.ownerName,
                    domainModel?.expireDate
                )
                // Card info is taken from the raw response, not the data argument, and is null
                // unless the response is a NetworkResult.Success.
                val info = (response as? NetworkResult.Success)?.data
                return ResultState(
                    MessageEvent(UiMessage("", MessageType.Silent, MessageLevel.Normal)),
                    SourceCardStatus.Remote(info),
                    callback
                )
            }

            override suspend fun onFailure(): ResultState<SourceCardStatus>? {
                // Keeps the base handler's result but retags it Local; a null result stays null.
                return super.onFailure()?.apply {
                    status = SourceCardStatus.Local
                }
            }

            override suspend fun onError(error: ErrorResponseDomainEntity?): ResultState<SourceCardStatus>? {
                return super.onError(error)?.apply {
                    status = SourceCardStatus.Local
                }
            }

            override suspend fun onErrorMessage(message: String?): ResultState<SourceCardStatus>? {
                return super.onErrorMessage(message)?.apply {
                    // Unlike failures and errors, a message error is tagged Failure.
                    status = SourceCardStatus.Failure
                }
            }

            override fun messageType(): Any = MessageType.Dialog
        }.handle()
    }

}
