package mobile.banking.activity;

import android.widget.TextView;

import mob.banking.android.pasargad.R;

import model.CardInfo;
import entity.CardModelImpl;
import entity.TransactionRecord;
import requests.ThirdPasswordDisableRequest;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;
import state.AppState;

/**
 * Disables the third password of the card that has one (AppState.cards).
 */
public class CardCancelThirdPasswordActivity extends TransactionActivity {

    public TextView cardNumberView;
    public TextView expireDateView;
    public CardInfo selectedCard;

    @Override
    public TransactionRequest createRequest() {
        // Needs selectedCard, which populateFields sets; calling this first throws
        // NullPointerException.
        ThirdPasswordDisableRequest req = new ThirdPasswordDisableRequest();
        req.cardNumber = selectedCard.cardNumber;
        return req;
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().cardService;
    }

    /** The bank's answer goes to the app's handler of it, which clears the cards' third password flag and refreshes the menu. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DisableThirdPasswordResponseHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.card_Third_Password_Disable);
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_third_password_disable);
        actionButton = findViewById(R.id.transactionOkButton);
        cardNumberView = findViewById(R.id.cardNumber);
        expireDateView = findViewById(R.id.cardExpireDate);
    }

    @Override
    public void onPageReady() {

        // The card whose third password is set (CardThirdPasswordMainActivity opens this screen only when there is one).
        if(AppState.cards != null){
            for (int i = 0; i < AppState.cards.size(); i++) {
                if("1".equals(AppState.cards.get(i).Avg)){
                    selectedCard = AppState.cards.get(i);
                    break;
                }
            }
        }

        cardNumberView.setText(selectedCard.cardNumber);

        String expireDate = selectedCard.expireDate;
        if(expireDate != null){
            expireDateView.setText(expireDate);
        }else{
            expireDateView.setText("");
        }
        // Runs after selectedCard has been chosen.
        super.onPageReady();
    }
}
