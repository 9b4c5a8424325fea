/*
 * Turns an enrollment response into a Resource whose info is a CardEnrollmentState by overriding
 * the base mapper's success, exception, error and empty hooks. Success yields Enrolled with the
 * event's source card. The failure hooks keep the resource the base class builds and replace only
 * its info.
 */
package o

import mobile.banking.data.card.shaparak.model.ShaparakCardEnrollmentResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class CardEnrollmentMapper constructor(
    enrollmentResponse: Response<ShaparakCardEnrollmentResponseDomainEntity>,
    private val event: CardEnrollmentParams.CardStateEvent,
) : ResponseMapper<ShaparakCardEnrollmentResponseDomainEntity, CardEnrollmentState>(enrollmentResponse, event) {

    override suspend fun map(entity: ShaparakCardEnrollmentResponseDomainEntity): Resource<CardEnrollmentState> {
        val state = CardEnrollmentState.Enrolled(entity, event.sourceCard)
        val text = ""
        val message = Message(text, MessageType.None, MessageStyle.Plain)
        val messageEvent = MessageEvent(message)
        return Resource(messageEvent, state, event)
    }

    override suspend fun mapException(message: String): Resource<CardEnrollmentState>? {
        val resource = super.mapException(message)
        // Any exception becomes the generic Error state, whatever card the event refers to.
        resource?.info = CardEnrollmentState.Error
        return resource
    }

    override suspend fun mapError(error: ErrorResponseDomainEntity?): Resource<CardEnrollmentState>? {
        val resource = super.mapError(error)
        resource?.let {
            // Failed needs the card id, so with a null id info is set to null rather than left at
            // the base value.
            it.info = event.sourceCard.id?.let { id -> CardEnrollmentState.Failed(id) }
        }
        return resource
    }

    override suspend fun mapEmpty(): Resource<CardEnrollmentState>? {
        val resource = super.mapEmpty()
        resource?.let {
            it.info = event.sourceCard.id?.let { id -> CardEnrollmentState.Failed(id) }
        }
        return resource
    }
}
