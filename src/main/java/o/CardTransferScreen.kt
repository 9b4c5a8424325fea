package o

/**
 * For its caller (o.MobileNavigation's CardTransfer graph): the routes of the card
 * transfer graph; the inquiry step is its start.
 */
sealed class CardTransferScreen(val cardTransferRoute: String) {
    object InquiryScreen : CardTransferScreen("CardTransferInquiry")
}
