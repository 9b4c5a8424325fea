/*
 * Inquires a source card through the card repository and turns the single API result into one UI
 * result, emitted on the injected dispatcher. The inner Fetch mapper handles a successful inquiry:
 * it builds a local card model from the request, fills it from the inquiry response, marks it
 * active and inserts it into the local data source, then returns a success toast with a CardAdded
 * state. Error and default outcomes keep the base mapping but get a Failed state. Default wraps
 * card enrollment, sending each repository emission through CardEnrollmentEmitter.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class AddSourceCardUseCase @Inject constructor(
    private val delegate: ShaparakCardRepository,
    private val context: SourceCardLocalDataSource,
    private val dispatcher: CoroutineDispatcher
) {
    fun addSourceCard(
        request: AddNewSourceCardRequestDomainEntity,
        distance: UiEvent
    ): Flow<UiResult<AddSourceCardState>> =
        flow {
            // The inquiry runs inside the flow block, so it is called on the dispatcher only when
            // the flow is collected, and each collection emits exactly one result.
            val mapper = Fetch(delegate.inquiryCard(request), distance, request)
            emit(mapper.toUiResult())
        }.flowOn(dispatcher)

    // Stores the inquired card locally before reporting success.
    inner class Fetch(
        shadow: ApiResult<ShaparakInquiryCardResponseDomainEntity>,
        private val distance: UiEvent,
        private val entity: AddNewSourceCardRequestDomainEntity
    ) : ResultMapper<ShaparakInquiryCardResponseDomainEntity, AddSourceCardState>(shadow,
        distance
    ) {
        override suspend fun mapSuccess(entity: ShaparakInquiryCardResponseDomainEntity): UiResult<AddSourceCardState> {
            // The qualified this.entity is the original request, because the parameter entity
            // shadows it with the inquiry response. Owner, bank, id, token and expiry come from
            // the response, and the rest comes from the request.
            val insertedEntity = this.entity.toSourceCardModel()
            insertedEntity.ownerName = entity.ownerName
            insertedEntity.bankName = entity.bankName
            // Converted straight to Long, so the full id range is kept; a null id stays null.
            insertedEntity.cardId = entity.cardId?.toLong()
            insertedEntity.status = CardStatus.Active
            insertedEntity.cardToken =
                entity.cardToken
            insertedEntity.expireDate = entity.expireDate

            // The insert comes before the success result is built, so the success toast is
            // produced only after the insert call has returned.
            context.insert(insertedEntity)

            return UiResult(
                MessageEvent(
                    UiMessage("کارت با موفقیت به لیست اضافه شد", MessageType.Success, MessageStyle.Toast)
                ),
                AddSourceCardState.CardAdded(entity),
                distance
            )
        }

        // Keeps whatever result the base mapping gives and only swaps its state; a null from the
        // base stays null.
        override suspend fun mapError(errorEntity: ErrorResponseDomainEntity): UiResult<AddSourceCardState>? {
            val onFailure =
                super<ResultMapper>.mapError(errorEntity)
            onFailure?.state = AddSourceCardState.Failed

            return onFailure
        }

        override suspend fun mapDefault(): UiResult<AddSourceCardState>? {
            val onDefault = super<ResultMapper>.mapDefault()
            onDefault?.state = AddSourceCardState.Failed

            return onDefault
        }

    }

    class Default @Inject constructor(
        val delegate: ShaparakCardRepository
    ) {
        fun enroll(event: CardHubEvent.EnrollCard): Flow<UiResult<CardEnrollmentState>> =
            flow {
                // Each repository emission is mapped and re-emitted into this flow's collector,
                // giving one UI result per enrollment response.
                delegate.enrollCard(event.request).collect(CardEnrollmentEmitter(this, event))
            }
    }

}
