/*
 * Edits a saved source card as one flow: the request is validated locally first, and only a
 * passing request goes to the remote source. The remote result becomes a Resource whose state is
 * Success, Error or Failure. On success the local store is rewritten unless the cache already
 * holds the same title and expiry date.
 */
package app

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class CardSourceHelper @Inject constructor(
    private val delegate: SourceCardRemoteDataSource,
    private val localDataSource: SourceCardLocalDataSource,
    private val requestValidator: SourceCardRequestValidator,
) {

    fun editSourceCard(
        request: ShaparakEditSourceCardRequestDomainEntity?,
        mapper: DefaultErrorMapper,
    ): Flow<Resource<EditSourceCardState>> = flow {
        // Validation runs inside ioCall, and its result is wrapped as a Resource so its success is
        // checked the same way as a remote result.
        val validation = ioCall { requestValidator.validate(request) }
        val resource = LocalResponseHandler(validation, mapper).handle()
        // A failed local check is emitted as is and the remote call is skipped.
        if (!ResourceUtils.isSuccess(resource)) {
            emit(resource)
            return@flow
        }
        // Each item from the remote stage is emitted again here, so callers collect a single
        // stream for both stages.
        editSourceCardRemotely(request, mapper).collect {
            emit(it)
        }
    }

    private fun editSourceCardRemotely(
        request: ShaparakEditSourceCardRequestDomainEntity?,
        mapper: DefaultErrorMapper,
    ): Flow<Resource<EditSourceCardState>> = flow {
        val getFromCache =
            SourceCardCache.sourceCards?.get(request?.cardNumber)
        // This is computed before the remote call, from the cache entry keyed by card number. With
        // no cached entry it is true only when the request's expiry date and title are both null.
        val useCache =
            getFromCache?.expireDate == request?.expireDate && getFromCache?.title == request?.title
        val response = delegate.editSourceCard(request)
        val resource = object : ResponseHandler<ShaparakEditSourceCardResponseDomainEntity>(response, mapper) {

            suspend fun successResource(): Resource<EditSourceCardState> {
                // The local copy is only rewritten when the cached card differs from the request.
                if (!useCache)
                    localDataSource.updateSourceCard(
                        request?.cardNumber,
                        request?.title,
                        request?.expireDate
                    )
                // The payload is read from response by a safe cast, so any response other than
                // NetworkResult.Success gives a Success state holding null.
                val value =
                    EditSourceCardState.Success(response.let { it as? NetworkResult.Success<ShaparakEditSourceCardResponseDomainEntity> }?.data)
                return Resource(
                    ResourceMessage(
                        Message(
                            "",
                            MessageType.None,
                            MessageLevel.Info
                        )
                    ), value, mapper
                )
            }

            override suspend fun onSuccess(data: ShaparakEditSourceCardResponseDomainEntity): Resource<EditSourceCardState> {
                return successResource()
            }

            // Error and empty responses keep the base Resource but set its state to Error, while
            // failures set it to Failure. If the base returns null, no state is set.
            override suspend fun onError(model: ErrorResponseDomainEntity) =
                super.onError(model).apply {
                    this?.state = EditSourceCardState.Error
                }

            override suspend fun onEmpty() =
                super.onEmpty().apply {
                    this?.state = EditSourceCardState.Error
                }

            override suspend fun onFailure(message: String?) =
                super.onFailure(message).apply {
                    this?.state = EditSourceCardState.Failure
                }


            override fun messageType() = MessageType.Dialog


        }.handle()
        emit(resource)
    }
}
