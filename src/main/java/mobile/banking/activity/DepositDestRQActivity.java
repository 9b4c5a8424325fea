/*
 * A three-part variant of the destination deposit screen: the number is typed as a 4-character
 * part, an 8-character part and a final part, joined with dots. The layout, number building,
 * length check and focus rules are overridden for three fields. The save, validation and result
 * flow is inherited unchanged.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.view.MonitoringEditText;

public class DepositDestRQActivity extends DepositDestActivity {

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public void initViews2() {
        // Three-field layout; numberPart4 is never looked up here, and none of the overrides below
        // refer to it.
        setContentView(R.layout.activity_dest_deposit_rq);
        this.numberPart1 = (MonitoringEditText) this.findViewById(R.id.destDepositNumber1);
        this.numberPart2 = (MonitoringEditText) this.findViewById(R.id.destDepositNumber2);
        this.numberPart3 = (MonitoringEditText) this.findViewById(R.id.destDepositNumber3);
        this.numberPart1.addTextChangedListener(this);
        this.numberPart2.addTextChangedListener(this);
        this.numberPart3.addTextChangedListener(this);
        this.numberPart1.setOnClipCommandListener(this);
        this.numberPart2.setOnClipCommandListener(this);
        this.numberPart3.setOnClipCommandListener(this);
        this.numberPart1.setOnKeyListener(this);
        this.numberPart2.setOnKeyListener(this);
        this.numberPart3.setOnKeyListener(this);
    }

    @Override
    public boolean hasEnteredNumber() {
        // At least two characters across the three parts, dots excluded.
        return (this.numberPart1.length() + this.numberPart2.length() + this.numberPart3.length()) > 1;
    }

    @Override
    public String getDepositNumber() {
        // Always two dots: "1234.12345678.9" for full parts, ".." when all are empty.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(numberPart1.getText().toString()).append(".");
        stringBuilder.append(numberPart2.getText().toString()).append(".");
        stringBuilder.append(numberPart3.getText().toString());
        return stringBuilder.toString();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Unlike the parent, there is no check that a part has focus. Delete on an empty part, or
        // with the cursor at its start, steps back from part 3 or part 2. With no selection range,
        // a full part moves focus forward: part 1 at 4 characters, part 2 at 8. Every path returns
        // false, so the key is never consumed.
        if (v != null && v instanceof MonitoringEditText && event.getAction() == KeyEvent.ACTION_DOWN) {
            MonitoringEditText mEditText = (MonitoringEditText) v;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (mEditText.getText().toString().length() == 0 || mEditText.getSelectionStart() == 0) {
                    if (mEditText == numberPart3) {
                        numberPart2.requestFocus();
                        numberPart2.setSelection(numberPart2.getText().toString().length());
                    } else if (mEditText == numberPart2) {
                        numberPart1.requestFocus();
                        numberPart1.setSelection(numberPart1.getText().toString().length());
                    } else {
                        return false;
                    }
                }
            } else {
                if (mEditText.getSelectionStart() == mEditText.getSelectionEnd()) {
                    if (mEditText.getText().toString().length() == 4) {
                        if (mEditText == numberPart1) {
                            numberPart2.requestFocus();
                            numberPart2.setSelection(numberPart2.getText().toString().length());
                        } else {
                            return false;
                        }
                    } else if (mEditText.getText().toString().length() == 8) {
                        if (mEditText == numberPart2) {
                            numberPart3.requestFocus();
                            numberPart3.setSelection(numberPart3.getText().toString().length());
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        }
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
        // Part 1 advances once it exceeds 3 characters and part 2 once it exceeds 7; an emptied
        // part steps back. For example, the eighth digit in part 2 makes its length 8, so focus
        // moves to part 3.
        if (numberPart1.isFocused() || numberPart2.isFocused() || numberPart3.isFocused()) {
            boolean b1 = numberPart1.isFocused() && s.toString().length() > 3;
            boolean b2 = numberPart2.isFocused() && s.toString().length() > 7;
            boolean b3 = s.toString().length() == 0;

            if (b1 || b2) {
                if (numberPart1.isFocused()) {
                    numberPart2.requestFocus();
                    numberPart2.setSelection(numberPart2.getText().toString().length());
                } else if (numberPart2.isFocused()) {
                    numberPart3.requestFocus();
                    numberPart3.setSelection(numberPart3.getText().toString().length());
                }
            } else if (b3) {
                if (numberPart3.isFocused()) {
                    numberPart2.requestFocus();
                    numberPart2.setSelection(numberPart2.getText().toString().length());
                } else if (numberPart2.isFocused()) {
                    numberPart1.requestFocus();
                    numberPart1.setSelection(numberPart1.getText().toString().length());
                }
            }
        }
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
        if (numberPart1.isFocused() || numberPart2.isFocused() || numberPart3.isFocused()) {
            String depositNumber = ClipboardUtils.normalizePastedText(AppUtil.getClipboardText());
            String pastedNumber = depositNumber.replace(".", "");
            String[] depositParts = depositNumber.split("\\.");
            // The pasted text must split into exactly three dot-separated parts and be numeric
            // once the dots are removed, for example "1234.12345678.9". The watchers are detached
            // so that filling the parts does not move focus.
            if (depositParts.length == 3 && AppUtil.isNumeric(pastedNumber)) {
                    // detach the text watchers while filling the parts
                    numberPart1.removeTextChangedListener(this);
                    numberPart2.removeTextChangedListener(this);
                    numberPart3.removeTextChangedListener(this);

                    numberPart1.setText(depositParts[0]);
                    numberPart2.setText(depositParts[1]);
                    numberPart3.setText(depositParts[2]);

                    // attach the text watchers again
                    numberPart1.addTextChangedListener(this);
                    numberPart2.addTextChangedListener(this);
                    numberPart3.addTextChangedListener(this);

                    // Leaves the cursor at the end of the last part.
                    numberPart3.requestFocus();
                    numberPart3.setSelection(numberPart3.getText().toString().length());
            }
        }
    }

    @Override
    public void onBackKey(View view) {

    }
}
