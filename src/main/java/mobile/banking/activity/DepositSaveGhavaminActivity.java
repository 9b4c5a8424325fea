package mobile.banking.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.view.MonitoringEditText;

/**
 * Deposit-number entry screen with a single MonitoringEditText. This activity is registered as
 * that field's text, clipboard and key listener.
 */
public class DepositSaveGhavaminActivity extends DepositSaveActivity {

    @Override
    public void initViews() {
        setContentView(R.layout.activity_src_deposit_ghavamin);
        depositNumberView = (MonitoringEditText) findViewById(R.id.destDepositNumber1);
        depositNumberView.addTextChangedListener(this);
        depositNumberView.setOnClipCommandListener(this);
        depositNumberView.setOnKeyListener(this);
    }

    @Override
    public void onBackKey(View v) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event to the default handling.
        return false;
    }


    @Override
    public void onTextCut(View view) {
    }

    @Override
    public void onTextCopy(View view) {
        AppUtil.copyText(depositNumberView.getText().toString(), null);
    }

    @Override
    public void onTextPaste(View view) {
        // A paste is applied only while the field has focus. Otherwise it is dropped.
        if (depositNumberView.isFocused()) {
            String clipboardText = AppUtil.getClipboardText();
            String cleaned = ClipboardUtils.sanitize(clipboardText);
            // After sanitizing, every dot is removed, so a pasted "12.34.5" is stored as "12345".
            cleaned = cleaned.replace(".", "");
            depositNumberView.setText(cleaned);
        }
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
    public String getDepositNumber() {
        // Returns the text exactly as shown, without normalizing it.
        return depositNumberView.getText().toString();
    }
}
