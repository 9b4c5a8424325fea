/*
 * Looks up the holder name of a source card. Before any call, the request is changed in place so
 * that it carries the default card's number. The code first makes a local call through remote on
 * the IO dispatcher. It returns that result unless shouldFetchRemote asks for the service, which
 * is then called on the network dispatcher. Both paths yield a Resource that pairs a UiMessage
 * with a SourceCardNameState and the parcelizer.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class SourceCardNameInquiry @InjectConstructor constructor(
    private val service: SourceCardNameService,
    private val remote: SourceCardNameRemote,
    private val ioDispatcher: CoroutineDispatcher,
    private val networkDispatcher: CoroutineDispatcher,
) : SourceCardBase() {
    companion object {
        // Puts the default card's number on the request when it differs from the requested card.
        fun cachedCardName(
            entity: SourceCardNameRequestDomainEntity,
        ): SourceCardNameRequestDomainEntity {
            entity.run {
                // Picks the first stored card flagged isDefault; a missing store or no default
                // card leaves cachedCard null.
                val cachedCard = SourceCardStore.cards()?.values?.firstOrNull { it?.isDefault == true }
                // With no default card and a non-null cardNumber, null differs from the number, so
                // defaultCardNumber is overwritten with null.
                if (cachedCard?.cardNumber != cardNumber) {
                    defaultCardNumber = cachedCard?.cardNumber
                }
            }
            return entity
        }
    }

    override fun serviceType() = ServiceType.depositService

    // Emits the locally resolved result, or asks the service when that result calls for it.
    fun inquire(
        entity: SourceCardNameRequestDomainEntity,
        parcelizer: SourceCardNameParcelizer,
    ) = flow {
        // Changes entity in place, so its return value is not needed; it must run before both
        // calls so each sees defaultCardNumber.
        cachedCardName(entity)
        val localResult = localCall(ioDispatcher) { remote.inquire(entity) }
        val resource = LocalResultHandler(localResult, parcelizer).resolve()
        if (!shouldFetchRemote(resource)) {
            emit(resource)
            return@flow
        }
        emit(fetchName(entity, parcelizer))
    }

    private suspend fun fetchName(
        entity: SourceCardNameRequestDomainEntity,
        parcelizer: SourceCardNameParcelizer,
    ) = apiCall(networkDispatcher, 10000L) {
        service.fetchName(
            header = headers(),
            entity = entity
        )
    }.let { padding ->
        object : RemoteResultHandler<SourceCardNameResponseDomainEntity>(padding, parcelizer) {
            override suspend fun onSuccess(data: SourceCardNameResponseDomainEntity) = Resource.of(
                UiMessage("", MessageType.Default, MessageLevel.Success),
                SourceCardNameState.Success(data),
                parcelizer,
            )

            // Every service error maps to Failed with one fixed error-level message.
            override suspend fun onError(error: ErrorResponseDomainEntity) = Resource.of(
                UiMessage("خطا در استعلام نام دارنده\u200cی کارت", MessageType.Default, MessageLevel.Error),
                SourceCardNameState.Failed,
                parcelizer,
            )

            // Keeps the base handler's failure resource but forces the Failed state; a null base
            // result stays null.
            override suspend fun onFailure() = super.onFailure()?.copy(state = SourceCardNameState.Failed)
        }.handle()
    }
}
