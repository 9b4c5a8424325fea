package o

/**
 * For its caller (o.MobileNavigation's CardTransfer graph): the routes of the card
 * transfer graph; the inquiry step is its start, the confirmation follows it.
 */
sealed class CardTransferScreen(val cardTransferRoute: String) {
    object InquiryScreen : CardTransferScreen("CardTransferInquiry")
    object ConfirmScreen : CardTransferScreen("CardTransferConfirm")
}
