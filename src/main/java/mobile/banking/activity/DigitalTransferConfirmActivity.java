/*
 * Provides the confirm step for a digital transfer, reusing DepositTransferConfirmActivity.
 * createRequest supplies an empty DigitalTransferModel. fillRequest copies the AccountType
 * record's fields into it before handing over to the base fillRequest. The destination row shows
 * the destination mobile number, and the destination label uses the transfer description string.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import entity.AccountType;
import support.ListItem;
import mob.banking.android.pasargad.R;
import requests.DigitalTransferModel;
import message.TransactionRequest;
import mobile.banking.util.StringUtil;
import o.StringCodec;

public class DigitalTransferConfirmActivity extends DepositTransferConfirmActivity {

    @Override
    public void fillRequest() {
        // createRequest must produce a DigitalTransferModel and the record must be an AccountType,
        // or these casts throw.
        DigitalTransferModel moneyTransferModel = (DigitalTransferModel) request;
        AccountType source = (AccountType) transaction;
        moneyTransferModel.sourceDeposit = source.sourceNumber;
        moneyTransferModel.destinationDeposit = source.destinationNumber;
        moneyTransferModel.amount = source.amount;
        moneyTransferModel.destinationName = source.destinationName;
        moneyTransferModel.destinationBank = source.destinationBank;
        moneyTransferModel.description = source.description;
        moneyTransferModel.paymentId = source.paymentId;
        moneyTransferModel.transferReason = source.concernCode;
        moneyTransferModel.sourceName = source.sourceName;
        // Unlike the other fields, the reference number does not come from the record; it is
        // pendingValue passed through StringCodec.encode.
        moneyTransferModel.referenceNumber = StringCodec.encode(pendingValue);
        moneyTransferModel.digitalId = source.digitalId;
        moneyTransferModel.mobileNumber = source.destinationMobile;
        moneyTransferModel.currency = source.currency;
        // All digital-specific fields are set before the base fillRequest runs.
        super.fillRequest();
    }

    @Override
    public void addDestinationRow(ArrayList<ListItem> items) {
        // The row is added only when a destination mobile is present. The post-increment gives
        // this row the current rowIndex and moves the counter on for later rows.
        if (StringUtil.isNotEmpty(transferReport.destinationMobile)) {
            items.add(new ListItem(rowIndex++,
                    getResources().getString(R.string.transfer_Destination_Digital),
                    transferReport.destinationMobile, 0, 0, null));
        }
    }

    @Override
    public String getDestinationLabel() {
        return getResources().getString(R.string.transfer_Description);
    }

    @Override
    public TransactionRequest createRequest() {
        return new DigitalTransferModel();
    }
}
