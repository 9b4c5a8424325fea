/*
 * Handles a lookup keyed by a KeyedItem. A found DepositKanonModel becomes a display string, which
 * is saved in requestLoanCodeSaver under the item's key and posted to requestLoanName. A failure
 * string is posted to requestLoanResponse.
 */
package mobile.banking.viewmodel;

import android.os.Parcel;

import mob.banking.android.R;

import mobile.banking.rest.entity.DepositKanonModel;
import mobile.banking.rest.service.IResultCallback;

import o.KeyedItem;
import o.NoOpLogger;
import o.PhoneValidator;

class LoanRequestViewModel$8 implements IResultCallback {

    private KeyedItem item;
    private LoanRequestViewModel viewModel;

    /**
     * Leaves both fields null, so either callback then ends in its catch and only logs.
     */
    LoanRequestViewModel$8() {
    }

    LoanRequestViewModel$8(LoanRequestViewModel viewModel, KeyedItem item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final void onFailure(Object obj) {
        try {
            String error=(String) obj;
            // The failure text is also saved under the key, but only when PhoneValidator accepts
            // it; it is posted in every case.
            if (PhoneValidator.isValid(error)) {
                viewModel.requestLoanCodeSaver.put(item.key, error);
            }
            viewModel.requestLoanResponse.postValue(error);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logFailureError();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        DepositKanonModel result=(DepositKanonModel) obj;
        try {
            // Label and code are joined without a space: name "N", label "L" and code "7" give
            // "N(L7)".
            String nameAndCode = result.getName() + "(" + viewModel.getApplication().getString(R.string.add_loan_request_kanon_code) + result.getCode() + ")";
            viewModel.requestLoanCodeSaver.put(item.key, nameAndCode);
            viewModel.requestLoanName.postValue(nameAndCode);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
