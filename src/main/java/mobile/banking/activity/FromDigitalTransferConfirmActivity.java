/*
 * Confirms a transfer out of a digital account and records its outcome. initViews reads the
 * transfer fields from the intent extras and starts observing the view model's result. onResume
 * builds a message box once, listing source, destination, owner, amount and description. Its OK
 * button reaches onConfirmClicked, which sends the request through the lazily built
 * FromDigitalConfirmViewModel. saveTransferReceipt turns a response, or its absence, into a
 * DigitalTransaction report, saves it in the view model's scope and returns the report's generated
 * key. showDetailDialog then uses that key to open the stored report. The static handlers let
 * listener classes act on this activity without holding its fields.
 */
package mobile.banking.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;
import java.util.TimeZone;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import mob.banking.android.pasargad.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse;
import mobile.banking.rest.entity.FromDigitalTransferTransaction;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ClipboardUtils;
import o.DateFormatter;
import o.DateUtils2;
import o.MessageBox;
import o.MessageBoxRunnable;
import o.UuidUtils;
import mobile.banking.viewmodel.DepositListViewModel;
import mobile.banking.util.StringUtil;
import mobile.banking.viewmodel.FromDigitalConfirmViewModel;
import mobile.banking.viewmodel.SaveTransactionReportTask;

import service.ServiceLocator;

import state.AppState;

import support.ListItem;

import o.DigitalTransaction;
import o.ConfirmClickListener;
import o.DepositConfirmClickListener;
import o.TransferConfirmCancelListener;
import support.DigitalTransferConfirmClickListener;

import text.TextUtil;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public class FromDigitalTransferConfirmActivity extends Hilt_FromDigitalTransferConfirmActivity {

    /**
     * The view model is built on the first getValue call and kept in this activity's
     * ViewModelStore, so later calls and configuration changes get the same instance.
     */
    public final Lazy<FromDigitalConfirmViewModel> viewModelDelegate =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(FromDigitalConfirmViewModel.class),
                    new ViewModelStoreProvider(this),
                    new DefaultFactoryProvider(this),
                    new CreationExtrasProvider(null, this)
            );

    @Override
    public String getScreenTitle() {
        return getString(R.string.transfer_Confirm_title);
    }

    @Override
    public boolean hasActionButton() {
        // The transfer is confirmed through the message box's OK button, so the screen itself has
        // no action button.
        return false;
    }

    public String destinationDepositNumber;
    public String destinationMobileNumber; // destination mobile
    public String sourceDepositNumber;
    public String transferAmount;
    public String description;
    public String podUserId;
    public String destinationDepositOwner;
    public static final int defaultCode = 0;

    @Override
    public void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        // Without extras every field stays null. onConfirmClicked then sends empty strings for the
        // amount and the description.
        if (bundle != null) {
            destinationDepositNumber = getBundleString(bundle, "destinationDepositNumber");
            destinationMobileNumber = getBundleString(bundle, "destinationMobileNumber");
            sourceDepositNumber = getBundleString(bundle, "sourceDepositNumber");
            // The amount arrives under the key "transformAmount", not under its field name, so the
            // sending screen must use that exact key.
            transferAmount = getBundleString(bundle, "transformAmount");
            description = getBundleString(bundle, "DESCRIPTION");
            destinationDepositOwner = getBundleString(bundle, "destinationDepositOwner");
            podUserId = getBundleString(bundle, "podUserId");
        }

        // Observing with this activity as lifecycle owner means results are delivered only while
        // the screen is started, and the observer is dropped when the screen is destroyed.
        getViewModel().getResult().observe(this, new ConfirmResponseObserver(this, 2));
    }

    /**
     * Save Transfer Information
     */
    public final String saveTransferReceipt(FromDigitalTransferConfirmResponse transferResponse) {
        //----------------------------------------------
        // -- وضعیت موفق و ناموفق بودن تراکنش را تشخیص میدهد
        //----------------------------------------------
        FromDigitalTransferTransaction fromDigitalTransferTransaction = null;
        // A null response is accepted. The report is then stored with status FAILED, no error
        // text, and no date or time.
        if (transferResponse != null) {
            fromDigitalTransferTransaction = transferResponse.getTransferTransaction();
        }

        // Save Receipt information
        DigitalTransaction transactionReport = new DigitalTransaction();

        transactionReport.customerNumber = o.LabelDefaults.getLABEL();
        transactionReport.sourceDeposit = sourceDepositNumber;
        transactionReport.destinationDetails = destinationDepositOwner;
        transactionReport.destinationDeposit = destinationDepositNumber;
        transactionReport.amount = transferAmount;
        transactionReport.description = description;
        transactionReport.destinationMobile = destinationMobileNumber;
        // String.valueOf on a null Long gives the text "null", so timeInMillis is "null" when the
        // response or its timestamp is missing.
        transactionReport.timeInMillis = String.valueOf(transferResponse != null ? transferResponse.getTimestamp() : null);
        if (transferResponse != null && transferResponse.getTimestamp() != null) {
            String timestamp = DateFormatter.INSTANCE.formatTimestamp(transferResponse.getTimestamp().longValue());
            // The date is the first space-separated token of the formatter's output. For example,
            // "1402/01/05 10:20:30" gives "1402/01/05".
            transactionReport.date = timestamp.split(" ")[0]; // formatTimestamp: date, a space, time
            // The time is the epoch milliseconds read in UTC. For example, 3661000 ms becomes
            // "01:01:01", whatever the device's own zone.
            transactionReport.time = (
                    java.time.Instant.ofEpochMilli(transferResponse.getTimestamp()).atZone(java.util.TimeZone.getTimeZone("UTC").toZoneId()).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss")));
        }

        // The report's key is a fresh random UUID, separate from the bank's id. That id goes into
        // trackingNumber.
        String uuId = UuidUtils.generate();
        transactionReport.transactionId = uuId;

//        ------------status details--------------------
        if (fromDigitalTransferTransaction != null) {
            transactionReport.transferStatus = fromDigitalTransferTransaction.getTransferStatus();
            transactionReport.trackingNumber = fromDigitalTransferTransaction.getTransactionId();
            transactionReport.cancelDate = fromDigitalTransferTransaction.getCancelDate();
            transactionReport.extraInfo = fromDigitalTransferTransaction.getTransferMessage();
            transactionReport.requestDate = fromDigitalTransferTransaction.getRequestDate();
            transactionReport.transferDate = fromDigitalTransferTransaction.getTransferDate();
            transactionReport.status = fromDigitalTransferTransaction.getStatus();
            transactionReport.toolCode = fromDigitalTransferTransaction.getToolCode();
            transactionReport.toolId = fromDigitalTransferTransaction.getToolId();
            transactionReport.type = fromDigitalTransferTransaction.getType();
            transactionReport.transferDate = fromDigitalTransferTransaction.getTransferDate();
        } else {
            // No transaction in the response counts as a failure, and the server's error message,
            // if any, goes into optionalDetail.
            transactionReport.transferStatus = "FAILED";
            transactionReport.optionalDetail = transferResponse != null ? transferResponse.getErrorMessage() : null;
        }

        // Store the report in the view model's coroutine scope
        FromDigitalConfirmViewModel viewModel = getViewModel();
        // The save runs on the IO dispatcher and is cancelled if the view model is cleared. This
        // method returns before the save finishes, so the report may not be stored yet when the
        // key is returned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SaveTransactionReportTask(viewModel, transactionReport, null));
        try {
            // The balance is refreshed only when the destination is one of the user's own
            // deposits, looked up by its normalized number. Any failure here is swallowed, so the
            // key is still returned.
            if (AppState.deposits.contains(StringUtil.normalizeNumber(destinationDepositNumber))) {
                Deposit deposit = AppState.deposits.get(StringUtil.normalizeNumber(destinationDepositNumber));
                if (deposit != null) {
                    DepositListViewModel.getDepositListViewModel().getBalanceOfDeposit(deposit.getNumber());
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return transactionReport.transactionId;
    }


    /**
     * Show Detail of Transfer Receipt
     *
     * @param message:succeed message
     */
    public void showDetailDialog(String message, String uuid) {

        // The dialog is not cancelable, so it closes only through the detail or close button.
        AlertDialog2.DialogBuilder dialogBuilder = newDialogBuilder();
        dialogBuilder.params.title = "";
        dialogBuilder.params.message = message;
        dialogBuilder.params.cancelable = false;

        // The detail button carries the report's key so that the report screen can load it.
        dialogBuilder.setPositiveButton(R.string.cmd_detail,
                new ConfirmClickListener(this, uuid));

        dialogBuilder.setNegativeButton(R.string.cmd_close,
                new DigitalTransferConfirmClickListener());

        dialogBuilder.showOnUiThread();
    }

    public final String getBundleString(Bundle bundle, String str) {
        // A missing key gives null rather than any default value.
        return bundle.containsKey(str) ? bundle.getString(str) : null;
    }

    public final FromDigitalConfirmViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    public MessageBox.Builder messageBox;
    public int rowCounter;

    @Override
    public void onResume() {
        super.onResume();
        // The box is built only once per activity instance, so returning to this screen does not
        // show a second confirmation.
        if (messageBox == null) {
            // The source deposit found here decides both the negative button's label and whether
            // correction reopens the transfer form.
            Deposit deposit = ClipboardUtils.findDeposit(sourceDepositNumber);
            messageBox = new MessageBox.Builder(this);
            messageBox.params.title = getResources().getString(R.string.transfer_Confirm_title);
            messageBox.params.message = getResources().getString(R.string.transfer_Confirm);
            messageBox.params.cancelable = true;

            ArrayList<ListItem> items = new ArrayList<>();
            rowCounter = 0;
            // The source always takes row 0, so the optional rows count from 1. For example, with
            // an owner and a description the rows are source 0, destination 1, owner 2, amount 3,
            // description 4.
            rowCounter = 1;
            items.add(new ListItem(0, getResources().getString(R.string.transfer_Source), sourceDepositNumber, 0, 0, null));

            // A deposit number takes precedence over a mobile number. If both are empty, no
            // destination row is shown.
            if (TextUtil.isNotEmpty(destinationDepositNumber)) {
                items.add(new ListItem(rowCounter++, getResources().getString(R.string.transfer_Destination), destinationDepositNumber, 0, 0, null));
            } else if (TextUtil.isNotEmpty(destinationMobileNumber)) {
                items.add(new ListItem(rowCounter++, getResources().getString(R.string.transfer_Destination_Digital), destinationMobileNumber, 0, 0, null));
            }

            if (AppUtil.isNotEmpty(destinationDepositOwner)) {
                items.add(new ListItem(rowCounter++, getResources().getString(R.string.transfer_Deposit_Owner), destinationDepositOwner, 0, 0, null));
            }

            // The amount row is always present and shows the rial icon.
            items.add(new ListItem(rowCounter++, getResources().getString(R.string.transfer_Amount3), DateUtils2.formatAmount(transferAmount), 0, R.drawable.rial, null));

            if (StringUtil.isNotEmpty(description)) {
                items.add(new ListItem(rowCounter++, getResources().getString(R.string.transfer_Description), description, 0, 0, null));
            }

            messageBox.setItems(items, null);
            messageBox.params.itemLayoutId = R.layout.view_transaction4;
            messageBox.setPositiveButton(R.string.cmd_Ok, new ConfirmClickListener(this));
            // Both labels lead to the same handler, which reopens the form only when a source
            // deposit was found.
            messageBox.setNegativeButton(
                    deposit != null ? R.string.cmd_correction : R.string.cmd_Cancel,
                    new DepositConfirmClickListener(deposit, this)
            );
            // The box is cancelable, so cancelling it through back closes the screen as well.
            messageBox.params.cancelListener = new TransferConfirmCancelListener(this);
            messageBox.params.showTitleBox = true; // the title box holds the close icon
            messageBox.setCloseIcon(R.drawable.config_close, new DigitalTransferConfirmClickListener());
            // The message box is shown from a Runnable posted to the UI thread.
            runOnUiThread(new MessageBoxRunnable(messageBox));
        }
    }

    /** The confirmation's OK (ConfirmClickListener): the bank moves the money to the deposit or to the digital account. */
    public static void onConfirmClicked(FromDigitalTransferConfirmActivity activity) {
        // Null fields are sent as empty strings rather than null.
        String text = activity.description != null ? activity.description : "";
        String amount = activity.transferAmount != null ? activity.transferAmount : "";
        // A non-empty deposit number selects the deposit transfer. Otherwise the request goes to
        // podUserId, not to the mobile number shown to the user.
        if (TextUtil.isNotEmpty(activity.destinationDepositNumber)) {
            activity.getViewModel().confirmDigitalToDeposit(amount, activity.destinationDepositNumber, text);
        } else {
            activity.getViewModel().confirmDigitalToDigital(amount, activity.podUserId != null ? activity.podUserId : "", text);
        }
    }

    /** The answer's detail button (ConfirmClickListener with the report's key): the stored report of the transfer. */
    public static void handleConfirm(FromDigitalTransferConfirmActivity activity, String message) {
        android.content.Intent intent = new android.content.Intent(activity, DigitalReportDetailsActivity.class);
        // The report screen reads the key from "keyRequestId". Finishing this screen means back
        // does not return to a confirmation that has already been answered.
        intent.putExtra("keyRequestId", message);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The confirmation's correction (DepositConfirmClickListener): the form again for the source, or back without it. */
    public static void handleDepositConfirm(Deposit deposit, FromDigitalTransferConfirmActivity activity) {
        // With no deposit, the screen just closes without reopening the form.
        if (deposit != null) {
            android.content.Intent intent = new android.content.Intent(activity, FromDigitalTransferActivity.class);
            intent.putExtra("deposit", deposit);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /** The confirmation cancelled (TransferConfirmCancelListener): the screen closes. */
    public static void handleCancel(FromDigitalTransferConfirmActivity activity) {
        activity.finish();
    }

    /** A dialog's close (DigitalTransferConfirmClickListener): the dialog is cancelled and the screen closes. */
    public static void onDialogClick(android.content.DialogInterface dialogInterface) {
        dialogInterface.cancel();
        // The screen closes only when the current screen is this confirmation, because the same
        // listener serves both the detail dialog's close button and the message box's close icon.
        if (GeneralActivity.currentActivity instanceof FromDigitalTransferConfirmActivity) {
            GeneralActivity.currentActivity.finish();
        }
    }
}
