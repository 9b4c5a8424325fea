package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bank.BankInfo;
import data.CardTransferInfo;
import mob.banking.android.pasargad.R;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.ShebaUtils;
import requests.CardToShebaTransferForm;
import message.TransactionRequest;
import strings.StringUtil;

public class CardToShebaTransferConfirmActivity extends CardTransferConfirmActivity {

    @Override
    public void fillRequest() {
        try {
            CardTransferInfo cardTransferInfo = (CardTransferInfo) transaction;
            CardToShebaTransferForm shebaTransfer = (CardToShebaTransferForm) request;
            shebaTransfer.cardNumber = CardNumberUtil.formatCardNumber(cardTransferInfo.cardNumber);
            shebaTransfer.ownerName = cardTransferInfo.ownerName;
            shebaTransfer.amount = cardTransferInfo.amount;
            shebaTransfer.description = cardTransferInfo.description;
            shebaTransfer.reason = cardTransferInfo.reason;

            super.fillRequest();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void showDestBank(LinearLayout layout) {
        try {
            TextView textViewBankName = layout.findViewById(R.id.textViewDestBank);
            ImageView imageViewBankLogo = layout.findViewById(R.id.imageViewBankLogo);
            BankInfo bankInfo = ShebaUtils.getBankInfo(((CardTransferInfo) this.transaction).cardNumber);
            if (StringUtil.isNotEmpty(bankInfo.name)) {
                textViewBankName.setText(bankInfo.name);
                imageViewBankLogo.setImageResource(bankInfo.logoRes);
            } else {
                layout.findViewById(R.id.layoutDestBank).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getTransactionType() {
        return "9";
    }

    @Override
    public void setDestTitle(TextView textViewDestTitle) {
        textViewDestTitle.setText(getString(R.string.transfer_Dest_sheba));
    }

    @Override
    public void onBackPressed() {
        cancelTransfer();
    }

    @Override
    public TransactionRequest createRequest() {
        return new CardToShebaTransferForm();
    }
}
