package support

import mobile.banking.domain.common.model.ErrorResponseDomainEntity

/**
 * Handles the result of a card save operation and maps it to a user-facing result.
 *
 * This class is called after the card has been saved.
 * Depending on the delegate result, it constructs a final [FlingResult]
 * to return to the appropriate screen.
 *
 * @param resource The response returned by [CardRepository.save],
 *               containing either success or error details.
 * @param target The destination passed on with the result.
 */
class SaveCardResultHandler(
    private val resource: Resource<SourceCard>,
    private val target: Destination,
) : BaseResultHandler<SourceCard>(resource, target) {

    override suspend fun transform(value: SourceCard): FlingResult {
        // The card is attached only when resource is Resource.Success. For any other resource,
        // CardAction.Added carries null.
        return FlingResult(
            message = MessageEvent(
                message = UiMessage(
                    text = "\u06a9\u0627\u0631\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0628\u0647 \u0644\u06cc\u0633\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f",
                    type = MessageType.Success,
                    style = MessageStyle.Default,
                ),
            ),
            action = CardAction.Added(card = (resource as? Resource.Success<SourceCard>)?.data),
            destination = target,
        )
    }

    /**
     * A failure result leaves with CardAction.None, so only a saved card leaves as Added. A null
     * result is returned unchanged.
     */
    override suspend fun onFailure(): FlingResult? {
        return super.onFailure().apply {
            this?.action = CardAction.None
        }
    }

    /**
     * Error results also leave with CardAction.None, and a null result passes through unchanged.
     */
    override suspend fun onError(entity: ErrorResponseDomainEntity?): FlingResult? {
        return super.onError(entity).apply {
            this?.action = CardAction.None
        }
    }

}
