/*
 * Opens the installment list for a loan once the bank answers a loan query. decode parses the text
 * into a LoanResponse. process copies the loan number and amount into a LoanDetail and starts
 * SepahInstallmentListActivity with it. Failures are turned into readable text by the error
 * mapping below.
 */
package o;

import android.content.Intent;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SepahInstallmentListActivity;
import mobile.banking.session.LoanDetail;

public final class SepahInstallmentLauncher extends ChannelAnswerHandler {
    public SepahInstallmentLauncher(int i, byte[] bArr, ChannelAnswerHandler.Listener listener) {
        super(i, bArr, listener);
    }

    @Override
    protected final String getErrorMessage(String str) {
        return ErrorCodeMessages.messageFor(str);
    }

    @Override
    protected final String fallback() {
        String responseText = this.parsedResult.message;
        // A purely numeric response is treated as an error code, so "105" becomes
        // messageFor("105"). Any other text is shown exactly as received.
        return UiUtils.isNumeric(responseText) ? ErrorCodeMessages.messageFor(responseText) : responseText;
    }

    @Override
    protected final FieldResponse decode(byte[] bArr) {
        return new LoanResponse(new String(bArr));
    }

    /**
     * This is left empty, so the base class's completion step does not run for this handler.
     */
    @Override
    protected final void onComplete() {
    }

    @Override
    protected final String process() throws Exception {
        LoanResponse loanResponse = (LoanResponse) this.parsedResult;
        Intent intent = new Intent(GeneralActivity.currentActivity.getApplicationContext(), SepahInstallmentListActivity.class);
        LoanDetail loanDetail = new LoanDetail();
        loanDetail.loanNumber = loanResponse.loanNumber;
        loanDetail.loanAmount = loanResponse.loanAmount;
        // Only the loan number and amount reach the next screen, under the key "loan_detail".
        intent.putExtra("loan_detail", loanDetail);
        GeneralActivity.currentActivity.startActivity(intent);
        return "";
    }
}
