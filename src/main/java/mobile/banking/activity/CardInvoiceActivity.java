/*
 * Requests a card statement. For a card that CardManager marks as a deposit card, it swaps the PIN
 * and CVV2 inputs for a deposit-statement form and, on confirm, hands the card to InvoiceHelper
 * instead of the base card transaction. setupForm must run before setDepositMode so that layoutPin
 * and layoutCvv2 exist, and updateCvv2Availability switches the mode for the selected card.
 * searchType, set by the form's radio group, picks by-number or by-date validation. The date
 * buttons open DatePickerActivity with request codes 301 and 302, and onActivityResult writes the
 * chosen date back onto the matching button.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import service.ServiceLocator;
import service.TransactionService;
import support.InvoiceType;
import model.CardManager;
import m5.DateUtil;
import mob.banking.android.pasargad.R;
import mb.InvoiceTransactionRequest;
import message.TransactionRequest;
import mobile.banking.request.DepositInvoiceRequest;
import mobile.banking.util.AppUtil;
import mobile.banking.util.InvoiceHelper;
import mobile.banking.view.SegmentedRadioGroup;
import util.CardTransactionReport;
import entity.TransactionRecord;

/**
 * This Activity is for card invoice transaction *
 */
public class CardInvoiceActivity extends CardTransactionActivity {
    public Button dateFromButton;
    public Button dateToButton;
    public EditText depositNumberEdit;
    public LinearLayout depositLayout;
    public LinearLayout depositDateLayout;
    public LinearLayout depositNumberLayout;
    public LinearLayout documentIdLayout;
    public LinearLayout paymentIdLayout;
    public View layoutPin;
    public View layoutCvv2;

    /**
     * 1 means search by deposit number and 2 means search by date. The radio listener in
     * setDepositMode sets it, and getValidationError reads it.
     */
    public int searchType = 1;
    public SegmentedRadioGroup invoiceTypeGroup;
    public TextView currencyTextView;

    @Override
    public TransactionRequest createRequest() {
        return new InvoiceTransactionRequest();
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().cardTransactionService;
    }

    @Override
    public String getValidationError() {
        // Deposit cards are validated only here and never reach super. With searchType 1 and an
        // empty number field the result is invoice_Alert3. With searchType 2, empty From text
        // gives Alert4, and otherwise empty To text gives Alert5. If no message was set, the empty
        // string turns into null.
        String validated = "";
        CardManager cardManager = CardManager.getInstance(AppUtil.isSecondaryProfile());
        if (selectedCard != null && cardManager.isDepositCard(selectedCard.cardNumber)) {
            if (searchType == 1 && depositNumberEdit.length() == 0)
                validated = getString(R.string.invoice_Alert3);
            if (searchType == 2) {
                if (dateFromButton.length() == 0) {
                    validated = getString(R.string.invoice_Alert4);
                } else if (dateToButton.length() == 0) {
                    validated = getString(R.string.invoice_Alert5);
                }
            }
            return validated.length() > 0 ? validated : null;
        }
        return super.getValidationError();
    }

    @Override
    public void onConfirm() {
        CardManager cardManager = CardManager.getInstance(AppUtil.isSecondaryProfile());
        // Deposit cards skip super.onConfirm() completely and open the statement through
        // InvoiceHelper with the card number.
        if (selectedCard != null && cardManager.isDepositCard(selectedCard.cardNumber)) {
            InvoiceHelper.getInstance(this).openInvoice(selectedCard.cardNumber, false, InvoiceType.InvoiceFromTopServices);
        } else {
            super.onConfirm();
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_Invoice);
    }

    @Override
    public void updateCvv2Availability() {
        try {
            super.updateCvv2Availability();
            // With no selected card, the current mode and its views are left as they are.
            if (selectedCard != null) {
                CardManager cardManager = CardManager.getInstance(AppUtil.isSecondaryProfile());
                if (cardManager.isDepositCard(selectedCard.cardNumber)) {
                    setDepositMode(true);
                } else {
                    setDepositMode(false);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardTransactionReport();
    }

    /** The card statement's answer on the channel goes to the app's o.CardInvoiceReportRequest (CardInvoiceReportActivity). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.CardInvoiceReportRequest(transaction.getRecId(), answer, null);
    }

    @Override
    public String getTransactionTypeCode() {
        return "5";
    }

    @Override
    public void setupForm() {
        super.setupForm();

        // setDepositMode shows and hides these two views, so they are looked up here after
        // super.setupForm() has set the content.
        this.layoutPin = findViewById(R.id.layoutPin);
        this.layoutCvv2 = findViewById(R.id.layoutCVV2);
    }

    public void showDepositInvoice(final String depositNumber) {
        try {
            // The type is read from the radio group's checked id at call time: the by-date button
            // gives 2 and anything else gives 1.
            int type = 1;
            if (invoiceTypeGroup.getCheckedRadioButtonId() == R.id.radio_invoice_by_date)
                type = 2;

            // A final copy is needed because type is reassigned above and the anonymous Runnable
            // can only capture a final or effectively final local.
            final int invoiceType = type;

            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Both dates and the typed deposit number are always passed, whatever the
                    // type, along with the depositNumber argument.
                    new DepositInvoiceRequest(selectedCard.cardNumber, depositNumber, invoiceType, dateFromButton.getText().toString(), dateToButton.getText().toString(), depositNumberEdit.getText().toString(), "364").execute();
                }
            });

        } catch (Exception e) {
            e.getMessage();
        }


    }

    public void setDepositMode(boolean status) {
        try {
            // The extra layout is emptied on each call, so switching cards does not stack deposit
            // forms. In non-deposit mode it is left empty.
            transactionExtraLayout.removeAllViews();
            if (status) {
                // These views were looked up in setupForm. They are hidden in deposit mode and
                // shown again in the else branch.
                layoutPin.setVisibility(View.GONE);
                layoutCvv2.setVisibility(View.GONE);

                depositLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_deposit_invoice, null);
                transactionExtraLayout.addView(depositLayout);
                AppUtil.applyFont(depositLayout);
                depositNumberEdit = (EditText) depositLayout.findViewById(R.id.txtDepositNumber);

                currencyTextView = (TextView) depositLayout.findViewById(R.id.currencyTextView);

                Button currencyButton = (Button) depositLayout.findViewById(R.id.currencyButton);
                // The currency controls and the document-id and payment-id radio buttons are
                // hidden, so only the by-number and by-date choices remain.
                currencyButton.setVisibility(View.GONE);
                currencyTextView.setVisibility(View.GONE);

                dateFromButton = (Button) depositLayout.findViewById(R.id.btnDepositDateFrom);
                dateToButton = (Button) depositLayout.findViewById(R.id.btnDepositDateTo);
                depositDateLayout = (LinearLayout) depositLayout.findViewById(R.id.linearDepositDate);
                depositNumberLayout = (LinearLayout) depositLayout.findViewById(R.id.linearDepositNumber);
                documentIdLayout = (LinearLayout) depositLayout.findViewById(R.id.layoutDocumentId);
                paymentIdLayout = (LinearLayout) depositLayout.findViewById(R.id.layoutPaymentId);
                View radioButtonDocumentId = depositLayout.findViewById(R.id.radioButtonDocumentId);
                radioButtonDocumentId.setVisibility(View.GONE);
                View radioButtonPaymentId = depositLayout.findViewById(R.id.radioButtonPaymentId);
                radioButtonPaymentId.setVisibility(View.GONE);
                invoiceTypeGroup = (SegmentedRadioGroup) depositLayout.findViewById(R.id.segment_deposit_invoice);
                invoiceTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        if (checkedId == R.id.radio_invoice_by_date) {
                            depositDateLayout.setVisibility(View.VISIBLE);
                            depositNumberLayout.setVisibility(View.GONE);
                            documentIdLayout.setVisibility(View.GONE);
                            paymentIdLayout.setVisibility(View.GONE);
                            searchType = 2;
                        } else if (checkedId == R.id.radio_invoice_by_number) {
                            depositDateLayout.setVisibility(View.GONE);
                            depositNumberLayout.setVisibility(View.VISIBLE);
                            documentIdLayout.setVisibility(View.GONE);
                            paymentIdLayout.setVisibility(View.GONE);
                            searchType = 1;
                        }
                    }
                });
                // Selecting by-number goes through the listener above, which shows the number
                // field and sets searchType to 1 when the selection changes.
                invoiceTypeGroup.check(R.id.radio_invoice_by_number);


                // Both buttons start at the current date, so a by-date search passes validation
                // unless that text is emptied.
                String dateString = DateUtil.getCurrentDate();

                dateFromButton.setText(dateString);
                dateToButton.setText(dateString);
                // This activity is the click listener, and onClick tells the two buttons apart by
                // reference.
                dateFromButton.setOnClickListener(this);
                dateToButton.setOnClickListener(this);

            } else {
                layoutPin.setVisibility(View.VISIBLE);
                layoutCvv2.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data intent is read only for result code 303. Request code 301 fills the From
        // button, 302 fills the To button, and any other code is ignored.
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            switch (requestCode) {
                case 301:
                    dateFromButton.setText(date);
                    break;
                case 302:
                    dateToButton.setText(date);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // super.onClick runs first, so the base class still handles its own views. The picker
        // receives the button's current text as "date" along with a title.
        super.onClick(view);
        Intent intent;
        if (view == dateFromButton) {
            intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("date", dateFromButton.getText().toString());
            intent.putExtra("title", getString(R.string.invoice_DateFrom));
            startActivityForResult(intent, 301);
        } else if (view == dateToButton) {
            intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("date", dateToButton.getText().toString());
            intent.putExtra("title", getString(R.string.invoice_DateTo));
            startActivityForResult(intent, 302);
        }
    }
}
