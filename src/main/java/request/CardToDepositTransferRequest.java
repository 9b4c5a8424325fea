package request;

/**
 * For its caller (CardTransferActivity.createRequest): a card transfer to a deposit
 * number of the bank (the destination is the deposit number).
 */
public class CardToDepositTransferRequest extends CardTransferRequest {
}
