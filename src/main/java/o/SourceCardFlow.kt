/*
 * Turns one source-card API result into a UseCaseResult that carries a CardEnrollmentState. On
 * success it first fills the shared SourceCardCache card list from stored source cards when that
 * list is empty, then picks an empty or success state. The error, failure and exception paths keep
 * the base handler's result and replace only its state.
 */
package o

import common.ErrorLogger
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import model.CardInfo
import shared.SourceCardCache

class SourceCardFlow(
    shadow: ApiResult<SourceCardResponse>,
    private val distance: Any?,
    private val repository: SourceCardRepository
) : ApiResponseHandler<SourceCardResponse, CardEnrollmentState>(shadow, distance) {
    override suspend fun onSuccess(data: SourceCardResponse): UseCaseResult<CardEnrollmentState>? {
        // An exception while rebuilding the cache is logged and ignored, so the state below is
        // still returned.
        try {
            val lastCard = SourceCardCache.cardList

            // Fill the card cache from the stored active source cards when it is empty.
            if (lastCard.isNullOrEmpty()) {
                val cards = ArrayList<CardInfo>()
                SourceCardCache.getCards()?.values?.filter {
                    // The comparison with true also drops cards whose flag is null.
                    it != null && it.isSourceCard == true
                }?.forEach {
                    if (it != null) {
                        cards.add(CardDialogHelper.toSourceCard(it))
                    }
                }
                // The list is assigned only after the loop, so the cache stays unchanged if
                // conversion throws.
                SourceCardCache.cardList = cards
            }
        } catch (e: Exception) {
            e.message
            ErrorLogger.write()
        }

        // A null or empty cardList gives SourceCardEmpty. A response with two cards gives
        // SourceCardSuccess wrapping the whole response.
        val defaultState = if (data.cardList.isNullOrEmpty()) {
            CardEnrollmentState.SourceCardEmpty
        } else {
            CardEnrollmentState.SourceCardSuccess(data)
        }

        // The message has empty text with None type and duration, and distance is passed through
        // unchanged.
        return UseCaseResult(
            MessageEvent(MessageContent("", MessageType.None, MessageDuration.None)),
            defaultState,
            distance
        )
    }

    override suspend fun onError(entity: ErrorResponseDomainEntity?): UseCaseResult<CardEnrollmentState>? {
        // If the base handler returns null, no state is set and null is returned.
        return super.onError(entity)?.apply {
            state = CardEnrollmentState.SourceCardError(entity?.errorMessage)
        }
    }

    override suspend fun onFailure(): UseCaseResult<CardEnrollmentState>? {
        return super.onFailure()?.apply {
            state = CardEnrollmentState.SourceCardError(null)
        }
    }

    override suspend fun onException(message: String?): UseCaseResult<CardEnrollmentState>? {
        return super.onException(message)?.apply {
            // Unlike the error and failure paths, this state carries no message.
            state = CardEnrollmentState.FetchSourceCardError()
        }
    }

    override fun messageType(): Any = MessageType.None
}
