/*
 * Status-inquiry form of the cheque inquiry screen, giving its own title and
 * SayadChequeStatusReportActivity as the report class.
 */
package mobile.banking.activity;

import mob.banking.android.pasargad.R;

public class SayadChequeInquiryStatusActivity extends SayadChequeInquiryActivity {

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_Status_Inquiry);
    }

    @Override
    public Class getReportClass() {
        return SayadChequeStatusReportActivity.class;
    }

}
