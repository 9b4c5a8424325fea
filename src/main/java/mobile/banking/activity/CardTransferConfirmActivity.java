/*
 * Shows a pending card transfer for confirmation before it is sent, taking the CardTransferInfo
 * record from the launching intent and treating its sourceNumber as the selected card. initViews
 * fills an on-screen summary, and onResume builds a confirmation dialog once, listing the source
 * card, the balance, the destination rows, the amount and the descriptions. The dialog's OK button
 * goes through the activity's own onClick, and its correction button reopens CardTransferActivity
 * with the record. Cancelling, pressing back or closing the dialog goes through cancelTransfer,
 * which saves the record with status code "101" and ends the screen. When the bank answers,
 * onTransactionSuccess writes the outcome onto that same record, which createTransaction returns
 * instead of a new one.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import common.BankCardUtil;
import m5.DateUtil;
import mobile.banking.entity.Entity;
import model.CardInfo;
import entity.CardTransferInfo;
import entity.TransactionRecord;
import exception.ServiceException;
import support.ListItem;
import mob.banking.android.pasargad.R;

import o.MessageBox;
import mobile.banking.util.AlertUtil;
import o.CardNumberHelper;
import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;
import request.CardTransferRequest;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;
import text.TextUtil;

public class CardTransferConfirmActivity extends CardTransactionActivity {

    /**
     * Built lazily in onResume; once it is set, later resumes skip rebuilding the dialog.
     */
    public MessageBox.Builder messageBox;

    /**
     * Running id for the dialog's ListItem rows: onResume resets it to 0, and both onResume and
     * addDestRows post-increment it, so ids follow insertion order. With a balance and a known
     * destination bank, the rows get 0 source card, 1 balance, 2 destination, 3 owner, 4 bank and
     * 5 amount.
     */
    public int itemIndex = 0;

    @Override
    public void loadCardFromIntent() {
        super.loadCardFromIntent();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Replaces the record with the one the transfer screen passed under "transferReport";
            // everything below reads it by casting to CardTransferInfo.
            transaction = (CardTransferInfo) extras.get("transferReport");
            Entity destCard = (Entity) extras.get("destCard");
        }

        // A CardInfo holding only the source card number, so the inherited card logic works on the
        // transfer's source card.
        CardInfo card = new CardInfo();
        card.cardNumber = ((CardTransferInfo) transaction).sourceNumber;
        this.selectedCard = card;
    }

    @Override
    public String getMaskedDestination() {
        String destNumber = o.UiUtils.removeChars(((CardTransferInfo) transaction).destNumber, new char[]{});
        destNumber = DateUtil.normalizeDigits(destNumber);

        // Keeps the first six characters and those from index 12 to 16, with six x's in between,
        // so "6037991234567890" becomes "603799xxxxxx7890".
        String split = o.UiUtils.safeSubstring(destNumber, 0, 6) +
                "xxxxxx" +
                o.UiUtils.safeSubstring(destNumber, 12, 16);
        return split;
    }

    @Override
    public String getAmount() {

        // Formats the amount and then normalizes its digits; the on-screen amount in initViews
        // runs these steps in the opposite order.
        return DateUtil.normalizeDigits(AppUtil.formatAmount(((CardTransferInfo) transaction).amount));
    }

    @Override
    public void initViews() {
        super.initViews();

        // The PIN entry is shown and the card picker hidden, because the source card is fixed by
        // the record.
        LinearLayout layoutPin = (LinearLayout) findViewById(R.id.layoutPin);
        layoutPin.setVisibility(View.VISIBLE);
        selectedCardLayout.setVisibility(View.GONE);

        // The back button becomes a close icon whose clicks go to this activity's onClick.
        backButton.setImageResource(R.drawable.config_close);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        LinearLayout layoutTransferConfirmInfo = (LinearLayout) findViewById(R.id.layoutTransferConfirmInfo);
        layoutTransferConfirmInfo.setVisibility(View.VISIBLE);

        TextView textViewDestOwnerName = (TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewDestOwnerName);
        TextView textViewDestNumber = (TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewDestNumber);
        TextView textViewDestNumberTitle = (TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewDestNumberTitle);
        TextView textViewSourceDescription = (TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewSourceDescription);
        TextView textViewReason = (TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewReason);
        TextView textViewTransferAmount = (TextView) layoutTransferConfirmInfo.findViewById(R.id.textViewTransferAmount);

        textViewDestOwnerName.setText(((CardTransferInfo) transaction).destOwnerName);
        showDestBank(layoutTransferConfirmInfo);
        textViewDestNumber.setText(((CardTransferInfo) transaction).destNumber);
        setDestTitle(textViewDestNumberTitle);

        // Descriptions are cut to 30 characters by AppUtil.truncate; an empty one hides its whole
        // row layout instead of showing a blank value.
        if (!TextUtil.isEmpty(((CardTransferInfo) transaction).sourceDescription))
            textViewSourceDescription.setText(AppUtil.truncate(((CardTransferInfo) transaction).sourceDescription, 30));
        else
            layoutTransferConfirmInfo.findViewById(R.id.layoutSourceDescription).setVisibility(View.GONE);

        if (!TextUtil.isEmpty(((CardTransferInfo) transaction).destDescription))
            textViewReason.setText(AppUtil.truncate(((CardTransferInfo) transaction).destDescription, 30));
        else
            layoutTransferConfirmInfo.findViewById(R.id.layoutReason).setVisibility(View.GONE);

        textViewTransferAmount.setText(mobile.banking.util.AppUtil.formatAmount(StringUtil.localizeDigits(((CardTransferInfo) transaction).amount)));
    }

    @Override
    public String getDestination() {

        // Unmasked counterpart of getMaskedDestination: the same number with the same processing,
        // but no x's.
        String destNumber = o.UiUtils.removeChars(((CardTransferInfo) transaction).destNumber, new char[]{});
        return DateUtil.normalizeDigits(destNumber);
    }

    /**
     * Marks the record cancelled (statusCode "101", status and error cleared) and saves it, then
     * warns and finishes. A ServiceException from the save is caught and ignored, so the alert and
     * finish still run.
     */
    public void cancelTransfer() {
        transaction.status = "";
        transaction.statusCode = "101";
        transaction.errorMessage = "";

        ServiceLocator locator = ServiceLocator.getInstance();
        try {
            locator.cardTransferStore.save(transaction);
        } catch (ServiceException e) {

        }

        AlertUtil.showAlert(this, 0, getResources().getString(R.string.transfer_Cancel), mobile.banking.util.AlertUtil.AlertType.Warning);
        finish();
    }

    public void showDestBank(LinearLayout layout) {
        TextView textViewDestBank = (TextView) layout.findViewById(R.id.textViewDestBank);
        ImageView imageViewBankLogo = (ImageView) layout.findViewById(R.id.imageViewBankLogo);

        // Name and logo both come from the destination number; when the name is empty, the whole
        // bank layout is hidden and the logo is not set.
        String destBankName = BankCardUtil.getBankName(((CardTransferInfo) transaction).destNumber);
        int destBankLogo = BankCardUtil.getBankLogo(((CardTransferInfo) transaction).destNumber);
        if (!TextUtil.isEmpty(destBankName)) {
            textViewDestBank.setText(destBankName);
            imageViewBankLogo.setImageResource(destBankLogo);
        } else
            layout.findViewById(R.id.layoutDestBank).setVisibility(View.GONE);
    }

    /**
     * Adds the destination number and owner rows every time, and the bank row with its logo only
     * when BankCardUtil returns a non-empty name.
     */
    public void addDestRows(ArrayList<ListItem> list) {
        list.add(new ListItem(itemIndex++, getResources().getString(R.string.transfer_Dest), ((CardTransferInfo) transaction).destNumber, 0, 0, null));
        list.add(new ListItem(itemIndex++, getResources().getString(R.string.transfer_DestOwner), ((CardTransferInfo) transaction).destOwnerName, 0, 0, null));

        String destBankName = BankCardUtil.getBankName(((CardTransferInfo) transaction).destNumber);
        int destBankLogo = BankCardUtil.getBankLogo(((CardTransferInfo) transaction).destNumber);
        if (destBankName.length() > 0) {
            list.add(new ListItem(itemIndex++, getResources().getString(R.string.transfer_Bank_Dest), destBankName, 0, destBankLogo, null));
        }
    }

    @Override
    public void finishActivity() {
        // Returns RESULT_OK to the caller and closes whichever activity
        // GeneralActivity.currentActivity refers to.
        setResult(Activity.RESULT_OK);
        GeneralActivity.currentActivity.finish();
    }

    public void setDestTitle(TextView textView) {
        textView.setText(getString(R.string.transfer_Dest));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (messageBox == null) {
            messageBox = new MessageBox.Builder(this);
            messageBox.params.title = getResources().getString(R.string.transfer_Confirm_title);

            String positiveCaption = getResources().getString(R.string.transfer_Confirm);
            messageBox.params.message = positiveCaption;
            messageBox.params.hideMessageLayout = false;

            // Fresh list and index on each build, so row ids start at 0.
            ArrayList<ListItem> items = new ArrayList<>();
            itemIndex = 0;

            String depositNumber = getResources().getString(R.string.transfer_SourceCard1);

            String cardNumberTitle = depositNumber;
            // The full source card number, dashed by CardNumberHelper; the dialog shows it
            // unmasked.
            String cardNumber = CardNumberHelper.addDashes(((CardTransferInfo) transaction).sourceNumber);

            items.add(new ListItem(itemIndex++, cardNumberTitle, cardNumber, 0, 0, null));

            // Balance
            if (((CardTransferInfo) transaction).balance != null &&
                    ((CardTransferInfo) transaction).balance.length() > 0 &&
                    AppUtil.isNumeric(((CardTransferInfo) transaction).balance)) {

                String BalanceTitle = getResources().getString(R.string.main_Balance);
                String Balance = AppUtil.formatAmount(StringUtil.localizeDigits(((CardTransferInfo) transaction).balance));

                items.add(new ListItem(itemIndex++, BalanceTitle, Balance, 0, R.drawable.rial, null));
            }

            // Destination rows sit between the balance and the amount, and they take their ids
            // from the shared itemIndex.
            addDestRows(items);

            String AmountText = getResources().getString(R.string.transfer_Amount3);
            String Amount = AppUtil.formatAmount(StringUtil.localizeDigits(((CardTransferInfo) transaction).amount));

            items.add(new ListItem(itemIndex++, AmountText, Amount, 0, R.drawable.rial, null));

            if (((CardTransferInfo) transaction).sourceDescription != null && ((CardTransferInfo) transaction).sourceDescription.length() > 0) {
                String userDescriptionText = getResources().getString(R.string.transfer_Description_Source);
                String userDescription = AppUtil.truncate(((CardTransferInfo) transaction).sourceDescription, 30);
                items.add(new ListItem(itemIndex++, userDescriptionText, userDescription, 0, 0, null));
            }

            if (((CardTransferInfo) transaction).destDescription != null && ((CardTransferInfo) transaction).destDescription.length() > 0) {
                String userDescriptionText = getResources().getString(R.string.transfer_Description_Destination);
                String userDescription = AppUtil.truncate(((CardTransferInfo) transaction).destDescription, 30);
                items.add(new ListItem(itemIndex++, userDescriptionText, userDescription, 0, 0, null));
            }

            messageBox.setItems(items, null);
            // Each row is rendered with view_transaction4.
            messageBox.params.itemLayoutId = R.layout.view_transaction4;

            messageBox.setPositiveButton(R.string.cmd_Ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    try {
                        // A throwaway View tagged "ok" lets confirmation run through the
                        // activity's own onClick, which is keyed on the tag; any exception there
                        // is caught and dropped.
                        View v = new View(CardTransferConfirmActivity.this);
                        v.setTag("ok");
                        CardTransferConfirmActivity.this.onClick(v);

                    } catch (Exception e) {
                        String message = e.getMessage();
                    }
                }
            });

            messageBox.setNegativeButton(R.string.cmd_correction, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Passes the record back under "key_transfer_report" with "correction" set, so
                    // the transfer form can reopen filled in. The new screen is started before
                    // cancelTransfer saves this record as cancelled and finishes.
                    Intent intent = new Intent(CardTransferConfirmActivity.this, CardTransferActivity.class);
                    intent.putExtra("key_transfer_report", transaction);
                    intent.putExtra("correction", true);

                    currentActivity.startActivity(intent);
                    cancelTransfer();
                }
            });

            DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelTransfer();
                    CardTransferConfirmActivity.this.finish();
                }
            };

            // Cancelling the dialog (back or outside touch) counts as cancelling the transfer.
            messageBox.params.cancelListener = onCancelListener;

            messageBox.setCloseIcon(R.drawable.config_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The close icon cancels the dialog rather than dismissing it, so it goes
                    // through the cancel listener above.
                    dialog.cancel();
                }
            });
        }

    }

    /**
     * The bank's answer to the confirmed transfer (the answer handler's job, as CardTransferActivity takes the
     * inquiry's): the record keeps the answer as o.ChannelAnswerHandler keeps one (status "S" or "F", statusCode the
     * answer's code) and is saved, so its report shows the confirmation's result. A refusal (requestCode#code#message)
     * is kept as the record's errorMessage and shown, and the screen stays for another try; a success is
     * o.TransferResponse's (requestCode#1#message#reference number#source balance#destination#amount#receipt id): the
     * reference number, the balance and the receipt id (its fifth value; the report sends that receipt by SMS) are
     * noted on the record, and the base ends the screen with its success alert.
     */
    @Override
    public void onTransactionSuccess() {
        // With no request or no answer, nothing is written to the record and the inherited success
        // path runs unchanged.
        if (request != null && request.answer != null) {
            final o.FieldResponse answer = new o.FieldResponse(request.answer) { };
            transaction.status = answer.successful ? "S" : "F";
            transaction.statusCode = answer.status;
            if (answer.successful) {
                o.TransferResponse done = new o.TransferResponse(request.answer);
                ((CardTransferInfo) transaction).refNumber = done.firstValue;
                ((CardTransferInfo) transaction).balance = done.secondValue;
                ((CardTransferInfo) transaction).receiptId = done.fifthValue;
            } else {
                // Falls back to the status code when the answer has no message, so the error shown
                // is never null.
                transaction.errorMessage = answer.message != null ? answer.message : answer.status;
            }
            try {
                // Saved before the outcome branch, so refusals are stored as well as successes; a
                // save failure does not stop the rest.
                transactionService.save(transaction);
            } catch (ServiceException e) {
                e.getMessage();
            }
            if (!answer.successful) {
                // The return skips super.onTransactionSuccess, so a refusal gets no success alert.
                dismissProgress(true);
                runOnUiThread(() -> showError(transaction.errorMessage));
                return;
            }
        }
        super.onTransactionSuccess();
    }

    @Override
    public TransactionService createService() {
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        // The same store that cancelTransfer saves to, so cancelled and answered records end up
        // together.
        return serviceLocator.cardTransferStore;
    }

    // no base hook of this name (the transfer's cancel step)
    public void onCancelled() {
        cancelTransfer();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_Transfer);
    }

    @Override
    public String getTransactionTypeCode() {
        return "2";
    }

    @Override
    public void onBackPressed() {
        // Does not call super: back goes only through cancelTransfer, which saves the record as
        // cancelled and finishes.
        cancelTransfer();
    }

    @Override
    public TransactionRequest createRequest() {
        return new CardTransferRequest();
    }

    @Override
    public TransactionRecord createTransaction() {
        // Returns the record loaded from the intent, so the request and the answer handling work
        // on that instance.
        return transaction;
    }

    // no base hook of this name: the back step, as GeneralActivity's back button
    public void onBackAction() {
        super.finish();
        this.finish();
    }
}
