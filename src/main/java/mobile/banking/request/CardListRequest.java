package mobile.banking.request;

import service.ServiceLocator;
import service.TransactionService;

import android.view.View;

import o.CardOperation;

import exception.ServiceException;

import message.LogoutData;
import message.TransactionRequest;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionActivity;
import support.TextNormalizer;

import entity.CardModelImpl;
import entity.TransactionRecord;

/**
 * this request implements common cardList operation. if a specific cardList
 * request needs to customize some behavior it can extend from this request and
 * overrides necessary methods.
 */
public class CardListRequest extends TransactionActivity {
    /**
     * This must be non-null by the time prepareTransaction runs, because its ordinal is taken
     * without a check.
     */
    public CardOperation cardListType;
    public String cardListParam;

    public CardListRequest(CardOperation cardListType, String cardListParam) {
        this.cardListType = cardListType;
        this.cardListParam = cardListParam;
    }

    public CardListRequest(CardOperation cardListType) {
        this.cardListType = cardListType;
        this.cardListParam = "";
    }

    @Override
    public boolean allowsSessionRetry() {
        // Session retry is off only for ThirdPassword and GetCardOTPThroughMBSMessageBox. Every
        // other type, including null, allows it.
        return cardListType != CardOperation.ThirdPassword
                && cardListType != CardOperation.GetCardOTPThroughMBSMessageBox;
    }

    @Override
    public void showProgressDialog() {
        // Widget requests and a null type show no progress dialog. The same two cases also get no
        // success alert.
        if (cardListType != null && !cardListType.equals(CardOperation.Widget))
            super.showProgressDialog();
    }

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void performOkClick() {

        // Simulates a tap on an "ok"-tagged view. GeneralActivity.currentActivity must be non-null
        // here.
        View view = new View(GeneralActivity.currentActivity);
        view.setTag("ok");
        onClick(view);
    }

    @Override
    public TransactionRequest createRequest() {
        return new LogoutData(0);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public void onTransactionSuccess() {
        if (isAnswerRefused()) return;
        if (cardListType != null && !cardListType.equals(CardOperation.Widget)) {
            dismissProgress(false);
            if (shouldShowCardList())
                showSuccessAlert();
        }
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // The ordinal, "#", then the parameter passed through normalizeDigits. Example: ordinal 2
        // with a null parameter gives "2#".
        transaction.requestData = String.valueOf(cardListType.ordinal())
                + "#"
                + (cardListParam != null ? TextNormalizer
                .normalizeDigits(cardListParam) : "");
        super.prepareTransaction();
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    /** The card list's answer goes to the app's handler of it (o.CardActionRequest), which opens what the list was asked for. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.CardActionRequest(transaction.getRecId(), answer, null);
    }

    // ---- the hook that CardOperationListActivity overrides ----

    /** Whether the fetched card list is shown to the customer (false: the cards are only stored). */
    public boolean shouldShowCardList() {
        return true;
    }
}
