package o;

import java.util.Vector;

import mobile.banking.entity.Deposit;
import mobile.banking.service.ListenerService;
import mobile.banking.util.ClipboardUtils;
import service.ServiceLocator;
import service.TransactionService;
import support.AmountState;

/**
 * The answer handler of the watch's deposit update (WatchDepositDetailRequest's
 * createAnswerHandler; isWatchDepositDetail). The bank's deposit detail is code#1#number#name#balance#..., a refusal
 * code#errorCode#message. The balance is kept as the phone's deposit's amount and the deposit goes back to the watch
 * (ListenerService.sendDepositUpdate); nothing is shown on the phone, as for the watch's statement (o.DepositInvoiceTask).
 */
public final class WatchDepositDetailHandler extends ChannelAnswerHandler {

    /** The deposit detail answer: the deposit's number and balance. */
    static final class DetailAnswer extends FieldResponse {
        String number;
        String balance;

        DetailAnswer(String text) {
            super(text);
        }

        @Override
        protected void parseBody(Vector<String> tokens) {
            if (successful && tokens.size() > 4) {
                number = tokens.elementAt(2);
                balance = tokens.elementAt(4);
            }
        }
    }

    public WatchDepositDetailHandler(int record, byte[] answer, ChannelAnswerHandler.Listener callback) {
        super(record, answer, callback);
    }

    @Override
    protected FieldResponse decode(byte[] input) {
        return new DetailAnswer(ByteDecoder.decode(input));
    }

    /** The store of the detail request's record (DepositDetailRequest.createService). */
    @Override
    protected TransactionService getReader() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected String process() {
        DetailAnswer answer = (DetailAnswer) parsedResult;
        Deposit deposit = ClipboardUtils.getDepositByNumber(answer.number);
        if (deposit != null) {
            deposit.setAmount(answer.balance);
            deposit.setDepositAmountState(AmountState.UPDATED);
            ListenerService.sendDepositUpdate(deposit);
        }
        return "";
    }

    /** A refusal is not shown on the phone: the watch shows its row's failure when no update comes. */
    @Override
    protected String fallback() {
        return "";
    }
}
