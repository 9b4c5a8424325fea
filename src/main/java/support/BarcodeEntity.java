package support;

import java.io.Serializable;

/**
 * For its callers (ScanBarcodeActivity, which returns it as SCAN_RESULT, and the bill
 * screens that read it: AddBillActivity, BillPaymentActivity): the two numbers of a scanned bill bar code, the
 * bill id (firstNumber) and the payment id (secondNumber).
 */
public class BarcodeEntity implements Serializable {
    public String firstNumber;
    public String secondNumber;
}
