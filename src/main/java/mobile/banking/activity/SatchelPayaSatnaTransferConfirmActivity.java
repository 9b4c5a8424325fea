/*
 * Confirms a satchel Paya/Satna transfer: it extends the inherited detail rows with the satchel's
 * description and expiry date and builds a PayaSatnaTransferRequest from the transaction, which
 * must be an AccountType.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import support.ListItem;
import message.PayaSatnaTransferRequest;
import message.TransactionRequest;
import util.DateFormatter;
import encoding.ByteEncoder;
import mobile.banking.util.StringUtil;
import entity.AccountType;

public class SatchelPayaSatnaTransferConfirmActivity extends PayaTransferConfirmActivity {

    @Override
    public ArrayList<ListItem> buildDetailRows() {
        ArrayList<ListItem> items = super.buildDetailRows();

        // Each optional row is added only when its text is non-empty; rowIndex++ keeps numbering
        // continuous after the parent's rows, so with a description and no expiry exactly one row
        // is appended.
        if (((AccountType) transaction).description != null
                && ((AccountType) transaction).description.length() > 0) {
            items.add(new ListItem(rowIndex++,getResources().getString(R.string.transfer_Description_Satchel),
                            ((AccountType) transaction).description, 0, 0, null));
        }
        if (((AccountType) transaction).expireDate != null
                && ((AccountType) transaction).expireDate.length() > 0) {
            items.add(new ListItem(rowIndex++, getResources().getString(R.string.transfer_ExpDate),
                    DateFormatter.format(((AccountType) transaction).expireDate), 0, 0, null));
        }

        return items;
    }

    @Override
    public TransactionRequest createRequest() {
        PayaSatnaTransferRequest request = new PayaSatnaTransferRequest();
        // The name is split at its first space. "A B C" gives first name "A" and last name "B C".
        // A name with no space gives an empty first name and the whole name as last name.
        String name = StringUtil.formatText(((AccountType) transaction).destinationName, true);
        // Each name part is run through ByteEncoder.encode, turned into a String with the platform
        // default charset, and then passed to ByteEncoder.decode.
        request.firstName = ByteEncoder.decode(new String(ByteEncoder.encode(name.substring(0, Math.max(0, name.indexOf(" "))))));
        request.lastName = ByteEncoder.decode(new String(ByteEncoder.encode(name.substring(name.indexOf(" ") + 1))));
        // Expiry, description and reference are copied unchanged.
        request.expirationDate = ((AccountType) transaction).expireDate;
        request.description = ((AccountType) transaction).description;
        request.reference = ((AccountType) transaction).referenceNumber;
        return request;
    }

    /**
     * The empty body replaces the inherited method, so nothing is done here.
     */
    @Override
    public void setDepositInfo() {
    }


}
