package mobile.banking.activity;

import java.util.ArrayList;

import entities.AccountType;
import listitems.SelectionItem;
import mob.banking.android.pasargad.R;
import requests.DigitalTransferModel;
import message.TransactionRequest;
import strings.StringUtil;

/**
 * Confirmation step for a digital transfer, built on the deposit transfer confirmation.
 */
public class DigitalTransferConfirmActivity extends DepositTransferConfirmActivity {

    @Override
    public void copyDataToModel() {
        // createModel must produce a DigitalTransferModel and sourceEntity must be an AccountType,
        // or these casts throw.
        DigitalTransferModel moneyTransferModel = (DigitalTransferModel) transactionRequest;
        AccountType source = (AccountType) sourceEntity;
        moneyTransferModel.sourceDeposit = source.sourceDeposit;
        moneyTransferModel.destinationDeposit = source.destinationDeposit;
        moneyTransferModel.amount = source.amount;
        moneyTransferModel.destinationName = source.destinationName;
        moneyTransferModel.destinationBank = source.destinationBank;
        moneyTransferModel.description = source.description;
        moneyTransferModel.paymentId = source.paymentId;
        moneyTransferModel.transferReason = source.transferReason;
        moneyTransferModel.sourceName = source.sourceName;
        moneyTransferModel.referenceNumber = m5.f0_2.b(referenceCode);
        moneyTransferModel.digitalId = source.digitalId;
        moneyTransferModel.mobileNumber = source.mobileNumber;
        moneyTransferModel.currency = source.currency;
        // All digital fields are filled before the base copy runs.
        super.copyDataToModel();
    }

    @Override
    public void addDestinationItems(ArrayList<SelectionItem> items) {
        // The row is added only when a destination digital value exists. rowIndex advances only
        // then, so row indexes stay consecutive.
        if (StringUtil.hasText(transferInfo.destinationDigital)) {
            items.add(new SelectionItem(rowIndex++,
                    getResources().getString(R.string.transfer_Destination_Digital),
                    transferInfo.destinationDigital, 0, 0, null));
        }
    }

    @Override
    public String getDescriptionText() {
        return getResources().getString(R.string.transfer_Description);
    }

    @Override
    public TransactionRequest createModel() {
        return new DigitalTransferModel();
    }
}
