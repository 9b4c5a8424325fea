/*
 * Maps a card inquiry response to a Resource of CardInquiryState. On success it also stores the
 * inquired card as an active source card and triggers a reload, so mapping has side effects
 * through the owning interactor's store and loader. Error and empty results keep the base resource
 * but set its info to Failed. Error messages are typed as Error by default.
 */
package o

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class CardInquiryMapper constructor(
    inquiryResponse: Response<ShaparakInquiryCardResponseDomainEntity>,
    private val params: InquiryParams,
    private val entity: AddNewSourceCardRequestDomainEntity,
    private val owner: CardInquiryInteractor,
) : ResponseMapper<ShaparakInquiryCardResponseDomainEntity, CardInquiryState>(inquiryResponse, params) {

    override suspend fun map(
        response: ShaparakInquiryCardResponseDomainEntity,
    ): Resource<CardInquiryState> {

        val state = CardInquiryState.Inquired(response)

        // The request's card is filled with the inquiry result and stored as an active source card
        val model: SourceCardResponseDomainModel = entity.toSourceCard().apply {
            name = response.name
            title = response.title
            number = response.number?.toLong()
            type = SourceCardType.Active
            code = response.code
            reference = response.reference
        }

        // The save comes before the load so that the reload can include this card.
        owner.sourceCardStore.save(model)
        owner.sourceCardLoader.load()

        val text = ""
        val message = Message(text, MessageType.None, MessageStyle.Plain)
        return Resource(MessageEvent(message), state, params)
    }

    override suspend fun mapError(error: ErrorResponseDomainEntity?): Resource<CardInquiryState>? {
        var resource = super.mapError(error)
        resource?.info = CardInquiryState.Failed
        // Error code 850300 keeps the message text but changes its type
        if (error?.code == 850300) {
            resource = resource?.let {
                // Only the message type changes. If the base resource has no message content, the
                // message becomes null.
                val content = it.message?.content?.copy(type = MessageType.Info)
                it.copy(message = content?.let { copied -> MessageEvent(copied) })
            }
        }

        return resource
    }

    override suspend fun mapEmpty(): Resource<CardInquiryState>? {
        val resource = super.mapEmpty()
        resource?.info = CardInquiryState.Failed
        return resource
    }

    /**
     * This overrides the type the base mapper uses for error messages. mapError later switches it
     * to Info for the 850300 case.
     */
    override fun errorMessageType(): Any {
        return MessageType.Error
    }
}
