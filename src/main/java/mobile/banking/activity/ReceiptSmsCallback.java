/*
 * Holds the report activity and the mobile number given to SendReceiptBySMSUtil as its target when
 * CardTransferReportActivity.sendSms sends a receipt; it adds no methods of its own.
 */
package mobile.banking.activity;

import mobile.banking.util.SendReceiptBySMSUtil;

public class ReceiptSmsCallback implements SendReceiptBySMSUtil.SendReceiptTarget {

    public final CardTransferReportActivity activity;
    public final String mobileNumber;

    public ReceiptSmsCallback(CardTransferReportActivity activity, String mobileNumber) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
    }
}
