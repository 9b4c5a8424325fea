/*
 * Handles the answer to a card transfer inquiry. On success, the destination owner name and the
 * balance from the decoded response are copied into the transfer record, and the confirmation
 * screen is opened. Any stored destination card whose owner is the placeholder "unknown" then gets
 * the received name. On failure, fallback builds the error text and appends a label saying whether
 * the source or the destination card caused it.
 */
package o;

import android.content.Intent;

import common.DatabaseManager;
import entity.CardEntity;
import entity.CardTransferInfo;
import mobile.banking.activity.CardTransferConfirmActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Entity;
import service.ServiceLocator;
import service.TransactionService;

public class MarqueeModifierElement extends ChannelAnswerHandler {

    public MarqueeModifierElement(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override // o.ChannelAnswerHandler
    protected FieldResponse decode(byte[] data) {
        return new TransferInquiryResponse(ByteDecoder.decode(data));
    }

    @Override // o.ChannelAnswerHandler
    protected final Class<? extends entity.TransactionRecord> getResponseType() {
        return CardTransferInfo.class;
    }

    @Override // o.ChannelAnswerHandler
    protected String fallback() {
        TransferInquiryResponse element = (TransferInquiryResponse) this.parsedResult;
        CardTransferInfo result = (CardTransferInfo) this.dataRecord;
        String text = super.fallback();
        // Commas are stripped from the base error text before it is stored on the record, so "a,b"
        // becomes "ab".
        result.errorMessage = text.replaceAll(",", "");
        // The message is the text plus the card label. Trimming removes the trailing space when the
        // label is empty.
        return (result.errorMessage + " " + onTransact(element, result)).trim();
    }

    protected String onTransact(TransferInquiryResponse sourceNumberEntity, CardTransferInfo transferResult) {
        if (sourceNumberEntity != null) {
            // A side of "1" gives the source-card label and "2" gives the destination-card label.
            // A null response or any other side value gives "".
            if (sourceNumberEntity.side.equals("1")) {
                return "(کارت مبدا)";
            } else if (sourceNumberEntity.side.equals("2")) {
                return "(کارت مقصد)";
            }
        }
        return "";
    }

    @Override // o.ChannelAnswerHandler
    protected String process() {
        String str;
        TransferInquiryResponse textEntity = (TransferInquiryResponse) this.parsedResult;
        CardTransferInfo result = (CardTransferInfo) this.dataRecord;
        String second = textEntity.balance;
        String first = textEntity.owner;
        // Commas in the owner name become spaces, and a null name stays null.
        if (first != null) {
            str = first.replace(",", " ");
        } else {
            str = first;
        }
        result.destOwnerName = str;
        result.balance = second;
        // The confirmation screen is requested before the stored-card update. An exception from
        // that update is caught, so the answer still returns "".
        RemoteActionCompatParcelizer(result);
        try {
            MediaBrowserCompat$ItemReceiver();
        } catch (Exception e) {
            NoOpLogger.log();
        }
        return "";
    }

    /** The store of the card transfer's record (CardTransferActivity.createService). */
    @Override // o.ChannelAnswerHandler
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().cardTransferStore;
    }

    protected void MediaBrowserCompat$ItemReceiver() {
        String records;
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        // Only the first stored card whose number matches the transfer's destination and whose
        // owner is the placeholder is renamed and saved, and then the search stops.
        Entity[] isToSerial = DatabaseManager.instance.destCardStore.load(CardEntity.class, 1, null);
        if (isToSerial != null && isToSerial.length > 0) {
            String code = ((CardTransferInfo) this.dataRecord).destNumber;
            for (int i = 0; i < isToSerial.length; i++) {
                if (isToSerial[i] != null) {
                    CardEntity storedEntry = (CardEntity) isToSerial[i];
                    if (storedEntry.cardNumber.equals(code) && storedEntry.ownerName.equals("نامشخص")) {
                        String first = ((TransferInquiryResponse) this.parsedResult).owner;
                        if (first != null) {
                            records = first.replace(",", " ");
                        } else {
                            records = first;
                        }
                        storedEntry.ownerName = records;
                        DatabaseManager.instance.destCardStore.save(storedEntry);
                        return;
                    }
                }
            }
        }
    }

    protected void RemoteActionCompatParcelizer(final CardTransferInfo transferResult) {
        // Nothing is launched when the confirmation screen is already current. Otherwise the
        // intent is built and started on the UI thread.
        if (!(GeneralActivity.currentActivity instanceof CardTransferConfirmActivity)) {
            GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RemoteActionCompatParcelizer(new Intent(GeneralActivity.currentActivity, CardTransferConfirmActivity.class), transferResult);
                }
            });
        }
    }

    protected static void RemoteActionCompatParcelizer(Intent intent, CardTransferInfo transferReport) {
        intent.putExtra("transferReport", transferReport);
        String correction = transferReport.getErrorMessage();
        // The error text is added as a boolean extra only when it is not empty.
        // Boolean.parseBoolean returns true only for "true", ignoring case, and returns false for
        // any other text.
        if (!PhoneValidator.isEmpty(correction)) {
            intent.putExtra("correction", Boolean.parseBoolean(correction));
        }
        // The screen's result comes back to the current activity under request code 1111.
        GeneralActivity.currentActivity.startActivityForResult(intent, 1111);
    }
}
