package o;

import mob.banking.android.R;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import service.ServiceLocator;
import service.TransactionService;
import state.AppState;
import support.AmountState;

/**
 * For its caller (DepositDetailRequest's createAnswerHandler: the add-deposit screen's
 * DepositSaveActivity$1, kind DEPOSIT_ADD; the watch's WatchDepositDetailRequest has its own, o.WatchDepositDetailHandler): the
 * bank's details of one deposit go into the session's deposit table (AppState.deposits) under the number the bank
 * gave, a deposit not yet in it added; an added deposit shows its owner's name.
 */
public final class DepositDetailHandler extends ChannelAnswerHandler {

    public DepositDetailHandler(int recordId, byte[] response, ChannelAnswerHandler.Listener callback) {
        super(recordId, response, callback);
    }

    @Override
    protected FieldResponse decode(byte[] data) {
        return new DepositDetailMessage(ByteDecoder.decode(data));
    }

    /** The store of DepositDetailRequest's records (its createService). */
    @Override
    protected TransactionService getReader() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    protected String process() throws Exception {
        DepositDetailMessage answer = (DepositDetailMessage) parsedResult;
        Deposit deposit = AppState.deposits.get(answer.number);
        if (deposit == null) {
            deposit = new Deposit();
            deposit.setNumber(answer.number);
            deposit.setKind(answer.kind);
        }
        deposit.setDepositName(answer.name);
        deposit.setShebaNumber(answer.sheba);
        deposit.setBranchName(answer.branchName);
        deposit.setAmount(answer.balance);
        deposit.setWithdrawableAmount(answer.balance);
        deposit.setDepositAmountState(AmountState.UPDATED);
        AppState.deposits.put(answer.number, deposit);
        return MobileApplication.getAppContext().getString(R.string.deposit_Owner) + ": " + answer.ownerName;
    }
}
