/*
 * A one-field version of the deposit-save screen. It inflates its own layout and registers a
 * single MonitoringEditText as the text, clipboard and key listener. Copy puts that field's text
 * on the clipboard. Paste normalizes the clipboard text, strips dots and writes the result into
 * the field. The cut, key and text-change callbacks do nothing, and getFullNumber returns the
 * field's text as it is.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.view.MonitoringEditText;

public class DepositSaveGhavaminActivity extends DepositSaveActivity {

    @Override
    public void setupViews() {
        setContentView(R.layout.activity_src_deposit_ghavamin);
        editFirst = (MonitoringEditText) findViewById(R.id.destDepositNumber1);
        editFirst.addTextChangedListener(this);
        editFirst.setOnClipCommandListener(this);
        editFirst.setOnKeyListener(this);
    }

    @Override
    public void onBackKey(View v) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves the key event unconsumed, so the system's default key handling
        // still runs.
        return false;
    }


    @Override
    public void onTextCut(View view) {
    }

    @Override
    public void onTextCopy(View view) {
        AppUtil.copyToClipboard(editFirst.getText().toString(), null);
    }

    @Override
    public void onTextPaste(View view) {
        // A paste is ignored unless this field has focus.
        if (editFirst.isFocused()) {
            String clipboardText = AppUtil.getClipboardText();
            String cleaned = ClipboardUtils.normalizePastedText(clipboardText);
            // Dots are removed after normalization, so if normalized text is "12.34.56" the field
            // receives "123456".
            cleaned = cleaned.replace(".", "");
            editFirst.setText(cleaned);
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
    public String getFullNumber() {
        return editFirst.getText().toString();
    }
}
