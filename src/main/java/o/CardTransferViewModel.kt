package o

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import core.CardDestinationState
import mobile.banking.data.transfer.card.model.common.SourceCardConfirmRequestDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import support.TransferRequest
import support.amountValue
import support.destinationNumber

/**
 * The transfer of the card transfer's confirmation view model (which shares its SavedStateHandle): the inquiry's
 * state that the confirmation was opened with ("transferViewState", as NavigateToCardTransferConfirm hands it on) and
 * the transfer request made from it, for its destination's kind.
 */
class CardTransferViewModel(val application: Application, savedStateHandle: SavedStateHandle) {
    val viewState: CardTransferViewState = savedStateHandle.get<CardTransferViewState>("transferViewState") ?: CardTransferViewState()

    val request: TransferRequest? = viewState.sourceCard?.let { card ->
        val source = SourceCardConfirmRequestDomainEntity(card.cardNumber, null, null, card.expireDate)
        val amount = viewState.amountValue()
        when (viewState.currentCardDestinationState) {
            CardDestinationState.ToDepositState -> viewState.cardToDepositInquiryResponseDomainEntity?.let {
                TransferRequest.ToDeposit(CardToDepositRequestDomainEntity(it.transferId, card.cardNumber, source,
                    viewState.destinationNumber(), amount, viewState.sourceDescription, viewState.destinationDescription,
                    it.depositOwnerName, it.referenceNumber))
            }
            CardDestinationState.ToShebaState -> viewState.cardToIbanInquiryResponseDomainEntity?.let {
                TransferRequest.ToIban(CardToIbanRequestDomainEntity(source, card.cardNumber, viewState.destinationNumber(),
                    it.referenceNumber, amount, it.transferId, viewState.sourceDescription, viewState.destinationDescription,
                    it.receiverName))
            }
            else -> viewState.cardToCardInquiryResponseDomainEntity?.let {
                TransferRequest.ToCard(CardToCardRequestDomainEntity(amount, viewState.destinationNumber(), it.approvalCode,
                    it.cardHolderName, it.transferId, source, viewState.sourceDescription, viewState.destinationDescription,
                    card.shaparakHubCardIndex, card.cardNumber, null))
            }
        }
    }

    /** A one-time second PIN for the source card, for this transfer. */
    val dynamicPinRequest: TransferRequest =
        TransferRequest.DynamicPin(viewState.sourceCard?.cardNumber, viewState.amountValue(), viewState.destinationNumber())
}
