package message;

/**
 * For its caller (GetIssuedChequeListRequest.createRequest): the request that
 * lists the cheques issued on a deposit, with the same fields as the submitted-cheque list.
 */
public class IssuedChequeListData extends ChequeListCallback {
}
