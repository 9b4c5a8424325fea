/*
 * A base for card transaction screens, driven by a ShaparakCard and a CardInfo passed as the
 * "card" and "mbsCard" extras. setupForm inflates the layout, reads the extras, binds the views
 * and adds a deposit button under the transaction area. onResume shows the card name and its last
 * update. Picking a deposit writes its number into the button's text and tag, and validation
 * refuses until the tag is set. fillRequest writes the formatted card balance into the MbsBinding
 * request as its amount. Transactions use CardModelImpl records and RequestFactoryImpl(1).
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import model.CardInfo;
import support.ShaparakCard;
import entity.CardModelImpl;
import entity.TransactionRecord;
import o.DepositType;
import store.RequestFactoryImpl;
import service.TransactionService;
import mob.banking.android.pasargad.R;

import support.AmountFormatter;
import mobile.banking.util.AppUtil;
import transaction.MbsBinding;

public abstract class MBSCardBaseActivity extends SourceTransactionActivity {
    public ShaparakCard card;
    public CardInfo mbsCard;
    public View depositView;
    public Button depositButton;

    @Override
    public void fillRequest() {
        super.fillRequest();
        // If the cast or the formatting fails, the amount stays unset, the exception is swallowed,
        // and the second parent fill still runs.
        try {
            ((MbsBinding) request).amount = AmountFormatter.format(card.balance);
        } catch (Exception e) {
            e.getMessage();
        }
        super.fillRequest();
    }

    @Override
    public void setupForm() {
        setContentView(R.layout.activity_mbs_card);
        Bundle extras = getIntent().getExtras();
        // mbsCard is read only when "card" is present. Without that key both stay null and
        // onResume skips the card display.
        if (extras != null && extras.containsKey("card")) {
            card = (ShaparakCard) extras.get("card");
            mbsCard = (CardInfo) extras.get("mbsCard");
        }

        bindViews();
        // The view is inflated without a parent and then added to transactionExtraLayout.
        depositView = getLayoutInflater().inflate(R.layout.view_transaction_change_deposit, null);
        TextView depositTextView = depositView.findViewById(R.id.depositTextView);
        depositButton = depositView.findViewById(R.id.depositButton);
        // The activity is the button's listener, so its clicks go through onClick below.
        depositButton.setOnClickListener(this);
        transactionExtraLayout.addView(depositView);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (card != null) {
            accountIdTextView.setText(card.cardName);
            // A null or empty lastUpdate shows a prompt to update and hides the balance icon.
            if (card.lastUpdate == null || card.lastUpdate.length() <= 0) {
                lastInvoice.setText(getString(R.string.card_neetToUpdate));
                accountBalanceImageView.setVisibility(View.GONE);
            } else {
                lastInvoice.setText(AppUtil.formatText(card.lastUpdate));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1020) {
            if (EntitySourceDepositSelectActivity.selectedDeposit != null) {
                depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
                // The tag holds the deposit number. getValidationError treats a non-null tag as a
                // chosen deposit.
                depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
                // Cleared so a later screen does not pick up this selection.
                EntitySourceDepositSelectActivity.selectedDeposit = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The parent handles every click first, including the deposit button.
        super.onClick(v);
        if (v.getId() == R.id.depositButton)
            openDepositSelect();
    }

    public void openDepositSelect() {
        Intent intent = new Intent(MBSCardBaseActivity.this, EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", DepositType.CanTransferFrom);
        startActivityForResult(intent, 1020);
    }

    @Override
    public boolean isSelectionAllowed() {
        return false;
    }

    /**
     * Until a deposit is picked, this error replaces the parent's checks; after that, the parent's
     * result is returned.
     */
    @Override
    public String getValidationError() {
        if (depositButton.getTag() != null)
            return super.getValidationError();
        else
            return getString(R.string.changeCardOfDepositAlert01);
    }

    @Override
    public TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public TransactionService createService() {
        return new RequestFactoryImpl(1);
    }
}
