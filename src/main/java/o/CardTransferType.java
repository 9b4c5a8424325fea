package o;

/**
 * For its callers (o.CardTransferReportMapper, o.CardTransferReportAdapter): the
 * kind of a card transfer report, stored as its ordinal in the report table's cardTransferType column
 * (so the order of the constants is the stored meaning): card to card, to a Sheba (IBAN) and to a
 * deposit, each as the inquiry or the confirmed transfer.
 */
public enum CardTransferType {
    CardToCardInquiry,
    CardToCardConfirm,
    CardToIbanInquiry,
    CardToIbanConfirm,
    CardToDepositInquiry,
    CardToDepositConfirm
}
