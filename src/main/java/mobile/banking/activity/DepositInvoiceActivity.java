/*
 * Deposit statement request screen. initViews inflates the criteria form and a segmented selector
 * whose listener records the search mode in invoiceMode (1 number, 2 date range, 3 document id, 4
 * payment id) and shows the matching input row. getValidationError checks the selected mode's
 * input. fillRequest then copies that input and the chosen currency into the
 * DepositInvoiceRequest2 built by createRequest, and prepareTransaction tags the transaction with
 * the invoice type, deposit number and optional card number. Static fields carry the card number
 * read in loadDepositExtras and the last submitted criteria, and onClick copies criteria into
 * DepositInvoiceListActivity2's statics when the action button is pressed.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import exception.ServiceException;

import mob.banking.android.pasargad.R;

import support.InvoiceType;
import service.ServiceLocator;
import service.TransactionService;
import state.AppState;
import m5.DateUtil;
import requests.DepositInvoiceRequest2;
import message.TransactionRequest;
import mobile.banking.dialog.AlertDialog2;
import o.CardNumberHelper;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.StringUtil;
import mobile.banking.view.SegmentedRadioGroup;
import selection.SelectionItem;
import model.CardInfo;
import entity.CardModelImpl;
import entity.TransactionRecord;

public class DepositInvoiceActivity extends DepositTransactionActivity {

    /**
     * Static copies of the criteria last sent by fillRequest; it resets the criteria of the other
     * modes to empty, and the date copies keep the full button text.
     */
    public static String fromDate = "";
    public static String toDate = "";
    public static String invoiceNumber = "";
    /** How many lines the statement file asks for; empty asks for all (sent as "-1"). */
    public static String invoiceCount = "";
    /**
     * Card whose statement is asked for. loadDepositExtras sets it from the starting intent, where
     * empty means a plain deposit statement, and prepareTransaction strips its dashes.
     */
    public static String cardNumber;

    public EditText invoiceNumberEditText;
    public Button fromDateButton;
    public Button toDateButton;

    public LinearLayout invoiceNumberLayout;
    public LinearLayout invoiceDateLayout;

    public SegmentedRadioGroup invoiceSegment;
    public LinearLayout invoiceView;
    /**
     * Current search mode, kept in step with the segmented selector by its listener; 1 matches the
     * number option that initViews checks at start.
     */
    public int invoiceMode = 1;

    public LinearLayout documentIdLayout;
    public LinearLayout paymentIdLayout;
    public EditText documentIdEditText;
    public EditText paymentIdEditText;

    public TextView currencyTextView;
    public Button currencyButton;

    @Override
    public void fillRequest() {

        // The cast holds because createRequest builds a DepositInvoiceRequest2. The currency is
        // set for every mode, from getSelectedCurrency.
        DepositInvoiceRequest2 dde = (DepositInvoiceRequest2) request;
        dde.useCurrency = true;
        dde.currency = getSelectedCurrency();

        if (invoiceMode == 1) {//deposit invoice number
            dde.invoiceNumber = StringUtil.normalize(invoiceNumberEditText.getText().toString());
            fromDate = "";toDate = "";invoiceNumber = invoiceNumberEditText.getText().toString();
        } else if (invoiceMode == 2) {//deposit invoice date
            // substring(2) drops the first two characters of each date label, so a 10-character
            // label sends 8 characters, while the static copies keep the full label.
            dde.fromDate = StringUtil.normalize(fromDateButton.getText().toString().substring(2));
            dde.toDate = StringUtil.normalize(toDateButton.getText().toString().substring(2));
            fromDate = fromDateButton.getText().toString();toDate = toDateButton.getText().toString();invoiceNumber = "";
        }else if (invoiceMode == 3) {//deposit invoice doc id
            fromDate = "";toDate = "";invoiceNumber = "";
            dde.documentId = StringUtil.normalize(documentIdEditText.getText().toString());
        }else if (invoiceMode == 4) {//deposit invoice payment id
            fromDate = "";toDate = "";invoiceNumber = "";
            dde.paymentId = StringUtil.normalize(paymentIdEditText.getText().toString());
        }else{
            // Any other mode only clears the static copies and leaves every request criterion
            // unset.
            fromDate = "";toDate = "";invoiceNumber = "";
        }

        // Base filling runs after the invoice-specific fields are set.
        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {

        InvoiceType invType;
        // A non-empty card number selects the card statement type, and null or empty selects the
        // deposit statement type. Dashes are removed from the shared static itself, so "1234-5678"
        // becomes "12345678" for the rest of the screen.
        if ((cardNumber != null) && (cardNumber.length() > 0)) {
            DepositInvoiceActivity.cardNumber = DepositInvoiceActivity.cardNumber.replace("-", "");
            invType = InvoiceType.DepositInvoiceForCard;
        } else {
            invType = InvoiceType.DepositInvoice;
        }
        // invoice type, deposit number and card number joined by '#'
        transaction.extraData = invType.toInteger() + "#" + deposit.getNumber() + "#" + cardNumber;
        super.prepareTransaction();
    }

    @Override
    public void updateDepositViews() {
        super.updateDepositViews();

        // Only for a card statement: the base deposit labels are replaced by the card's saved
        // title, or by its dashed number when no saved card matches, and the balance icon is
        // hidden.
        if((cardNumber != null) && (cardNumber.length() > 0)){
            accountTitleTextView.setText(getString(R.string.card_CardNumber));
            CardInfo oi = CardNumberHelper.findCardByNumber(cardNumber);
            if (oi != null) {
               accountIdTextView.setText(oi.title);
            } else {
                accountIdTextView.setText(CardNumberHelper.addDashes(cardNumber));
            }
            // Default text when no issuer is cached. AppState.cardIssuers is keyed by the dashed
            // number, so the lookup dashes the number first, and an empty issuer keeps the
            // default.
            String needtoUpdate = getString(R.string.card_neetToUpdate);
            if (AppState.cardIssuers != null && AppState.cardIssuers.containsKey(CardNumberHelper.addDashes(cardNumber))) {
                String issuer = AppState.cardIssuers.get(CardNumberHelper.addDashes(cardNumber));
                if ((issuer != null) && (issuer.length() > 0)) {
                    needtoUpdate =  AppUtil.formatIssuer(issuer);
                }
            }
            lastInvoice.setText(needtoUpdate);
            accountBalanceImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        try {
            LinearLayout vg = (LinearLayout) getLayoutInflater().inflate(R.layout.view_deposit_invoice, null);
            invoiceView = vg;
            invoiceNumberEditText = vg.findViewById(R.id.txtDepositNumber);

            currencyTextView = invoiceView.findViewById(R.id.currencyTextView);
            currencyButton = invoiceView.findViewById(R.id.currencyButton);

            // The currency picker shows only when the deposit holds more than one amount, starting
            // on the first item. With a single amount the button stays hidden and untagged, so
            // getSelectedCurrency falls back to the deposit's own currency.
            if ((deposit != null) && (deposit.geAllAmounts() != null) && (deposit.geAllAmounts().size() > 1)) {
                SelectionItem[] currencies = getCurrencyItems();
                currencyButton.setText(currencies[0].title);
                currencyButton.setTag(currencies[0].tag);
            } else {
                currencyTextView.setVisibility(View.GONE);
                currencyButton.setVisibility(View.GONE);
            }
            currencyButton.setOnClickListener(this);

            fromDateButton = invoiceView.findViewById(R.id.btnDepositDateFrom);
            toDateButton = invoiceView.findViewById(R.id.btnDepositDateTo);
            invoiceDateLayout = invoiceView.findViewById(R.id.linearDepositDate);

            invoiceNumberLayout = invoiceView.findViewById(R.id.linearDepositNumber);

            documentIdLayout = invoiceView.findViewById(R.id.layoutDocumentId);
            paymentIdLayout = invoiceView.findViewById(R.id.layoutPaymentId);
            documentIdEditText = invoiceView.findViewById(R.id.editTextDocumentId);
            paymentIdEditText = invoiceView.findViewById(R.id.editTextPaymentId);

            // Hiding these two options leaves only number and date search reachable from the
            // selector.
            invoiceView.findViewById(R.id.radioButtonDocumentId).setVisibility(View.GONE);
            invoiceView.findViewById(R.id.radioButtonPaymentId).setVisibility(View.GONE);
            invoiceSegment = invoiceView.findViewById(R.id.segment_deposit_invoice);

            invoiceSegment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // An unrecognized checked id returns early and keeps the current mode.
                    int nextType = 1;
                    if (checkedId == R.id.radio_invoice_by_date) {
                        invoiceDateLayout.setVisibility(View.VISIBLE);
                        invoiceNumberLayout.setVisibility(View.GONE);
                        documentIdLayout.setVisibility(View.GONE);
                        paymentIdLayout.setVisibility(View.GONE);
                        nextType = 2;
                    } else if (checkedId == R.id.radio_invoice_by_number) {
                        invoiceDateLayout.setVisibility(View.GONE);
                        invoiceNumberLayout.setVisibility(View.VISIBLE);
                        documentIdLayout.setVisibility(View.GONE);
                        paymentIdLayout.setVisibility(View.GONE);
                        nextType = 1;
                    } else if (checkedId == R.id.radioButtonDocumentId) {
                        invoiceDateLayout.setVisibility(View.GONE);
                        invoiceNumberLayout.setVisibility(View.GONE);
                        documentIdLayout.setVisibility(View.VISIBLE);
                        paymentIdLayout.setVisibility(View.GONE);
                        nextType = 3;
                    } else if (checkedId == R.id.radioButtonPaymentId) {
                        invoiceDateLayout.setVisibility(View.GONE);
                        invoiceNumberLayout.setVisibility(View.GONE);
                        documentIdLayout.setVisibility(View.GONE);
                        paymentIdLayout.setVisibility(View.VISIBLE);
                        nextType = 4;
                    } else{
                        return;
                    }
                    invoiceMode = nextType;
                }
            });

            // Checking after the listener is attached runs it once, setting mode 1 and showing
            // only the number row.
            invoiceSegment.check(R.id.radio_invoice_by_number);

            transactionExtraLayout.addView(invoiceView);

            // Both date buttons start at the current date from DateUtil.
            String date = DateUtil.getCurrentDate();
            fromDateButton.setText(date);
            toDateButton.setText(date);
            fromDateButton.setOnClickListener(new DepositInvoiceClickListener(this, 0));
            toDateButton.setOnClickListener(new DepositInvoiceClickListener(this, 3));

            super.initViews();

        } catch (Exception e) {
            // Any exception in the body skips the remaining steps, including the base initViews
            // call.
            e.getMessage();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The base handler runs first for every click, then the currency and action button
            // checks.
            super.onClick(view);

            //currency
            if (view == currencyButton) {
                try {
                    // The dialog lists the same items as initViews, built from the deposit's
                    // amounts.
                    SelectionItem[] currencies = getCurrencyItems();
                    AlertDialog2.DialogBuilder dialog = newDialogBuilder();
                    dialog.setTitle(getString(R.string.deposit_Currency_Select));
                    dialog.params.itemLayout = R.layout.view_simple_row;
                    DepositInvoiceCurrencyListener listener = new DepositInvoiceCurrencyListener(this, currencies);
                    dialog.params.items = currencies;
                    dialog.params.itemClickListener = listener;
                    dialog.setNegativeButton(R.string.cmd_Cancel, null);
                    dialog.params.cancelable = true;
                    dialog.show();
                } catch (Exception x) {
                    x.getMessage();
                }
            }

            if (!((Object) this instanceof AboutActivity)) {
                // On the action button the deposit, the currency and the criteria are copied to
                // DepositInvoiceListActivity2's statics. Number mode with text clears the dates,
                // date mode with both labels copies them, and every other case clears all three.
                if (view == actionButton) {
                    DepositInvoiceListActivity2.deposit = deposit;
                    DepositInvoiceListActivity2.currency = getSelectedCurrency();
                    if (invoiceMode == 1 && invoiceNumberEditText.length() > 0) {
                        DepositInvoiceListActivity2.invoiceNumber = invoiceNumberEditText.getText().toString();
                        DepositInvoiceListActivity2.fromDate = "";
                        DepositInvoiceListActivity2.toDate = "";

                    } else {
                        if (invoiceMode == 2 && fromDateButton.length() > 0 && toDateButton.length() > 0) {
                            DepositInvoiceListActivity2.invoiceNumber = "";
                            DepositInvoiceListActivity2.fromDate = fromDateButton.getText().toString();
                            DepositInvoiceListActivity2.toDate = toDateButton.getText().toString();

                            return;
                        } else {
                            DepositInvoiceListActivity2.invoiceNumber = "";
                            DepositInvoiceListActivity2.fromDate = "";
                            DepositInvoiceListActivity2.toDate = "";
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().invoiceService;
    }

    @Override
    public String getValidationError() {
        // check the input of the selected invoice mode
        String invalidData = "";
        // Only the selected mode's input is checked, in order, and the first failure wins: for
        // example, mode 2 with both dates empty reports the from-date message. With no failure the
        // base validation decides.
        if (invoiceMode == 1 && invoiceNumberEditText.length() == 0) {
            invalidData = getString(R.string.invoice_Alert3);
        } else if (invoiceMode == 2 && fromDateButton.length() == 0) {
            invalidData = getString(R.string.invoice_Alert4);
        } else if (invoiceMode == 2 && toDateButton.length() == 0) {
            invalidData = getString(R.string.invoice_Alert5);
        } else if (invoiceMode == 3 && documentIdEditText.length() == 0) {
            invalidData = getString(R.string.invoice_Alert11);
        } else if (invoiceMode == 4 && paymentIdEditText.length() == 0) {
            invalidData = getString(R.string.invoice_Alert12);
        }

        if (invalidData.length() > 0) {
            return invalidData;
        }
        return super.getValidationError();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.service_Invoice);
    }

    @Override
    public void loadDepositExtras() {
        super.loadDepositExtras();

        // Reset on every load so that a card number left in the static by an earlier screen does
        // not carry over when the intent has no card_number extra.
        cardNumber = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("card_number")) {
                cardNumber = extras.getString("card_number", "");
            }

            if (extras.containsKey("flag")) {
                String it = extras.getString("flag", "0");
                if (it != null) {
                    InvoiceType.fromString(it);
                }
            }
        }
    }

    /**
     * Builds one item per deposit amount. The index serves as the id, the title is the currency
     * name and the tag is the ISO code. This needs deposit and its amount list to be
     * non-null.
     */
    public SelectionItem[] getCurrencyItems() {
        // Two amounts give two items with ids 0 and 1, and an empty amount list gives an empty
        // array.
        int totalRecords = deposit.geAllAmounts().size();
        SelectionItem[] res = new SelectionItem[totalRecords];
        for (int i = 0; i < totalRecords; i++) {
            res[i] = new SelectionItem(
                    i,
                    ClipboardUtils.getCurrencyName(deposit.geAllAmounts().get(i).getCurrencyISOCode()),
                    i,
                    deposit.geAllAmounts().get(i).getCurrencyISOCode()
            );
        }
        return res;
    }

    public String getSelectedCurrency() {
        String res;

        // Precedence is the button's tag, then the deposit's own currency, then the fixed code
        // 364. initViews sets the tag only when the deposit has several amounts; the fallback
        // reads deposit, so deposit must be non-null there.
        if (currencyButton != null && currencyButton.getTag() != null) {
            res = currencyButton.getTag().toString();
        } else {
            if (deposit.getCurrency() != null) {
                res = deposit.getCurrency();
            } else {
                res = "364";
            }
        }
        return res;
    }

    // the progress dialog's end under this screen's naming
    public void updateProgress() {
        dismissProgress(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 303 carries a picked date in the "date" extra. Request code 301 fills
        // the from button and 302 the to button, and other codes are ignored.
        if (resultCode == 303) {
            String selectedDate = data.getStringExtra("date");
            if (requestCode == 301) {
                fromDateButton.setText(selectedDate);
            } else if (requestCode == 302) {
                toDateButton.setText(selectedDate);
            }
        }
    }

    @Override
    public TransactionRequest createRequest() {
        // This must stay a DepositInvoiceRequest2, since fillRequest casts request to that type.
        return new DepositInvoiceRequest2();
    }

    /** The statement's answer goes to the app's o.DepositInvoiceTask, which opens the statement list. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DepositInvoiceTask(transaction.getRecId(), answer, null);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }
}
