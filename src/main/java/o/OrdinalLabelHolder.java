package o;

import android.app.Activity;

import mobile.banking.activity.GeneralActivity;

/**
 * One charge purchase of the bank's charge report (HolderListResponse), in the answer's column order;
 * operatorName reads only operator. The other fields are plain data.
 */
public final class OrdinalLabelHolder {
    public String sourcePayment;
    public String date;
    public String amount;
    public String operator;
    public String typeCode;
    public String mobileNumber;
    public String pinNumber;
    public String sequence;
    public String reference;

    // Maps the numeric operator code to its Persian display name.
    public final String operatorName() {
        String str = this.operator;
        // Gives an empty string when operator is null or non-numeric, when no activity is current,
        // or when the code is outside 1 to 4.
        if (str != null && UiUtils.isNumeric(str) && GeneralActivity.currentActivity != null) {
            int intValue = Integer.valueOf(this.operator).intValue();
            if (intValue == 1) {
                Activity activity = GeneralActivity.currentActivity;
                return "\u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644";
            }
            if (intValue == 2) {
                Activity activity2 = GeneralActivity.currentActivity;
                return "\u0627\u06cc\u0631\u0627\u0646\u0633\u0644";
            }
            if (intValue == 3) {
                Activity activity3 = GeneralActivity.currentActivity;
                return "\u0631\u0627\u06cc\u062a\u0644";
            }
            if (intValue == 4) {
                Activity activity4 = GeneralActivity.currentActivity;
                return "\u062a\u0627\u0644\u06cc\u0627";
            }
        }
        return "";
    }
}
