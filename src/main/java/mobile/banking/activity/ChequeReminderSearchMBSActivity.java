/*
 * Builds a cheque reminder search form, sends its values through the inherited
 * GetChequeReminderListRequest flow, and on success saves them in static fields of
 * ChequeReminderListMBSActivity so the form is refilled next time. initHook inflates the layout,
 * finds the views and sets the default dates. initViews then wires the listeners, builds the bank
 * picker dialog and restores the saved filter. The date views open DatePickerActivity with request
 * codes 701 and 702, and onActivityResult writes the returned date into the matching view. The
 * action button copies each view's value into inherited request fields before the superclass
 * onClick takes over.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import exception.ServiceException;

import o.DateHelper;

import mob.banking.android.pasargad.R;

import mobile.banking.dialog.AlertDialog2;
import mobile.banking.request.GetChequeReminderListRequest;
import mobile.banking.util.BankUtil;
import mobile.banking.view.MoneyEditText;
import mobile.banking.view.SegmentedRadioGroup;

import selection.SelectionItem;

/**
 * Extends the request class, so chequeStatus, accountNumber, chequeNumber, amountFrom, amountTo,
 * fromDate and toDate are inherited fields that onClick fills before calling super.onClick.
 */
public class ChequeReminderSearchMBSActivity extends GetChequeReminderListRequest {


    public TextView dateFromView;
    public TextView dateToView;
    public MoneyEditText amountFromField;
    public MoneyEditText amountToField;
    public EditText chequeNumberField;
    public SegmentedRadioGroup typeSegment;
    public Button bankButton;
    public ImageView bankImage;

    /**
     * Built once in initViews and shown again each time the bank button is pressed.
     */
    public AlertDialog2.DialogBuilder bankDialog;

    @Override
    public void prepareTransaction() throws ServiceException {
        // Set on the inherited transaction before the superclass prepares it, so the superclass
        // preparation already sees it.
        transaction.extraData = "true";
        super.prepareTransaction();
    }

    @Override
    public void initViews() {
        // The view fields used below are assigned in initHook, so initHook must have run before
        // this method, or these calls throw NullPointerException.
        super.initViews();
        // The default bank is the first entry of BankUtil.getAllBanks. The button's tag is what
        // onClick later reads as the account value.
        SelectionItem bankItem = BankUtil.getAllBanks(this)[0];

        bankButton.setTag(bankItem);
        bankButton.setText(bankItem.text);
        bankImage.setImageResource(bankItem.icon);

        bankButton.setOnClickListener(this);

        dateFromView.setOnClickListener(this);
        dateToView.setOnClickListener(this);

        typeSegment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

        // Defaults to all cheques, which onClick maps to status "0"; a saved selectedIndex may
        // override this further down.
        typeSegment.check(R.id.chequeAllRadioButton);

        bankDialog = newDialogBuilder();
        bankDialog.setTitle(R.string.cheque_Select_Bank);
        bankDialog.params.itemLayout = R.layout.view_simple_row;
        final SelectionItem[] banks = BankUtil.getAllBanks(this);
        DialogInterface.OnClickListener bankListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int indexRadio) {
                // indexRadio indexes a fresh getAllBanks result; for example, tapping the third
                // row gives index 2. The button, its tag and the image are updated together, as in
                // the default setup above.
                SelectionItem bankItem = BankUtil.getAllBanks(ChequeReminderSearchMBSActivity.this)[indexRadio];
                bankButton.setTag(bankItem);
                bankButton.setText(bankItem.text);
                bankImage.setImageResource(bankItem.icon);

            }
        };
        bankDialog.params.items = banks;
        bankDialog.params.itemClickListener = bankListener;
        // Cancel gets a null listener. With cancelable true, the dialog can also close without a
        // choice, which leaves the previous tag on bankButton.
        bankDialog.setNegativeButton(R.string.cmd_Cancel, null);
        bankDialog.params.cancelable = true;


        // Restores the last successful filter. Each saved string goes back into the same view that
        // onTransactionSuccess read it from, and a null or empty string keeps the current default.
        // Any exception is swallowed, so the form still opens.
        try {
            if (ChequeReminderListMBSActivity.filterBankName != null && ChequeReminderListMBSActivity.filterBankName.length() > 0)
                chequeNumberField.setText("" + ChequeReminderListMBSActivity.filterBankName);


            if (ChequeReminderListMBSActivity.filterAccountNumber != null && ChequeReminderListMBSActivity.filterAccountNumber.length() > 0)
                amountFromField.setText("" + ChequeReminderListMBSActivity.filterAccountNumber);

            if (ChequeReminderListMBSActivity.filterStartDate != null && ChequeReminderListMBSActivity.filterStartDate.length() > 0)
                amountToField.setText("" + ChequeReminderListMBSActivity.filterStartDate);


            if (ChequeReminderListMBSActivity.filterEndDate != null && ChequeReminderListMBSActivity.filterEndDate.length() > 0)
                dateFromView.setText("" + ChequeReminderListMBSActivity.filterEndDate);

            if (ChequeReminderListMBSActivity.filterChequeNumber != null && ChequeReminderListMBSActivity.filterChequeNumber.length() > 0)
                dateToView.setText("" + ChequeReminderListMBSActivity.filterChequeNumber);


            // Replaces the default first bank chosen above.
            if (ChequeReminderListMBSActivity.selectedFilter != null) {

                bankButton.setTag(ChequeReminderListMBSActivity.selectedFilter);
                bankButton.setText(ChequeReminderListMBSActivity.selectedFilter.text);
                bankImage.setImageResource(ChequeReminderListMBSActivity.selectedFilter.icon);


            }


            // selectedIndex holds a radio button id saved from getCheckedRadioButtonId; a value of
            // 0 or -1 keeps the all-cheques default.
            if (ChequeReminderListMBSActivity.selectedIndex > 0)
                typeSegment.check(ChequeReminderListMBSActivity.selectedIndex);

        } catch (Exception ignore) {
            ignore.getMessage();
        }
    }

    @Override
    public void finishActivity() {
        currentActivity.finish();
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public String getScreenTitle() {
        return "";
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_cheque_reminder_search_mbs);
        // onClick compares clicks against this inherited field to start the search.
        actionButton = findViewById(R.id.chequeReminderFilterButton);

        typeSegment = (SegmentedRadioGroup) findViewById(R.id.chequeReminderSearchSegment);
        bankButton = (Button) findViewById(R.id.chequeReminderSearchBankButton);
        bankImage = (ImageView) findViewById(R.id.chequeReminderSearchBankImageView);
        chequeNumberField = (EditText) findViewById(R.id.chequeReminderSearchChequeNumberEditText);
        amountToField = (MoneyEditText) findViewById(R.id.chequeReminderSearchAmountToMoneyEditText);
        amountFromField = (MoneyEditText) findViewById(R.id.chequeReminderSearchAmountFromMoneyEditText);
        dateToView = (TextView) findViewById(R.id.chequeReminderSearchDateToTextView);
        dateFromView = (TextView) findViewById(R.id.chequeReminderSearchDateFromTextView);

        // Defaults are DateHelper.getDate(-1) and DateHelper.getDate(365), written before
        // initViews may replace them with saved values.
        dateFromView.setText(String.valueOf(DateHelper.getDate(-1)));
        dateToView.setText(String.valueOf(DateHelper.getDate(365)));

    }

     @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only result code 303 is handled, and then the request code set in onClick (701 or 702)
        // picks which view gets the "date" extra. Any other result leaves both views unchanged.
        if (resultCode == 303) {
            String value = intent.getStringExtra("date");
            if (requestCode == 701) dateFromView.setText(value);
            if (requestCode == 702) dateToView.setText(value);

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public void onClick(final View view) {
        try {
            // Each date view sends its current text and a title to the picker. The request code
            // chosen here is how onActivityResult knows which view to update.
            if (view == dateFromView || view == dateToView) {
                final Intent intent = new Intent(this, DatePickerActivity.class);
                int requestCode = 0;
                if (view == dateFromView) {
                    intent.putExtra("date", dateFromView.getText().toString());
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    requestCode = 701;
                } else if (view == dateToView) {
                    intent.putExtra("date", dateToView.getText().toString());
                    intent.putExtra("title", getString(R.string.invoice_DateTo));
                    requestCode = 702;
                }
                intent.putExtra("support_year_to_1483", true);
                startActivityForResult(intent, requestCode);
            }else if (view == bankButton) {
                bankDialog.show();
            }else if (view == actionButton) {
                // All maps to "0", pay to "1" and receive to "2". If no id matches, chequeStatus
                // keeps its previous value.
                if (typeSegment.getCheckedRadioButtonId() == R.id.chequeAllRadioButton)
                    chequeStatus = "0";
                else if (typeSegment.getCheckedRadioButtonId() == R.id.chequePayRadioButton)
                    chequeStatus = "1";
                else if (typeSegment.getCheckedRadioButtonId() == R.id.chequeReceiveRadioButton)
                    chequeStatus = "2";

                // The tag holds the selected SelectionItem and its value becomes the account
                // number. If this cast or a null tag throws, the catch below swallows it and
                // super.onClick is never reached.
                accountNumber = ((SelectionItem) bankButton.getTag()).value.toString();
                chequeNumber = chequeNumberField.getText().toString();
                // Commas are stripped, so "1,250,000" becomes "1250000".
                amountFrom = amountFromField.getText().toString().replace(",", "");
                amountTo = amountToField.getText().toString().replace(",", "");
                fromDate = dateFromView.getText().toString();
                toDate = dateToView.getText().toString();
                // Called only after every request field above has been set.
                super.onClick(view);

            }
        } catch (Exception ignore) {
            ignore.getMessage();
        }
    }

    @Override
    public void onTransactionSuccess() {
        // A refused answer returns before anything else, so the saved filter is unchanged and the
        // screen stays open.
        if (isAnswerRefused()) return;
        dismissProgress(false);
        showSuccessAlert();
        setResult(Activity.RESULT_OK);
        // Each view's text is saved to the static field that initViews writes back into that same
        // view. Amounts are saved without commas, for example "2,000" as "2000".
        ChequeReminderListMBSActivity.filterBankName  = chequeNumberField.getText().toString();
        ChequeReminderListMBSActivity.filterAccountNumber = amountFromField.getText().toString().replace(",", "");
        ChequeReminderListMBSActivity.filterStartDate = amountToField.getText().toString().replace(",", "");
        ChequeReminderListMBSActivity.filterEndDate = dateFromView.getText().toString();
        ChequeReminderListMBSActivity.filterChequeNumber = dateToView.getText().toString();
        if (bankButton.getTag() != null)
            ChequeReminderListMBSActivity.selectedFilter = (SelectionItem) bankButton.getTag();
        // Saves the checked radio button id itself, which initViews passes straight to
        // typeSegment.check.
        ChequeReminderListMBSActivity.selectedIndex = typeSegment.getCheckedRadioButtonId();


        // RESULT_OK has already been set above, before finishing.
        currentActivity.finish();
    }

}
