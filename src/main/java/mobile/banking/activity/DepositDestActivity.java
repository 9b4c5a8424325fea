/*
 * A screen for adding or editing a destination deposit: a name plus a number typed into four
 * dot-separated parts. onCreate reads the display flags. initHook builds the layout through
 * initViews2, reads the "deposit" extra and keeps a clone of it as the baseline. initViews fills
 * the fields, and onResume decides whether the name field and the save row are shown. While the
 * user types, focus moves between the parts through afterTextChanged and onKey, and a paste can
 * fill every part at once. On confirm, validateForm runs and then onValidationPassed, which merges
 * the entry with a matching saved destination, saves it if asked, and returns it through static
 * fields and the result intent.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import entity.Deposit2;
import common.ClipCommandListener;
import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.ConstantsUtil;
import mobile.banking.util.StringUtil;
import mobile.banking.view.MonitoringEditText;
import common.DepositCache;
import service.ServiceLocator;
import common.RecordTable;

/**
 * this class is designed for adding or editing destination deposit number, it
 * returns the result deposit and saves it if user selects save deposits
 */
public class DepositDestActivity extends GeneralActivity implements TextWatcher,
        ClipCommandListener, View.OnKeyListener {

    /**
     * onPause plays the slide-out animation only when this is true and a result was produced.
     */
    public static boolean slideOutOnPause;
    /**
     * Cleared in initHook and set only on success, so a non-null value means this run produced a
     * deposit.
     */
    public static Deposit2 resultDeposit;
    /** The same result for the card transfer screen, which clears it once read. */
    public static Deposit2 selectedDeposit;
    /** Set by the destination picker when it opens this screen for a new destination. */
    public static boolean isNewDeposit;
    public TextView destNameTitle;
    public EditText destNameEdit;
    public LinearLayout saveLayout;
    public MonitoringEditText numberPart1;
    public MonitoringEditText numberPart2;
    public MonitoringEditText numberPart3;
    public MonitoringEditText numberPart4;
    public CheckBox saveCheckBox;
    /**
     * The deposit being edited, taken from the "deposit" extra; onValidationPassed may replace it
     * with an already saved destination that has the same number.
     */
    public Deposit2 deposit;
    /**
     * Clone of the incoming deposit, used to tell whether the number changed and to find the
     * record to delete.
     */
    public Deposit2 originalDeposit;
    /**
     * Set only when the entry merges into a different saved record; that old record is deleted
     * after the save.
     */
    public Deposit2 previousDeposit = null;
    public boolean showDestName;
    /**
     * Comes from the "lastOrder" extra and is pre-incremented for a new entry, so 4 gives order 5.
     * Without the "keyShowDestName" extra it stays 0 and the new entry gets order 1.
     */
    public int lastOrder;

    @Override
    public String validateForm() {
        // The checks run in order and the first failure's message is returned: empty name, too few
        // digits, then a number already among the keys of DepositCache. Null means the form
        // passed.
        String depositNumber = StringUtil.normalizeNumber(getDepositNumber());
            if (destNameEdit.getText().toString().trim().length() <= 0)
                return getResources().getString(R.string.transfer_Alert19);
            if (!hasEnteredNumber()) {
                return getResources().getString(R.string.transfer_Alert20);
            }
            if (DepositCache.getDeposits().containsKey(depositNumber)) {
                return getResources().getString(R.string.transfer_Alert38);
            }

            return null;
    }

    @Override
    public void onValidationPassed() {
        try{

            String depositNumber = StringUtil.normalizeNumber(getDepositNumber());
            deposit.name = AppUtil.normalizeText(destNameEdit.getText().toString().trim());
            deposit.number = depositNumber;

            // Looks up an existing destination with the same normalized number; null when there is
            // none.
            Deposit2 deposit2 = ClipboardUtils.findDestinationDeposit(depositNumber);
            Deposit2 Nullable = deposit2;
            if (Nullable != null) {

                    // If the edited deposit is already stored (record id above -1) and the match
                    // is a different record, the original's number is removed and the original is
                    // kept as previousDeposit, to be deleted after the save.
                    if (this.deposit.getRecId() > -1 && this.deposit.getRecId() != Nullable.getRecId()) {
                        this.previousDeposit = this.originalDeposit;
                        ConstantsUtil.removeDepositNumber(previousDeposit.number);

                    }
                    this.deposit = Nullable;
                    // The placeholder name is what onResume puts in the hidden name field.
                    // Skipping it keeps the matched record's real name instead of overwriting it.
                    if (!destNameEdit.getText().toString().trim().equals(getString(R.string.transfer_Dest_Unknown))) {
                        this.deposit.name = AppUtil.normalizeText(destNameEdit.getText().toString().trim());
                    }


            } else {
                    // No match found: if the user changed the number, the old number is removed,
                    // and the entry is ordered after the last known one.
                    if (!this.deposit.number.equals(this.originalDeposit.number)) {

                        ConstantsUtil.removeDepositNumber(originalDeposit.number);
                    }
                    this.deposit.order = ++lastOrder;
            }

            // Nothing is stored unless the checkbox is ticked. The superseded record is deleted
            // only after the merged one is saved.
            if (saveCheckBox.isChecked())
            {
                    ServiceLocator.getInstance().depositDao.save(deposit);
                    Deposit2 deposit2Nullable = previousDeposit;
                    RecordTable depositCache = ServiceLocator.getInstance().depositDao;
                    if (deposit2Nullable != null) {
                        depositCache.delete(deposit2Nullable);
                    }
            }

            // The result is published both in static fields and in the intent's "deposit" extra,
            // so callers can read it either way.
            resultDeposit = deposit;
            selectedDeposit = deposit;

            Intent intent = new Intent();
            intent.putExtra("deposit", deposit);
            this.setResult(GeneralActivity.RESULT_OK, intent);
            this.finish();

        }catch (Exception e) {
            String message = e.getMessage();
            // Failures are shown to the user; the message is used when present, otherwise the
            // exception's toString.
            Toast.makeText(this, message != null ? message : e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void initViews() {
        try {
                super.initViews();

                if (deposit.name != null) {
                    // Only the name is filled here; the number parts come from fillNumberParts.
                    destNameEdit.setText(StringUtil.formatText(deposit.name, true));
                }

                fillNumberParts();

                // Tapping anywhere on the save row toggles the checkbox, not just tapping the box.
                saveLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        saveCheckBox.setChecked(!saveCheckBox.isChecked());
                    }
                });

                // Puts the cursor at the end of the prefilled name.
                destNameEdit.setSelection(destNameEdit.length());

        } catch (Exception x) {
                String message = x.getMessage();
        }
    }

    public void fillNumberParts() {
        String[] depositNumberParts = null;
        if (deposit.number != null) {
                depositNumberParts = deposit.number.split("\\.");

                if (depositNumberParts.length > 0)
                    numberPart1.setText(depositNumberParts[0]);
                if (depositNumberParts.length > 1)
                    numberPart2.setText(depositNumberParts[1]);
                if (depositNumberParts.length > 2)
                    numberPart3.setText(depositNumberParts[2]);
                if (depositNumberParts.length > 3)
                    numberPart4.setText(depositNumberParts[3]);
        }
    }

    @Override
    public void onTextCopy(View view) {
        // Copies all four parts joined with dots, the same form getDepositNumber builds; empty
        // parts give adjacent dots.
        StringBuilder depositString = new StringBuilder();
        depositString.append(numberPart1.getText().toString()).append(".");
        depositString.append(numberPart2.getText().toString()).append(".");
        depositString.append(numberPart3.getText().toString()).append(".");
        depositString.append(numberPart4.getText().toString());
        AppUtil.copyToClipboard(depositString.toString(), null);
    }

    @Override
    public void onTextCut(View view) {

    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.transfer_Destination);
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public void initHook() {
        try {

                // initViews2 sets the content view, so it has to run before the findViewById calls
                // below. Resetting resultDeposit means a result left by an earlier run does not
                // count for onPause.
                initViews2();
                resultDeposit = null;

                actionButton = (Button) findViewById(R.id.saveDestDeposit);
                destNameTitle = (TextView) findViewById(R.id.destDepositNameTitle);
                destNameEdit = (EditText) findViewById(R.id.destDepositName);
                saveCheckBox = (CheckBox) findViewById(R.id.destDepositSaveCheckBox);
                saveLayout = (LinearLayout) findViewById(R.id.destDepositSaveLinearLayout);

                // Saving is on by default.
                saveCheckBox.setChecked(true);


                Bundle extras = getIntent().getExtras();

                 if (extras != null) {
                        deposit = (Deposit2) extras.get("deposit");
                        // The clone is the baseline that onValidationPassed compares the edited
                        // number against.
                        originalDeposit = deposit.clone();
                 }

        } catch (Exception e) {
                String message = e.getMessage();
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
        try {

                // Reacts only while a part has focus, so text set by code into unfocused fields
                // does not move focus. Parts 1 and 2 advance once they exceed 3 characters, part 3
                // once it exceeds 7, and an emptied part steps back. For example, typing the
                // fourth digit into part 1 makes its length 4, so focus moves to part 2 with the
                // cursor at the end.
                if (numberPart1.isFocused() || numberPart2.isFocused() || numberPart3.isFocused() || numberPart4.isFocused()) {
                    boolean b1 = (numberPart1.isFocused() || numberPart2.isFocused()) && s.toString().length() > 3;
                    boolean b2 = numberPart3.isFocused() && s.toString().length() > 7;
                    boolean b3 = s.toString().length() == 0;

                    if (b1 || b2) {
                        if (numberPart1.isFocused()) {
                            numberPart2.requestFocus();
                            numberPart2.setSelection(numberPart2.getText().toString().length());
                        } else if (numberPart2.isFocused()) {
                            numberPart3.requestFocus();
                            numberPart3.setSelection(numberPart3.getText().toString().length());
                        } else if (numberPart3.isFocused()) {
                            numberPart4.requestFocus();
                            numberPart4.setSelection(numberPart4.getText().toString().length());
                        }
                    } else if (b3) {
                        if (numberPart4.isFocused()) {
                            numberPart3.requestFocus();
                            numberPart3.setSelection(numberPart3.getText().toString().length());
                        } else if (numberPart3.isFocused()) {
                            numberPart2.requestFocus();
                            numberPart2.setSelection(numberPart2.getText().toString().length());
                        } else if (numberPart2.isFocused()) {
                            numberPart1.requestFocus();
                            numberPart1.setSelection(numberPart1.getText().toString().length());
                        }
                     }
                }
        } catch (Exception e) {
                String message = e.getMessage();
        }
    }

    /**
     * Always has three dots, even with empty parts: four empty fields give "...".
     */
    public String getDepositNumber() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(numberPart1.getText().toString()).append(".");
        stringBuilder.append(numberPart2.getText().toString()).append(".");
        stringBuilder.append(numberPart3.getText().toString()).append(".");
        stringBuilder.append(numberPart4.getText().toString());
        return stringBuilder.toString();
    }

    /**
     * Uses the four-part layout and registers this screen as text watcher, clip listener and key
     * listener on each part. Subclasses replace it with their own layout and fewer fields.
     */
    public void initViews2() {
        try {
            setContentView(R.layout.activity_dest_deposit);
            numberPart1 = (MonitoringEditText) findViewById(R.id.destDepositNumber1);
            numberPart2 = (MonitoringEditText) findViewById(R.id.destDepositNumber2);
            numberPart3 = (MonitoringEditText) findViewById(R.id.destDepositNumber3);
            numberPart4 = (MonitoringEditText) findViewById(R.id.destDepositNumber4);

            numberPart1.addTextChangedListener(this);
            numberPart2.addTextChangedListener(this);
            numberPart3.addTextChangedListener(this);
            numberPart4.addTextChangedListener(this);

            numberPart1.setOnClipCommandListener(this);
            numberPart2.setOnClipCommandListener(this);
            numberPart3.setOnClipCommandListener(this);
            numberPart4.setOnClipCommandListener(this);

            numberPart1.setOnKeyListener(this);
            numberPart2.setOnKeyListener(this);
            numberPart3.setOnKeyListener(this);
            numberPart4.setOnKeyListener(this);
        } catch (Exception e) {
                String message = e.getMessage();
        }
    }

    /**
     * Counts characters across all parts, dots excluded, so at least two digits are needed: a
     * single digit fails.
     */
    public boolean hasEnteredNumber() {
        return numberPart1.length() + numberPart2.length()
                + numberPart3.length() + numberPart4.length() > 1;
    }

    @Override
    public void onBackKey(View view) {

    }

    @Override
    public void onTextPaste(View view) {
        try {
                if (numberPart1.isFocused() || numberPart2.isFocused() || numberPart3.isFocused() || numberPart4.isFocused()) {
                    String depositNumber = ClipboardUtils.normalizePastedText(AppUtil.getClipboardText());
                    String pastedNumber = depositNumber.replace(".", "");
                    String[] depositParts = depositNumber.split("\\.");
                    if (depositParts.length == 4 && AppUtil.isNumeric(pastedNumber)) {
                            // detach the text watchers while filling the parts
                            numberPart1.removeTextChangedListener(this);
                            numberPart2.removeTextChangedListener(this);
                            numberPart3.removeTextChangedListener(this);
                            numberPart4.removeTextChangedListener(this);

                            numberPart1.setText(depositParts[0]);
                            numberPart2.setText(depositParts[1]);
                            numberPart3.setText(depositParts[2]);
                            numberPart4.setText(depositParts[3]);

                            // attach the text watchers again
                            numberPart1.addTextChangedListener(this);
                            numberPart2.addTextChangedListener(this);
                            numberPart3.addTextChangedListener(this);
                            numberPart4.addTextChangedListener(this);

                            // Leaves the cursor at the end of the last part, ready for further
                            // editing.
                            numberPart4.requestFocus();
                            numberPart4.setSelection(numberPart4.getText().toString().length());
                    }
                }
        } catch (Exception e) {
                String message = e.getMessage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
                super.onCreate(savedInstanceState);
                Bundle extras = getIntent().getExtras();
                // Both values are read only when "keyShowDestName" is present; otherwise
                // showDestName stays false and lastOrder stays 0.
                if (extras != null && extras.containsKey("keyShowDestName")) {
                    showDestName = extras.getBoolean("keyShowDestName", false);
                    lastOrder = extras.getInt("lastOrder", -1);
                }

        } catch (Exception e) {
                String message = e.getMessage();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try{
                // Handles only key-down events on a part while a part has focus. Every path
                // returns false, so the key is never consumed and the field still gets it.
                if (v != null && v instanceof MonitoringEditText && event.getAction() == KeyEvent.ACTION_DOWN) {
                    MonitoringEditText mEditText = (MonitoringEditText) v;
                    if (numberPart1.isFocused() || numberPart2.isFocused() || numberPart3.isFocused() || numberPart4.isFocused()) {
                        if (keyCode == KeyEvent.KEYCODE_DEL) {

                            // Delete on an empty part, or with the cursor at its start, moves
                            // focus to the end of the previous part; part 1 has no previous part.
                            if (mEditText.getText().toString().length() == 0 || mEditText.getSelectionStart() == 0) {
                                if (mEditText == numberPart4) {
                                    numberPart3.requestFocus();
                                    numberPart3.setSelection(numberPart3.getText().toString().length());
                                } else if (mEditText == numberPart3) {
                                    numberPart2.requestFocus();
                                    numberPart2.setSelection(numberPart2.getText().toString().length());
                                } else if (mEditText == numberPart2) {
                                    numberPart1.requestFocus();
                                    numberPart1.setSelection(numberPart1.getText().toString().length());
                                }

                                return false;
                            }
                        } else {

                            // With a selection range, typing replaces the selection, so focus is
                            // not moved.
                            if (mEditText.getSelectionStart() != mEditText.getSelectionEnd()) {
                                return false;
                            }
                            // A full part moves focus on the next key: parts 1 and 2 are full at 4
                            // characters, part 3 at 8. For example, pressing a digit while part 2
                            // holds "1234" moves focus to part 3.
                            if (mEditText.getText().toString().length() == 4) {
                                if (mEditText == numberPart1) {
                                    numberPart2.requestFocus();
                                    numberPart2.setSelection(numberPart2.getText().toString().length());
                                } else if (mEditText == numberPart2) {
                                    numberPart3.requestFocus();
                                    numberPart3.setSelection(numberPart3.getText().toString().length());
                                } else {
                                    return false;
                                }
                            } else if (mEditText.getText().toString().length() == 8) {
                                if (mEditText == numberPart3) {
                                    numberPart4.requestFocus();
                                    numberPart4.setSelection(numberPart4.getText().toString().length());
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
        }catch (Exception e) {
                String message = e.getMessage();
                return false;
        }
    }

    @Override
    public void onPause() {
        try {
                super.onPause();

                // The exit animation plays only after a result was produced in this run; the 0
                // means no enter animation for the screen being shown.
                if (slideOutOnPause) {
                    if (resultDeposit != null) {
                        overridePendingTransition(0, R.anim.slide_out_from_top);
                    }
                }
        } catch (Exception e) {
                String message = e.getMessage();
        }
    }

    @Override
    public void onResume() {
        try {
                super.onResume();

                // Three cases. An already stored deposit (record id 0 or more) hides the save row.
                // With showDestName, the name stays visible and the save row is hidden. Otherwise
                // the name is hidden and filled with the unknown placeholder, so validateForm's
                // empty-name check passes and onValidationPassed keeps a matched record's name.
                if (deposit.getRecId() >= 0) {
                    saveLayout.setVisibility(View.GONE);
                } else if (showDestName) {
                    saveLayout.setVisibility(View.GONE);
                } else {
                    destNameTitle.setVisibility(View.GONE);
                    destNameEdit.setVisibility(View.GONE);
                    destNameEdit.setText(getString(R.string.transfer_Dest_Unknown));
                    saveLayout.setVisibility(View.VISIBLE);
                }
        } catch (Exception e) {
                String message = e.getMessage();
        }
    }


}
