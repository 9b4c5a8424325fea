/*
 * Turns the confirm reply into an Outcome by overriding ResponseHandler hooks. On success it also
 * passes the source card details to confirmSource and pairs a fixed success message with a Success
 * receipt. The error, failure and confirm hooks keep the base outcome and only replace its info
 * with Empty or Acknowledged.
 */
package o

import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

internal class DepositConfirmStep(
    response: ApiResponse<CardToDepositConfirmResponseDomainEntity>,
    private val distance: DepositContext,
    private val flow: DepositFlow,
    private val entity: CardToDepositRequestDomainEntity,
) : ResponseHandler<CardToDepositConfirmResponseDomainEntity>(response, distance) {

    // Passes the source card details on, then reports the success message
    override suspend fun onSuccess(
        response: CardToDepositConfirmResponseDomainEntity,
    ): Outcome<DepositReceipt>? {
        val confirmSource = flow.confirmSource
        val source = entity.sourceCard
        val cardNumber = source?.cardNumber
        val cardId = source?.cardId
        // Card number and id are both null when the entity has no source card, and they are passed
        // through unchanged.
        confirmSource.confirm(cardNumber, cardId)
        val info = DepositReceipt.Success(response)
        val message = "انتقال وجه با موفقیت انجام شد."
        return Outcome(
            MessageEvent(UiMessage(message, MessageType.Default, MessageStyle.Default)),
            info,
            distance,
        )
    }

    override suspend fun onError(
        entity: ErrorResponseDomainEntity,
    ): Outcome<DepositReceipt>? {
        // When the base handler yields null, null is returned as is and no receipt is attached.
        val outcome = super.onError(entity) ?: return null
        outcome.info = DepositReceipt.Empty()
        return outcome
    }

    override fun messageType(): Any {
        return MessageType.Default
    }

    override suspend fun onFailure(): Outcome<DepositReceipt>? {
        val outcome = super.onFailure() ?: return null
        outcome.info = DepositReceipt.Empty()
        return outcome
    }

    override suspend fun confirm(s: String?): Outcome<DepositReceipt>? {
        val outcome = super.confirm(s) ?: return null
        outcome.info = DepositReceipt.Acknowledged
        return outcome
    }
}
