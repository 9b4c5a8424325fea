/*
 * Turns the NetworkResult of a Shaparak card inquiry into a UseCaseResult carrying a
 * CardEnrollmentState, through the ApiResponseHandler hooks that handle() dispatches to. On
 * success the card is stored and the source cards are reloaded before the result is built. The
 * error and failure hooks keep the base handler's result but replace its data with the
 * registration error state. distance goes both to the base handler and into the success result.
 */
package o

import mobile.banking.data.card.shaparak.model.ShaparakInquiryCardResponseDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.AddNewSourceCardRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

// Handles the Shaparak inquiry result: on success the card is saved as an active source card
// and the source cards are loaded again.
class SourceCardAddContinuation(
    shadow: NetworkResult<ShaparakInquiryCardResponseDomainEntity>,
    private val distance: Any?,
    private val entity: AddNewSourceCardRequestDomainEntity,
    private val useCase: SourceCardAddUseCase
) : ApiResponseHandler<ShaparakInquiryCardResponseDomainEntity, CardEnrollmentState>(shadow, distance) {

    override suspend fun onSuccess(
        response: ShaparakInquiryCardResponseDomainEntity
    ): UseCaseResult<CardEnrollmentState> {
        val state = CardEnrollmentState.CardShaparakRegistrationSuccess(response)
        // The saved request starts from the entity's domain model and takes the masked PAN, hub
        // mobile number, notebook id, expiry and card index from the response; a null noteBookId
        // stays null.
        val cardRequest = entity.toDomainModel().apply {
            maskedCardNumber = response.maskedPan
            shaparakHubMobileNumber = response.mobileNumber
            mbsNoteBookUniqueId = response.noteBookId?.toLong()
            shaparakActivationState = ActivationState.Active
            shaparakCardIndexExpireDate = response.shaparakCardIndexExpireDate
            shaparakHubCardIndex = response.cardIndex
        }
        // Adding runs before the reload, one after the other.
        useCase.sourceCardService.addCard(cardRequest)
        useCase.sourceCardLoader.load()
        // The success message has empty text, the Success type and no duration.
        val sourceResultData =
            MessageEvent(MessageContent("", MessageType.Success, MessageDuration.None))
        return UseCaseResult(sourceResultData, state, distance)
    }

    override suspend fun onError(error: ErrorResponseDomainEntity?): UseCaseResult<CardEnrollmentState>? {
        // data is set before the alert copy below, so that copy also carries the error state; a
        // null base result stays null.
        val result = super.onError(error)
        result?.data = CardEnrollmentState.CardShaparakRegistrationError
        // For error code 850300 the message is shown with the alert type
        if (error?.errorCode == 850300) {
            if (result == null) {
                return null
            }
            // Only the content type changes to Alert; if the message or its content is null,
            // alertMessage is null and the returned copy has no message.
            val alertContent = result.message?.content?.copy(type = MessageType.Alert)
            val alertMessage = alertContent?.let { result.message?.copy(content = it) }
            return result.copy(message = alertMessage)
        }
        return result
    }

    override fun messageType(): Any = MessageType.Error

    /**
     * Like onError, the base failure result keeps its message, but its data becomes the
     * registration error state.
     */
    override suspend fun onFailure(): UseCaseResult<CardEnrollmentState>? {
        val result = super.onFailure()
        result?.data = CardEnrollmentState.CardShaparakRegistrationError
        return result
    }
}
