package mobile.banking.activity;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import detail.SelectionItem;
import message.PayaSatnaTransferRequest;
import message.TransactionRequest;
import mobile.banking.util.DateFormatter;
import mobile.banking.util.StringUtil;
import transaction.DepartmentType;

/**
 * Paya confirm screen for satchel transfers. It adds description and expiry date rows after the
 * parent's rows.
 */
public class SatchelPayaSatnaTransferConfirmActivity extends PayaTransferConfirmActivity {

    @Override
    public ArrayList<SelectionItem> buildDetailItems() {
        ArrayList<SelectionItem> items = super.buildDetailItems();

        // Each row is added only when its value is non-empty. index++ keeps the row numbering
        // continuous.
        if (((DepartmentType) transaction).description != null
                && ((DepartmentType) transaction).description.length() > 0) {
            items.add(new SelectionItem(index++,getResources().getString(R.string.transfer_Description_Satchel),
                            ((DepartmentType) transaction).description, 0, 0, null));
        }
        if (((DepartmentType) transaction).expirationDate != null
                && ((DepartmentType) transaction).expirationDate.length() > 0) {
            items.add(new SelectionItem(index++, getResources().getString(R.string.transfer_ExpDate),
                    DateFormatter.format(((DepartmentType) transaction).expirationDate), 0, 0, null));
        }

        return items;
    }

    @Override
    public TransactionRequest createRequest() {
        PayaSatnaTransferRequest request = new PayaSatnaTransferRequest();
        // The name is split at its first space. "A B C" gives first name "A" and last name "B C".
        // A name with no space makes indexOf return -1, and substring then throws.
        String name = StringUtil.formatText(((DepartmentType) transaction).ownerName, true);
        request.firstName = StringUtil.decodeFromBase(StringUtil.encodeToBase(name.substring(0, name.indexOf(" "))));
        request.lastName = StringUtil.decodeFromBase(StringUtil.encodeToBase(name.substring(name.indexOf(" ") + 1)));
        request.expirationDate = ((DepartmentType) transaction).expirationDate;
        request.description = ((DepartmentType) transaction).description;
        request.reference = ((DepartmentType) transaction).reference;
        return request;
    }

    /**
     * Left empty, so calling it on this screen sets nothing.
     */
    @Override
    public void setDepositInfo() {
    }


}
