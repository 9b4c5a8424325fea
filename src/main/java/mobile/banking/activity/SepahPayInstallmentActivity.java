/*
 * Installment-payment variant of PayInstallmentActivity2 that adds installment number and count
 * fields. Both values are written into the PayInstallmentRequest and the PayInstallmentReport
 * before the parent's steps run. Validation needs both fields non-empty before it defers to the
 * parent. The satchel option is off, the base amount is "0", the remaining-amount row is hidden
 * and the sepahPayment section is shown.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import mob.banking.android.pasargad.R;

import o.DepositType;
import exception.ServiceException;
import requests.PayInstallmentRequest;
import report.PayInstallmentReport;

public class SepahPayInstallmentActivity extends PayInstallmentActivity2 {

    public EditText installmentNumberInput;
    public EditText installmentCountInput;

    @Override
    public void fillRequest() {
        ((PayInstallmentRequest) request).I1 = installmentNumberInput.getText().toString();
        ((PayInstallmentRequest) request).J1 = installmentCountInput.getText().toString();
        // The two fields are set first, so the parent's fillRequest runs with them already in
        // place.
        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        ((PayInstallmentReport) transaction).installmentNumber = installmentNumberInput.getText().toString();
        ((PayInstallmentReport) transaction).installmentCount = installmentCountInput.getText().toString();
        // Same order as fillRequest: the report fields are filled, then the parent prepares the
        // transaction.
        super.prepareTransaction();
    }

    @Override
    public String getSessionError() {
        String error;
        // The number is checked before the count. Only when both are non-empty does the parent's
        // validation run.
        if (installmentNumberInput.getText().length() == 0)
            error = getString(R.string.loan_Alert12);
        else if (installmentCountInput.getText().length() == 0)
            error = getString(R.string.loan_Alert13);
        else
            return super.getSessionError();
        return error;
    }

    @Override
    public String getBaseAmount() {
        // Always "0" for this variant.
        return String.valueOf(0);
    }

    @Override
    public void openDepositSelector() {
        Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", DepositType.PayInstallmentWithoutSatchel);
        // Opens the deposit picker limited to PayInstallmentWithoutSatchel, with request code 1020
        // for the result.
        startActivityForResult(intent, 1020);
    }

    @Override
    public void bindInstallmentData() {
        super.bindInstallmentData();
        // Hides the remaining-amount row after the parent has bound the installment data.
        findViewById(R.id.loan_pay_remain_relative).setVisibility(View.GONE);
    }

    @Override
    public boolean isSatchelSelected() {
        return false;
    }

    @Override
    public void initHook() {
        super.initHook();
        // These lookups come after super.initHook, so the parent's setup has already run.
        installmentNumberInput = (EditText) findViewById(R.id.installmentNumber);
        installmentCountInput = (EditText) findViewById(R.id.installmentCount);
        findViewById(R.id.sepahPayment).setVisibility(View.VISIBLE);
    }
}
