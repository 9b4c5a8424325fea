package message;

/**
 * For its caller (PayaTransferConfirmActivity.createRequest): the confirmation of a Paya
 * transfer kept at the bank. The bank knows the kept transfer's kind; the confirmation carries the same fields as
 * the Satna one (SatnaTransferConfirmActivity.fillRequest fills them).
 */
public class PayaTransferViewModel extends DepositTransferRequest {
}
