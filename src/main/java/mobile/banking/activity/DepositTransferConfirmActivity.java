/*
 * Shows a confirmation dialog for a deposit transfer described by the AccountType record passed in
 * the intent, then either asks for an SMS one-time code or submits at once. onCreate reads the
 * extras and wires two view-model observers to the OTP dialog; onResume builds the dialog once
 * from the rows made by buildDetailRows. Its OK button leads to requestOtp or straight to onClick
 * with an "ok" tag, and the code typed in the OtpDialog is kept in pendingValue and encoded into
 * the request by createRequest or fillRequest. Every cancel path marks the record with status code
 * 101 and saves it through the transaction service. attachBaseContext also runs a reflective
 * checksum comparison whenever NAME_TABLE holds data.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import support.TransferOtpResponse;
import mobile.banking.viewmodel.TransferOtpErrorSource;
import mobile.banking.viewmodel.TransferOtpResponseSource;
import mobile.banking.viewmodel.TransferOtpViewModel;

import integrity.CipherState;
import o.StringCodec;
import mobile.banking.util.ClipboardUtils;
import entity.AccountType;
import entity.Deposit2;
import message.TransactionRequest;
import support.IntegrityMismatch;
import o.LongTagSuffix;
import o.MessageBox;
import o.MessageBoxRunnable;
import o.NoOpLogger;
import support.OtpDialog;
import core.OtpDialogStyles;
import o.TransferOtpViewModelFactory;
import o.OTPTransferRequestApiEntity;
import o.PhoneValidator;
import support.ReflectionCache;
import support.ListItem;
import exception.ServiceException;
import mobile.banking.util.AlertUtil;
import o.TouchSlopHandler;
import entity.TransactionRecord;
import service.TransactionService;
import service.ServiceLocator;
import common.TransferFormUtils;
import o.UiUtils;

/**
 * Subclasses can change the confirmation rows through addDestinationRow and getDestinationLabel,
 * and the request through fillRequest. transaction and request are inherited from the base
 * activity, and transferReport is a typed alias of transaction.
 */
public class DepositTransferConfirmActivity extends TransactionActivity {

    /**
     * Read by decodeName and for seed bytes in attachBaseContext; while it is empty,
     * attachBaseContext returns right after super.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    private static byte[] CLASS_NAME_TABLE;
    public static final int CLASS_NAME_SEED;
    /**
     * XORed in decodeChars with the same long constant as CHAR_TABLE, giving the grid width used
     * for every pair.
     */
    private static char CHAR_TABLE_KEY;
    /**
     * Each entry is XORed with the low 16 bits of a long constant before decodeChars uses it as a
     * lookup grid.
     */
    private static char[] CHAR_TABLE;

    static {
        NAME_SEED = 160;
        CLASS_NAME_TABLE = new byte[]{};
        CLASS_NAME_SEED = 100;
        CHAR_TABLE_KEY = '\u106d';
        CHAR_TABLE = new char[]{};
    }

    /**
     * Running row number: buildDetailRows resets it to 0, and each added row, including those from
     * addOptionalRows and addDestinationRow, takes the next value, so rows are numbered 0, 1, 2 in
     * insertion order.
     */
    protected int rowIndex = 0;
    /**
     * Non-null once onResume has built the dialog, so the dialog is built and shown only once per
     * activity instance.
     */
    private MessageBox.Builder dialogBuilder;
    /**
     * True unless the need_to_factor extra says otherwise; it decides whether OK asks for a
     * one-time code and whether factorEnabled is set.
     */
    protected boolean needToFactor = true;
    AccountType transferReport;
    /**
     * The one-time code from OtpDialog; it stays null until onCodeEntered runs, which means it is
     * null on the path without the code step.
     */
    protected String pendingValue;
    /**
     * Created only in requestOtp; the observers use it inside try blocks, so an update that
     * arrives before it exists ends in the catch and is logged, not thrown.
     */
    protected OtpDialog messageDialog;

    private Deposit2 destDeposit;
    private TransferOtpViewModel viewModel;

    @Override
    public void onCreate(Bundle bd) {
        super.onCreate(bd);
        // Observers are registered before the extras are read; they only react once requestOtp
        // sets otpRequest.
        initViewModel();

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            if (extra.containsKey("transferReport")) {
                // transaction is replaced only when the key is present; otherwise the next line
                // casts whatever record the base activity already holds, which must then be an
                // AccountType.
                transaction = (AccountType) extra.get("transferReport");
            }
            // Both names point at the same object, so field changes made through transaction (e.g.
            // in cancelTransfer) are seen through transferReport.
            transferReport = (AccountType) transaction;
            if (extra.containsKey("destDeposit")) {
                destDeposit = (Deposit2) extra.get("destDeposit");
            }
            if (extra.containsKey("need_to_factor")) {
                // The default false applies only if the key holds a non-boolean value; without the
                // key the field keeps its initial true.
                needToFactor = extra.getBoolean("need_to_factor", false);
            }
        }
    }

    // no base hook of this name: onCreate calls it
    protected final void initViewModel() {
        // The ViewModelProvider keyed to this activity returns the same TransferOtpViewModel
        // across configuration changes, and the factory is used only when none exists yet.
        TransferOtpViewModelFactory factory = new TransferOtpViewModelFactory(getApplication(), new TouchSlopHandler());
        viewModel = new ViewModelProvider(this, factory).get(TransferOtpViewModel.class);

        Observer<TransferOtpResponse> tempKeyObserver = result -> {
            try {
                NoOpLogger.trace();
                // A successful OTP request shows the mobile number from the response, with the
                // second flag true.
                messageDialog.setMessage(result.mobileNumber, true);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        };
        // switchMap follows otpRequest: each new request value is mapped by
        // TransferOtpResponseSource to a new LiveData, and the observer sees only the latest one.
        LiveData<TransferOtpResponse> tempKey = Transformations.switchMap(
                viewModel.otpRequest,
                new TransferOtpResponseSource(viewModel)
        );
        tempKey.observe(this, tempKeyObserver);

        // Failures give a fixed message with the flag false, so the dialog can tell a sent code
        // from a failed send.
        Observer<String> errorObserver = result -> {
            try {
                NoOpLogger.trace();
                messageDialog.setMessage(
                        "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 SMS",
                        false
                );
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        };
        // Both streams hang off the same otpRequest, so one setValue in requestOtp feeds the
        // response and the error sources together.
        LiveData<String> errMsg = Transformations.switchMap(
                viewModel.otpRequest,
                new TransferOtpErrorSource(viewModel)
        );
        errMsg.observe(this, errorObserver);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The guard keeps a return from the correction screen or any later resume from stacking a
        // second dialog.
        if (dialogBuilder == null) {
            // A non-null result turns the negative button into a correction button that reopens
            // the transfer form for that deposit; null gives a plain cancel.
            final Deposit deposit = ClipboardUtils.findDeposit(
                    transferReport.sourceNumber);
            final MessageBox.Builder builder =
                    new MessageBox.Builder(this);
            dialogBuilder = builder;
            builder.params.title =
                    "\u062a\u0627\u06cc\u06cc\u062f \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647";
            builder.params.message =
                    "\u0622\u06cc\u0627 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0632\u06cc\u0631 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0645\u06cc\u200c\u0646\u0645\u0627\u06cc\u06cc\u062f\u061f";
            builder.params.hideMessageLayout = false;
            // Rows are built before the buttons, and rowIndex ends at the row count.
            final ArrayList<ListItem> rows = buildDetailRows();
            final MessageBox.Builder detailBuilder =
                    builder.setItems(rows, null);
            detailBuilder.params.itemLayoutId = R.layout.view_transaction4;
            detailBuilder.params.positiveText =
                    detailBuilder.params.context.getText(R.string.cmd_Ok);

            detailBuilder.params.positiveListener =
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            try {
                                // With the code step, requestOtp opens the code dialog and
                                // submission waits for onCodeEntered; without it, submission
                                // starts now.
                                if (needToFactor)
                                    requestOtp();
                                else {
                                    // Both this path and onCodeEntered reach onClick with a new
                                    // View tagged "ok", so the base click handling sees the same
                                    // tag either way.
                                    View emptyView = new View(DepositTransferConfirmActivity.this);
                                    emptyView.setTag("ok");
                                    DepositTransferConfirmActivity.this.onClick(emptyView);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.logError();
                            }
                        }
                    };

            final int correctonLabel = (deposit != null) ? R.string.cmd_correction :
                    R.string.cmd_Cancel;
            detailBuilder.params.negativeText =
                    detailBuilder.params.context.getText(correctonLabel);
            detailBuilder.params.negativeListener =
                    new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            if (deposit != null) {
                                // The charity flag picks the charity form or the normal transfer
                                // form, and the current record travels along under
                                // key_transfer_report so the form can be refilled.
                                Intent intent = transferReport.isCharity ? new Intent(DepositTransferConfirmActivity.this, DepositCharityActivity.class) : new Intent(DepositTransferConfirmActivity.this, DepositTransferActivity.class);
                                intent.putExtra("deposit", deposit);
                                intent.putExtra("correction", true);
                                intent.putExtra("key_transfer_report", transaction);
                                intent.putExtra("showSourceButton", true);
                                GeneralActivity.currentActivity.startActivity(intent);
                            }
                            // This runs on both branches, so opening the correction form still
                            // marks this record cancelled and closes this screen.
                            cancelTransfer();
                        }
                    };

            detailBuilder.params.cancelListener =
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public final void onCancel(DialogInterface dialog) {
                            // A cancelled dialog, not just one that was dismissed, records the
                            // transfer as cancelled.
                            cancelTransfer();
                            finish();
                        }
                    };

            // Set only on the code path; the flag starts at whatever value MessageBox gives it.
            if (needToFactor)
                dialogBuilder.params.factorEnabled = true;

            dialogBuilder.params.iconResId = R.drawable.config_close;
            dialogBuilder.params.iconListener =
                    new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            // cancel() rather than dismiss(), so the cancel handling set above
                            // applies to the close icon too.
                            dialog.cancel();
                        }
                    };

            // The show is posted through the current foreground activity's UI thread.
            GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(dialogBuilder));
        }
    }

    protected final void requestOtp() {
        // The dialog exists before otpRequest is set, so observer callbacks triggered by the
        // request find messageDialog non-null.
        messageDialog = new OtpDialog(currentActivity,
                "\u062c\u0647\u062a \u0627\u062f\u0627\u0645\u0647 \u0639\u0645\u0644\u06cc\u0627\u062a\u060c \u0644\u0637\u0641\u0627 \u06a9\u062f \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u062f\u0631 \u0642\u0633\u0645\u062a \u0645\u0631\u0628\u0648\u0637\u0647 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",
                new OtpDialog.Listener() {
                    @Override
                    public final void onCancel() {
                        onOtpCancelled();
                    }

                    @Override
                    public final void onCodeEntered(String tempKey) {
                        // The code is saved before onClick, because createRequest and fillRequest
                        // read pendingValue while the request is built.
                        pendingValue = tempKey;
                        View emptyView = new View(DepositTransferConfirmActivity.this);
                        emptyView.setTag("ok");
                        onClick(emptyView);
                    }
                }, OtpDialogStyles.DEFAULT);
        // the dialog's code goes by SMS: the view model's call for it starts with this request
        viewModel.otpRequest.setValue(new OTPTransferRequestApiEntity(null, transferReport.sourceNumber,
                transferReport.destinationNumber, Long.valueOf(mobile.banking.util.StringUtil.normalize(transferReport.amount)), null));
    }

    /**
     * Called when the OTP dialog is cancelled.
     */
    protected void onOtpCancelled() {
        new TransferCancelTask(this).start();
    }

    /**
     * Updates the message shown by the OTP dialog, if one is open.
     *
     * @param message new message text
     * @param loading flag passed on to the dialog together with the message
     */
    public final void updateDialogMessage(String message, boolean loading) {
        // messageDialog exists only after requestOtp, so calls made before then do nothing.
        if (messageDialog != null)
            messageDialog.setMessage(message, loading);
    }

    /**
     * Row order is source, commission, charity organization, destination, destination owner,
     * amount, then the optional rows. For example, with a valid commission, no charity, a valid
     * destination and an empty owner name, the rows are 0 source, 1 commission, 2 destination, 3
     * amount, and optional rows start at 4.
     */
    protected ArrayList<ListItem> buildDetailRows() {
        final ArrayList<ListItem> rows = new ArrayList<ListItem>();
        // The reset keeps numbering from 0 if the rows are rebuilt.
        rowIndex = 0;
        rows.add(new ListItem(rowIndex++,
                "\u0633\u067e\u0631\u062f\u0647 \u0645\u0628\u062f\u0627",
                transferReport.sourceNumber, 0, 0,
                null));
        // The commission row has an empty label and the rial icon, and it appears only when
        // PhoneValidator.isValid accepts the commission text.
        if (PhoneValidator.isValid(transferReport.commission)) {
            rows.add(new ListItem(rowIndex++, "",
                    UiUtils.formatAmount(mobile.banking.util.StringUtil.normalize(transferReport.commission)),
                    0, R.drawable.rial, null));
        }
        // The containsKey check ensures get() finds an entry; the row is added only for charity
        // transfers whose destination is a known organization.
        if (transferReport.isCharity && state.AppState.charityOrganizations.containsKey(transferReport.destinationNumber)) {
            rows.add(new ListItem(rowIndex++,
                    "\u0633\u0627\u0632\u0645\u0627\u0646 \u062e\u06cc\u0631\u06cc\u0647",
                    state.AppState.charityOrganizations.get(transferReport.destinationNumber).getName(), 0, 0, null));
        }
        addDestinationRow(rows);

        if (UiUtils.isNotEmpty(transferReport.destinationName)) {
            rows.add(new ListItem(rowIndex++,
                    "\u0635\u0627\u062d\u0628 \u0633\u067e\u0631\u062f\u0647",
                    transferReport.destinationName,
                    0, 0, null));
        }
        // The amount row is added every time, no matter which optional rows came before it.
        rows.add(new ListItem(rowIndex++,
                "\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644", UiUtils.formatAmount(mobile.banking.util.StringUtil.normalize(transferReport.amount)),
                0, R.drawable.rial, null));
        addOptionalRows(rows);
        return rows;
    }

    /**
     * Every field here follows the same rule: it must be non-null, not blank after trim, and not
     * the literal text null in any case. So "  " and "NULL" are skipped, and "x" is added.
     */
    protected final void addOptionalRows(ArrayList<ListItem> rows) {
        String sourceDescription = transferReport.sourceDescription;
        if (sourceDescription != null && sourceDescription.trim().length() > 0 && !sourceDescription.equalsIgnoreCase("null")) {
            rows.add(new ListItem(rowIndex++,
                    "\u0634\u0631\u062d \u0645\u0628\u062f\u0627",
                    transferReport.sourceDescription, 0,
                    0, null));
        }
        String destDescription = transferReport.destDescription;
        if (destDescription != null && destDescription.trim().length() > 0 && !destDescription.equalsIgnoreCase("null")) {
            // The label comes from the overridable getDestinationLabel, so subclasses can rename
            // this row without copying the method.
            rows.add(new ListItem(rowIndex++,
                    getDestinationLabel(),
                    transferReport.destDescription, 0, 0, null));
        }
        String extraInfo = transferReport.concernCode;
        if (extraInfo != null && extraInfo.trim().length() > 0 && !extraInfo.equalsIgnoreCase("null")) {
            // The row shows the text TransferFormUtils.getDescription gives for the concern code,
            // not the raw code, with an empty label.
            rows.add(new ListItem(rowIndex++,
                    "",
                    TransferFormUtils.getDescription(this, transferReport.concernCode),
                    0, 0, null));
        }
        String paymentId = transferReport.paymentId;
        if (paymentId != null && paymentId.trim().length() > 0 && !paymentId.equalsIgnoreCase("null")) {
            rows.add(new ListItem(rowIndex++,
                    "\u0634\u0646\u0627\u0633\u0647 \u0648\u0627\u0631\u06cc\u0632",
                    transferReport.paymentId, 0, 0,
                    null));
        }
        if (PhoneValidator.isValid(transferReport.commissionCode)) {
            rows.add(new ListItem(rowIndex++,
                    "\u0633\u067e\u0631\u062f\u0647 \u062c\u0647\u062a \u06a9\u0633\u0631 \u06a9\u0627\u0631\u0645\u0632\u062f",
                    transferReport.commissionCode, 0, 0,
                    null));
        }
    }

    protected void addDestinationRow(ArrayList<ListItem> rows) {
        // Overridable hook; the row is added only when PhoneValidator.isValid accepts the
        // destination number.
        if (PhoneValidator.isValid(transferReport.destinationNumber)) {
            rows.add(new ListItem(rowIndex++,
                    "\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f",
                    transferReport.destinationNumber, 0, 0,
                    null));
        }
    }

    @Override
    public final void onTransactionSuccess()   {
        // a refusal of the confirmed transfer (requestCode#code#message, as CardTransferConfirmActivity reads its answer) is shown and the screen stays
        if (request != null && request.answer != null && readInquiryAnswer() == null)
            return;
        // finish() follows the base success handling, so the confirmation screen closes only after
        // a success that was not refused.
        super.onTransactionSuccess();
        finish();
    }

    protected final void cancelTransfer() {
        // Status code 101 marks the record as cancelled by the user; the message fields are
        // cleared so no earlier error text stays on it.
        transaction.status = "";
        transaction.statusCode = "101";
        transaction.errorMessage = "";
        try {
            // The save comes before the alert and finish so the cancelled state is stored. A
            // ServiceException is only logged, and the alert and finish still run.
            ServiceLocator.getInstance().transactionService.save(transaction);
        }catch (ServiceException m){
            NoOpLogger.logWarning();
        }
        AlertUtil.showAlert(this, 0,
                "\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0644\u063a\u0648 \u0634\u062f!", AlertUtil.AlertType.Warning);
        finish();
    }

    @Override
    public TransactionRequest createRequest() {
        LongTagSuffix req = new LongTagSuffix();
        // Request type 7, with the user's description and encoded one-time code attached.
        req.setType(7);
        // An empty source description is sent as the literal text null; sourceDescription must not
        // be null, or length() throws. The value comes from transaction, the same object as
        // transferReport.
        req.description = (transferReport.sourceDescription.length() == 0) ? "null" : ((AccountType) transaction).sourceDescription;
        // pendingValue is null when no code step took place, and it goes to StringCodec.encode as
        // it is.
        req.code = StringCodec.encode(pendingValue);
        return req;
    }

    /** The confirmation's description (unless the subclass set its own) and one-time code also on the request that a subclass makes (Satna, Paya, periodic: message.SatnaTransferRequest; satchel: o.SummaryItem). */
    @Override
    public void fillRequest() {
        super.fillRequest();
        // Only strict subclasses of LongTagSuffix are changed; a plain LongTagSuffix comes from
        // createRequest, which has already set both fields.
        if (request instanceof LongTagSuffix && request.getClass() != LongTagSuffix.class) {
            // A description already set by the subclass is kept; only a null one gets the same
            // empty-to-"null" rule as createRequest.
            if (((LongTagSuffix) request).description == null)
                ((LongTagSuffix) request).description = (transferReport.sourceDescription.length() == 0) ? "null" : transferReport.sourceDescription;
            ((LongTagSuffix) request).code = StringCodec.encode(pendingValue);
        }
    }

    @Override
    public final TransactionRecord createTransaction() {
        // The confirmation works on the same record it was given, so status changes and saves
        // apply to that object.
        return transaction;
    }

    @Override
    public final TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    /** The bank's answer to the confirmation goes to the app's o.DepositTransferHandler (its text, or a refusal's, in the one-time code box). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler is tied to the record by its id, so the answer updates that saved
        // transaction.
        return new o.DepositTransferHandler(transaction.getRecId(), answer, null);
    }

    /**
     * Decodes a string from the char table into out[0].
     */
    private static void decodeChars(char[] input, int length, byte shift, Object[] out) {
        // CipherState only holds scratch values for the pair loop, and a new one is made for each
        // call.
        CipherState state = new CipherState();
        char[] table = CHAR_TABLE;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                // Casting to char keeps the low 16 bits, so each table entry is XORed with the
                // constant's low 16 bits only.
                decodedTable[i] = (char) (int) (table[i] ^ 0xf45303ce43441068L);
            }
            table = decodedTable;
        }
        char width = (char) (int) (0xf45303ce43441068L ^ CHAR_TABLE_KEY);
        char[] result = new char[length];
        int pairLength;
        // With an odd length, the last char has no partner and is only reduced by shift; the pair
        // loop covers the first length - 1 chars.
        if (length % 2 != 0) {
            pairLength = length - 1;
            result[pairLength] = (char) (input[pairLength] - shift);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // Two equal chars are not looked up in the grid; each is just reduced by shift.
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - shift);
                    result[state.index + 1] = (char) (state.second - shift);
                } else {
                    // Each char's value is a cell in a grid that is width columns wide: row v /
                    // width, column v % width.
                    state.firstRow = state.first / width;
                    state.firstColumn = state.first % width;
                    state.secondRow = state.second / width;
                    state.secondColumn = state.second % width;
                    // Same column: each row moves one up, wrapping from row 0 to width - 1, and
                    // the table cell there becomes the output.
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + width - 1) % width;
                        state.secondRow = (state.secondRow + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else {
                        // Different row and column: the two chars keep their rows and swap
                        // columns, taking the opposite corners of their rectangle.
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                }
                state.index += 2;
            }
        }
        for (int i = 0; i < length; i++) {
            // Every output char, including the odd last one and equal pairs, is finally XORed with
            // 0x359a.
            result[i] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    /**
     * Decodes a member name from the name table into out[0].
     */
    private static void decodeName(short valueSeed, byte indexSeed, byte lengthSeed, Object[] out) {
        // First byte is 111 - valueSeed; length is 28 - 2 * lengthSeed; e.g. lengthSeed 4 gives 20
        // bytes and valueSeed 10 gives a first byte of 101.
        int value = 111 - valueSeed;
        int length = 28 - lengthSeed * 2;
        byte[] table = NAME_TABLE;
        int index = 37 - indexSeed;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = value + index - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // After each byte the next table entry is read, starting at index 38 - indexSeed, and
            // entry - 2 is added to the running value; e.g. value 101 and entry 5 give a next byte
            // of 104.
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor sets each char to the byte value masked to 8
                // bits, with high byte 0.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + table[index] - 2;
            position = next;
        }
    }

    /**
     * Decodes a class or method name from the class name table into out[0].
     */
    private static void decodeClassName(byte valueSeed, int lengthSeed, byte indexSeed, Object[] out) {
        // Length is 4 * lengthSeed + 16, e.g. 20 for lengthSeed 1. The first byte is 106 -
        // valueSeed, and each later byte adds the next table entry + 2, with reads starting at
        // indexSeed + 5.
        int index = indexSeed + 4;
        int length = lengthSeed * 4 + 16;
        int value = 106 - valueSeed;
        byte[] table = CLASS_NAME_TABLE;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = value + index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            // The loop ends after writing byte length - 1, so exactly length bytes are filled.
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = value + table[index] + 2;
        }
    }

    protected String getDestinationLabel() {
        // Overridable label for the destination description row in addOptionalRows.
        return "\u0634\u0631\u062d \u0645\u0642\u0635\u062f";
    }

    @Override
    protected final String getActivityTitle() {
        return "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 (\u06a9\u0627\u0631\u062a)";
    }

    @Override
    protected final boolean isOptionEnabled() {
        // Returning false disables the option feature of the base activity for this screen.
        return false;
    }

    // Resolves two checksum arrays by reflection (refreshing them when stale) and aborts when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached even when the check is skipped or
            // later throws.
            super.attachBaseContext(context);
            if (NAME_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // break resolved skips straight to the comparison with the cached arrays; break
            // refresh, or an expired time, falls through to recompute them.
            resolved: {
                byte nameSeed;
                refresh: {
                    long expiry;
                    long now;
                    try {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The arguments fold to fixed values in normal conditions: a positive key
                        // timeout gives 12, a priority in -20..19 plus 20 shifted right by 6 gives
                        // 0, so 196, and getSize(0) gives 0.
                        Class holderClass = (Class) ReflectionCache.loadClass((keyTimeout < 0L ? -1
                                : keyTimeout == 0L ? 0 : 1) + 11,
                                196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) View.MeasureSpec.getSize(0));
                        nameSeed = (byte) 29;
                        byte indexSeed = (byte) -NAME_TABLE[9];
                        byte lengthSeed = (byte) NAME_TABLE[17];
                        Object[] fieldName = new Object[1];
                        decodeName(nameSeed, indexSeed, lengthSeed, fieldName);
                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // -1 in the timestamp field means nothing has been stored yet, so the
                        // arrays are computed afresh.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // Cached arrays stay valid for 1869 clock units after the stored time;
                        // e.g. stored 1000 gives expiry 2869, so now 2000 reuses them and now 3000
                        // recomputes.
                        expiry = timestamp + 1869L;
                        char[] encodedClock = {};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int clockLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21;
                        byte clockShift = (byte) (60 - (ViewConfiguration.getEdgeSlop() >> 16));
                        Object[] clockClassName = new Object[1];
                        decodeChars(encodedClock, clockLength, clockShift, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] encodedMethod = {};
                        int methodLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
                        byte methodShift = (byte) (View.MeasureSpec.getMode(0) + 38);
                        Object[] clockMethodName = new Object[1];
                        decodeChars(encodedMethod, methodLength, methodShift, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the time becomes a RuntimeException
                        // with no cause or message.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 12, TextUtils.indexOf("", "") + 196,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte[] table = NAME_TABLE;
                        byte valueSeed = (byte) table[17];
                        byte lengthSeed = (byte) table[26];
                        Object[] fieldName = new Object[1];
                        decodeName(valueSeed, (byte) valueSeed, lengthSeed, fieldName);
                        // The still-valid arrays are read from the same static field that the
                        // refresh path writes below.
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns without comparing anything.
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (CLASS_NAME_TABLE[5] + 1);
                    byte classIndexSeed = (byte) -CLASS_NAME_TABLE[2];
                    Object[] className = new Object[1];
                    decodeClassName(classSeed, (byte) classSeed, classIndexSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) -CLASS_NAME_TABLE[5];
                    byte methodIndexSeed = (byte) CLASS_NAME_TABLE[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodSeed, (byte) (methodSeed - 1), methodIndexSeed, methodName);
                    // The resolved static method takes this activity as an Object and returns the
                    // int passed as the second argument further down.
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps callee exceptions in InvocationTargetException, so the
                    // cause is rethrown when present and the throwable itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] args = {-763126132};
                    // The constructor is looked up once and kept in ReflectionCache.CACHE under a
                    // fixed key, so later calls skip the class load.
                    Object cached = ReflectionCache.CACHE.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 16,
                                TextUtils.indexOf("", "", 0, 0) + 180, (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.CACHE.put(694964191, cached);
                    }
                    argument = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are context, the int from above, 32 and the object just built,
                    // matching the Context, int, int and loaded-type signature resolved below.
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object cached = ReflectionCache.CACHE.get(465804528);
                    if (cached == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class targetClass = (Class) ReflectionCache.loadClass(13
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196,
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        byte valueSeed = (byte) (NAME_TABLE[30] - 1);
                        byte indexSeed = (byte) NAME_TABLE[7];
                        byte lengthSeed = (byte) NAME_TABLE[5];
                        Object[] methodName = new Object[1];
                        decodeName(valueSeed, indexSeed, lengthSeed, methodName);
                        cached = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 17, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 291,
                                (char) (49338 - Color.blue(0))));
                        ReflectionCache.CACHE.put(465804528, cached);
                    }
                    // The result is the pair of checksum arrays; the cached Method is static, so
                    // the receiver is null.
                    checksums = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 13,
                        196 - TextUtils.indexOf("", "", 0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] table = NAME_TABLE;
                byte valueSeed = (byte) table[17];
                byte lengthSeed = (byte) table[26];
                Object[] fieldName = new Object[1];
                decodeName(valueSeed, (byte) valueSeed, lengthSeed, fieldName);
                // Fresh arrays are stored in the field that the expiry path reads, so later calls
                // inside the window skip this computation.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    char[] encodedClock = {};
                    int clockLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                    byte clockShift = (byte) (60 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Object[] clockClassName = new Object[1];
                    decodeChars(encodedClock, clockLength, clockShift, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    char[] encodedMethod = {};
                    int methodLength = 15 - Color.alpha(0);
                    byte methodShift = (byte) (-16777178 - Color.rgb(0, 0, 0));
                    Object[] clockMethodName = new Object[1];
                    decodeChars(encodedMethod, methodLength, methodShift, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timestampHolder = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.blue(0) + 196,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] nameTable = NAME_TABLE;
                byte indexSeed = (byte) -nameTable[9];
                byte timestampLengthSeed = (byte) nameTable[17];
                Object[] timestampField = new Object[1];
                decodeName(nameSeed, indexSeed, timestampLengthSeed, timestampField);
                // The current time is stored in the field read at the start, which starts a new
                // validity window for the stored arrays.
                timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
            }
            // The first int of the array at index 1 is the expected value and the first int at
            // index 0 is the computed one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // The IntegrityMismatch object is built with both values and a 2 but not kept. The
                // exception message is the computed value, e.g. actual 5 against expected 7 throws
                // RuntimeException("5").
                new IntegrityMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow, so
            // attachBaseContext needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // no base hook of this name (the screen allows no back step)
    protected final boolean allowsBack() {
        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast to T unchecked, so the original throwable is thrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
