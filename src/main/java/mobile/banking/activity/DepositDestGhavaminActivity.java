/*
 * A single-field variant of the destination deposit screen, where the whole number is typed into
 * one field. It overrides the layout, number reading, length check, copy and paste, and turns off
 * the inherited focus jumping. The overrides touch only the first field.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.view.MonitoringEditText;

public class DepositDestGhavaminActivity extends DepositDestRQActivity {

    @Override
    public void fillNumberParts() {
        if (deposit.number != null) {
                // The stored number goes into the one field exactly as it is, dots included.
                numberPart1.setText(deposit.number);
        }
    }

    @Override
    public boolean hasEnteredNumber() {
        // Needs at least two characters in the single field.
        return numberPart1.length() > 1;
    }

    @Override
    public void initViews2() {
        // Only the first field is looked up here, and every override below uses only that field.
        setContentView(R.layout.activity_dest_deposit_ghavamin);
        this.numberPart1 = (MonitoringEditText) this.findViewById(R.id.destDepositNumber1);
        this.numberPart1.addTextChangedListener(this);
        this.numberPart1.setOnClipCommandListener(this);
        this.numberPart1.setOnKeyListener(this);
    }

    @Override
    public String getDepositNumber() {
        // Returns the raw text with no dots added; validateForm and onValidationPassed normalize
        // it.
        return numberPart1.getText().toString();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Never consumes keys and never moves focus.
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onTextCopy(View view) {
        AppUtil.copyToClipboard(getDepositNumber(), null);
    }

    @Override
    public void onTextCut(View view) {

    }

    @Override
    public void onTextPaste(View view) {
        if (numberPart1.isFocused()) {
            String depositNumber = ClipboardUtils.normalizePastedText(AppUtil.getClipboardText());

                // Dots are stripped and the whole field is replaced, so "1.2.3" becomes "123".
                depositNumber = depositNumber.replace(".", "");
                numberPart1.setText(depositNumber);
        }
    }

    @Override
    public void onBackKey(View view) {

    }
}
