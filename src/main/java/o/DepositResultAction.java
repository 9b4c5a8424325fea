/*
 * Handles the bank's answer to a card-to-deposit transfer inquiry. decode turns the bytes into a
 * TransferInquiryResponse. On success, process fills the CardTransferInfo record from that answer,
 * opens the confirmation screen, and through updateReport names a saved deposit that still carries
 * the placeholder label. On a refusal, fallback stores the cleaned message on the record and adds
 * a side label from buildMessage. parsedResult and dataRecord come from ChannelAnswerHandler and
 * are cast to these two types throughout.
 */
package o;

import android.content.Intent;

import java.util.Objects;

import entity.CardTransferInfo;
import entity.Deposit2;
import mobile.banking.activity.CardTransferConfirmToDepositActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Entity;
import service.ServiceLocator;
import service.TransactionService;

public final class DepositResultAction extends ChannelAnswerHandler {

    public DepositResultAction(int messageId, byte[] subject, ChannelAnswerHandler.Listener listener) {
        super(messageId, subject, listener);
    }

    @Override
    protected final FieldResponse decode(byte[] data) {
        return new TransferInquiryResponse(ByteDecoder.decode(data));
    }

    @Override
    protected final Class<? extends entity.TransactionRecord> getResponseType() {
        // The record class that process, fallback and updateReport cast dataRecord to.
        return CardTransferInfo.class;
    }

    /** The store of the card transfer's record (CardTransferActivity.createService). */
    @Override
    protected final TransactionService getReader() {
        return ServiceLocator.getInstance().cardTransferStore;
    }

    /** The answer's owner and balance on the record, then the confirmation and the saved deposit's owner. */
    @Override
    protected final String process() {
        TransferInquiryResponse answer = (TransferInquiryResponse) this.parsedResult;
        CardTransferInfo transferResult = (CardTransferInfo) this.dataRecord;
        // Commas in the owner name become spaces, and a null owner stays null.
        transferResult.destOwnerName = answer.owner != null ? answer.owner.replace(",", " ") : answer.owner;
        transferResult.balance = answer.balance;
        onSuccess(transferResult);
        updateReport();
        return "";
    }

    /** A refusal: the bank's message (commas dropped, as the record keeps it) and whose side it is about. */
    @Override
    protected final String fallback() {
        // The comma has no special meaning as a pattern, so replaceAll removes every comma.
        String text = super.fallback().replaceAll(",", "");
        ((CardTransferInfo) this.dataRecord).errorMessage = text;
        // trim drops the trailing space when buildMessage gives "". Text "X" with no side comes
        // back as "X", and with side "1" it becomes "X" followed by the parenthesized source-card
        // label.
        return (text + " " + buildMessage((TransferInquiryResponse) this.parsedResult, (CardTransferInfo) this.dataRecord)).trim();
    }

    protected final void onSuccess(final CardTransferInfo transferResult) {
        // currentActivity is read again inside run, so the confirmation screen starts from
        // whatever activity is current when the runnable executes. That activity receives request
        // code 1111 in onActivityResult.
        GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferConfirmToDepositActivity.class);

                intent.putExtra("transferReport", transferResult);

                String value = transferResult.getErrorMessage();
                // "correction" is added only when the record holds a text; Boolean.parseBoolean
                // gives true only for "true", ignoring case.
                if (!PhoneValidator.isEmpty(value)) {
                    intent.putExtra("correction", Boolean.parseBoolean(value));
                }

                GeneralActivity.currentActivity.startActivityForResult(intent, 1111);
            }
        });
    }

    protected final void updateReport() {
        // A null or empty result leaves every saved deposit as it is.
        Entity[] entries = ServiceLocator.getInstance().depositDao.load(Deposit2.class, 1, null);
        if (entries != null && entries.length > 0) {

            int index;
            String key = ((CardTransferInfo) this.dataRecord).destNumber;

            for (index = 0; index < entries.length; index++) {
                Entity item = entries[index];
                // Null entries are skipped. Every other entry needs a non-null number and name,
                // since equals is called on both.
                if (Objects.isNull(item)) {
                    continue;
                }
                Deposit2 re = ((Deposit2) item);

                String resource = re.number;
                // A deposit whose number matches but whose name is already set is left alone, and
                // the scan moves on.
                if (resource.equals(key)) {

                    String status = re.name;
                    // This is the same label CardType.getName gives for Unknown. Only a deposit
                    // with this label takes the owner name, and only the first one found is saved.
                    if (status.equals("نامشخص")) {

                        String info = ((TransferInquiryResponse) this.parsedResult).owner;

                        if (Objects.nonNull(info)) {
                            info = info.replace(",", " ");
                        }

                        // A null owner is saved as a null name.
                        re.name = info;

                        ServiceLocator.getInstance().depositDao.save(re);

                        return;
                    }
                }
            }
        }
    }

    protected final String buildMessage(TransferInquiryResponse resultInfo, CardTransferInfo transferResult) {
        // Type "1" is the source card and "2" the destination deposit; any other gives "".
        if (Objects.nonNull(resultInfo) && Objects.nonNull(resultInfo.side)) {
            if (resultInfo.side.equals("1"))
                return ("(" + "کارت مبدا" + ")");
            else  if (resultInfo.side.equals("2"))
                return ("(" + "سپرده مقصد" + ")");

        }
        return "";
    }
}
