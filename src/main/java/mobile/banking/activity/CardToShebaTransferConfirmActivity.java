/*
 * Builds and confirms a card-to-Sheba transfer. createRequest supplies a
 * CardToShebaTransferRequest, and fillRequest copies the source card, owner name, amount and both
 * descriptions from the CardTransferInfo transaction before the parent fills the rest. The
 * destination bank's name and logo are looked up from the destination number, and pressing back
 * cancels the transfer.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.BankInfo;
import entity.CardTransferInfo;
import mob.banking.android.pasargad.R;
import o.CardNumberFormatter;
import o.BankDepositHelper;
import request.CardToShebaTransferRequest;
import message.TransactionRequest;
import mobile.banking.util.StringUtil;

public class CardToShebaTransferConfirmActivity extends CardTransferConfirmActivity {

    @Override
    public void fillRequest() {
        try {
            // Both casts depend on the transaction being a CardTransferInfo and the request being
            // the type returned by createRequest. Any failure is rethrown unchecked.
            CardTransferInfo cardTransferInfo = (CardTransferInfo) transaction;
            CardToShebaTransferRequest shebaTransfer = (CardToShebaTransferRequest) request;
            shebaTransfer.sourceCard = CardNumberFormatter.formatCardNumber(cardTransferInfo.sourceNumber);
            shebaTransfer.ownerName = cardTransferInfo.destOwnerName;
            shebaTransfer.amount = cardTransferInfo.amount;
            shebaTransfer.sourceDescription = cardTransferInfo.sourceDescription;
            shebaTransfer.destinationDescription = cardTransferInfo.destDescription;

            // The subclass fields are set before the parent's fillRequest runs.
            super.fillRequest();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void showDestBank(LinearLayout layout) {
        try {
            TextView textViewBankName = layout.findViewById(R.id.textViewDestBank);
            ImageView imageViewBankLogo = layout.findViewById(R.id.imageViewBankLogo);
            BankInfo bankInfo = BankDepositHelper.getBankInfo(((CardTransferInfo) this.transaction).destNumber);
            // An empty bank name hides the whole destination-bank row instead of showing a blank
            // entry.
            if (StringUtil.isNotEmpty(bankInfo.name)) {
                textViewBankName.setText(bankInfo.name);
                imageViewBankLogo.setImageResource(bankInfo.logo);
            } else {
                layout.findViewById(R.id.layoutDestBank).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getTransactionTypeCode() {
        return "9";
    }

    @Override
    public void setDestTitle(TextView textViewDestTitle) {
        textViewDestTitle.setText(getString(R.string.transfer_Dest_sheba));
    }

    @Override
    public void onBackPressed() {
        // Back cancels the transfer instead of performing the default back navigation.
        cancelTransfer();
    }

    @Override
    public TransactionRequest createRequest() {
        return new CardToShebaTransferRequest();
    }
}
