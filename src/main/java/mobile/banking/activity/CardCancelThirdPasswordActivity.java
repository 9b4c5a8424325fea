package mobile.banking.activity;

import android.widget.TextView;

import mob.banking.android.pasargad.R;

import model.CardInfo;
import common.SessionData;
import entity.CardModelImpl;
import entity.TransactionRecord;
import requests.ThirdPasswordDisableRequest;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;
import state.AppState;

/**
 * Disables the third password of the card selected in AppState.cardList.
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

    @Override
    public String getScreenTitle() {
        return getString(R.string.card_Third_Password_Disable);
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_third_password_disable);
        actionButton = findViewById(R.id.transactionOkButton);
        cardNumberView = findViewById(R.id.cardNumber);
        expireDateView = findViewById(R.id.cardExpireDate);
    }

    @Override
    public void onPageReady() {

        // The first selected card wins. With a null list or no selection, selectedCard stays null
        // and the setText below throws.
        if(SessionData.getCardList() != null){
            for (int i = 0; i < SessionData.getCardList().size(); i++) {
                if(((CardInfo) SessionData.getCardList().get(i)).selected){
                    selectedCard = (CardInfo) SessionData.getCardList().get(i);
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
