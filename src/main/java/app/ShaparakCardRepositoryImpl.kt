/*
 * Sends card enrollment, provisioning, reactivation, inquiry and source-card title edits to a
 * remote data source, running each call through safeApiCall on ioDispatcher. Provisioning
 * authenticates with an access token held in the shared ShaparakAuth object, which is fetched
 * lazily. A provisioning response with status 1 stores the returned card token in
 * cardTokenStorage. inquiryName depends on that stored token, so it provisions first when none is
 * stored, giving the order token, then provision, then inquiry. Failures in provisioning and
 * inquiryName are reduced to one generic error message.
 */
package app

import o.AppDispatchers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningResponseDomainEntity
import mobile.banking.data.card.shaparak.model.ShaparakReactivationResponseDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * provisionCard passes the ShaparakAuth access token, while the other remote calls pass
 * getHeaders().
 */
class ShaparakCardRepositoryImpl @Inject constructor(
    private val remoteDataSource: ShaparakCardRemoteDataSource,
    private val cardTokenStorage: CardTokenStorage,
    private val ioDispatcher: CoroutineDispatcher
) : BaseRepository(), ShaparakCardRepository {

    companion object

    // Returns the cached access token, fetching it first when none is cached yet.
    suspend fun getAccessToken(): String? {
        // The token lives in the shared ShaparakAuth object, so a token set by any caller is
        // reused here, and a non-null token is returned as is.
        if (ShaparakAuth.accessToken != null) return ShaparakAuth.accessToken
        // The fetch's return value is ignored and the token is read back from ShaparakAuth, so a
        // null result means the fetch left no token there.
        withContext(ioDispatcher) { ShaparakAuthTokenFetcher.fetch() }
        return ShaparakAuth.accessToken
    }

   /**
    * Nothing runs until the flow is collected, and the collector then gets Loading followed by the
    * wrapped result.
    */
   override fun enrollCard(description: String): Flow<ResultWrapper<ShaparakCardEnrollmentResponseDomainEntity>> = flow {
        emit(ResultWrapper.Loading)
        emit(safeApiCall(ioDispatcher) { remoteDataSource.enrollCard(getHeaders(), description) })
    }

   override fun getService(): AppDispatchers = AppDispatchers.depositService

   override suspend fun provisionCard(model: ShaparakProvisioningRequestDomainEntity): ResultWrapper<ShaparakProvisioningResponseDomainEntity> {

        // This only checks that a token exists; the value sent on the next call is read again from
        // ShaparakAuth.
        getAccessToken() ?: return ResultWrapper.Error(
            ErrorResponseDomainEntity(
                onMessageError = "عملیات با خطا مواجه شد، لطفا مجددا تلاش کنید"
            )
        )
        return when (val result = safeApiCall(ioDispatcher) {
            remoteDataSource.provisionCard(ShaparakAuth.accessToken, model)
        }) {
            is ResultWrapper.Success -> {
                // Only status 1 counts as success. For example, a Success with status 0 or with
                // null data becomes the generic Error, and any non-Success result is also replaced
                // by that message, so its original error is dropped.
                when (result.data?.status) {
                    1 -> {
                        // The token is saved only when it is non-null, so a status-1 response
                        // without a token still returns success but leaves storage empty.
                        result.data?.cardToken?.let { cardTokenStorage.saveCardToken(it) }
                        result
                    }

                    else -> ResultWrapper.Error(
                        ErrorResponseDomainEntity(
                            onMessageError = "عملیات با خطا مواجه شد، لطفا مجددا تلاش کنید"
                        )
                    )
                }
            }

            else -> ResultWrapper.Error(
                ErrorResponseDomainEntity(
                    onMessageError = "عملیات با خطا مواجه شد، لطفا مجددا تلاش کنید"
                )
            )
        }


    }

   override suspend fun reactivateCard(description: String): ResultWrapper<ShaparakReactivationResponseDomainEntity> =
        safeApiCall(ioDispatcher) { remoteDataSource.reactivateCard(getHeaders(), description) }

   suspend fun inquiryCard(model: ShaparakInquiryCardRequestDomainEntity): ResultWrapper<ShaparakInquiryCardResponseDomainEntity> =
        safeApiCall(ioDispatcher) { remoteDataSource.inquiryCard(getHeaders(), model) }

   override suspend fun inquiryName(model: AddNewSourceCardRequestDomainEntity): ResultWrapper<ShaparakInquiryCardResponseDomainEntity> {
        var cardToken = cardTokenStorage.getCardToken()
        // Without a stored card token the card is provisioned first.
        if (cardToken == null) {
            val provisioningResult = provisionCard(
                ShaparakProvisioningRequestDomainEntity(model.mobileNumber, model.cardNumber)
            )
            // Status is checked again because the stored token, not the returned data, is what the
            // inquiry below relies on.
            if ((provisioningResult as? ResultWrapper.Success)?.data?.status != 1) return ResultWrapper.Error(
                ErrorResponseDomainEntity(
                    onMessageError = "عملیات با خطا مواجه شد، لطفا مجددا تلاش کنید"
                )
            )
            // Storage is read again because provisionCard stores the token rather than handing it
            // back here.
            cardToken = cardTokenStorage.getCardToken()
        }
        // This also covers a provisioning success whose response carried no card token.
        if (cardToken == null) return ResultWrapper.Error(
            ErrorResponseDomainEntity(
                onMessageError = "عملیات با خطا مواجه شد، لطفا مجددا تلاش کنید"
            )
        )
        // The token only gates this call; the request is built from the model's card number, cvv2,
        // expiry date and amount, and an Error keeps its own error or falls back to an empty
        // ErrorResponseDomainEntity.
        return when (val result = inquiryCard(
            ShaparakInquiryCardRequestDomainEntity(model.cardNumber, model.cvv2, model.expireDate, model.amount)
        )) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data)
            else -> ResultWrapper.Error((result as? ResultWrapper.Error)?.error ?: ErrorResponseDomainEntity())
        }
   }

   /**
    * A null model with no cached card compares null with null, so it returns an empty success
    * without any request.
    */
   override suspend fun editSourceCard(model: ShaparakEditSourceCardRequestDomainEntity?): ResultWrapper<ShaparakEditSourceCardResponseDomainEntity> {
        // An unchanged title needs no request.
        if (model?.title == SourceCardCache.sourceCards?.get(model?.cardNumber)?.title) return ResultWrapper.Success(
            ShaparakEditSourceCardResponseDomainEntity()
        )
        // This is reached only when the titles differ, and the model is passed through unchanged.
        return safeApiCall(ioDispatcher) { remoteDataSource.editSourceCard(getHeaders(), model) }
   }
}
