package request;

import message.TransactionRequest;

/**
 * For its caller (ConvertCardShebaDepositActivity.buildDepositRequest): the
 * transaction-channel request that converts a Sheba to its deposit number or a deposit to its Sheba;
 * the direction (o.ConversionDirection ordinal), the number to convert and whether it is of another
 * bank (1) go out after the common fields.
 */
public class DepositRequest extends TransactionRequest {
    public int convertType;
    public String sourceNumber = "";
    public int otherBank;

    @Override
    protected String tail() {
        return super.tail() + "#" + convertType + "#" + sourceNumber + "#" + otherBank;
    }
}
