/*
 * Turns the remote result of deleting a source card into a SourceCardEvent for the card hub. The
 * base RemoteResultMapper picks which override runs. Success gives a silent success state with a
 * CardDeleted effect for the model's card. A server error gives a visible failure state with the
 * server's message. A network error reuses the base mapper's event and adds a DeleteFailed effect.
 */
package o

import mobile.banking.data.card.common.model.DeleteSourceCardResponseDomainEntity
import mobile.banking.data.card.common.model.SourceCardResponseDomainModel
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class DeleteSourceCardErrorMapper internal constructor(
    response: RemoteResult<DeleteSourceCardResponseDomainEntity>,
    private val event: CardHubEvent,
    private val model: SourceCardResponseDomainModel
) :
    RemoteResultMapper<DeleteSourceCardResponseDomainEntity>(response, event) {
    override suspend fun mapSuccess(it: DeleteSourceCardResponseDomainEntity?): Any? {
        val result = FlowCollectorState(
            "",
            MessageDisplay.Silent,
            ResultStatus.Success
        )
        val cardEffect = CardEnrollmentState.CardDeleted(model.cardNumber)
        val mainFlow = ScreenState(result)
        val addSourceCardEvent = SourceCardEvent(mainFlow, cardEffect, event)
        return addSourceCardEvent
    }

    override suspend fun mapError(it: ErrorResponseDomainEntity?): Any? {
        // A null error entity leaves the failure message null.
        val error = it?.message
        val result = FlowCollectorState(
            error,
            MessageDisplay.Visible,
            ResultStatus.Failure
        )
        val mainFlow = ScreenState(result)
        val addSourceCardEvent = SourceCardEvent(mainFlow, null, event)
        // The effect is set after construction, since the event was built without one.
        addSourceCardEvent.effect = CardEnrollmentState.DeleteFailed(0.toByte())
        return addSourceCardEvent
    }

    override suspend fun mapNetworkError(): Any? {
        // The base result must be a SourceCardEvent or null, or this cast throws; when it is null,
        // no effect is attached and null is returned.
        val networkErrorEvent = super.mapNetworkError() as SourceCardEvent?
        if (networkErrorEvent != null) {
            // The failure effect carries fixed user-facing text, unlike the server-error path.
            networkErrorEvent.effect = CardEnrollmentState.DeleteFailed("\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f")
        }
        return networkErrorEvent
    }
}
