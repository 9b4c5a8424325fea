/*
 * Confirms a Satna transfer to a Sheba number: buildDetailRows shows source, Sheba, owner,
 * optional status, amount and, when known, the destination bank, then the shared optional rows.
 * fillRequest splits the owner name into first and last names, writes the expiry date, then hands
 * over to the parent's fillRequest.
 */
package mobile.banking.activity;

import java.math.BigInteger;
import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import o.BankInfo;
import support.ListItem;
import encoding.ByteEncoder;
import message.DepositTransferRequest;
import message.SatnaTransferRequest;
import message.TransactionRequest;
import mobile.banking.util.AppUtil;
import o.BankDepositHelper;
import mobile.banking.util.StringUtil;
import entity.AccountType;

public class SatnaTransferConfirmActivity extends DepositTransferConfirmActivity {

	@Override
	public void fillRequest() {
		// The request must be a SatnaTransferRequest here, or the cast throws ClassCastException.
		SatnaTransferRequest satnaTransfreRequest = (SatnaTransferRequest) request;
		String ownerName = StringUtil.formatText(((AccountType) transaction).destinationName, true);
		// Split at the first space. Everything after it is the last name, so "A B C" gives last
		// name "B C". A name with no space goes wholly into the last name and leaves the first
		// name empty.
		satnaTransfreRequest.lastName = ownerName.substring(ownerName.indexOf(" ") + 1);
		satnaTransfreRequest.firstName = ownerName.substring(0, Math.max(0, ownerName.indexOf(" ")));
		// The date is written before super.fillRequest runs.
		setDepositInfo();
		super.fillRequest();
	}

	@Override
	public ArrayList<ListItem> buildDetailRows() {
		AccountType dt = (AccountType) transaction;
		ArrayList<ListItem> items = new ArrayList<ListItem>();
		items.add(new ListItem(rowIndex++, getResources().getString(R.string.transfer_Source), dt.sourceNumber, 0, 0, null));
		// The decoded bytes must form an integer or BigInteger throws NumberFormatException;
		// converting back with toString drops any leading zeros before formatNumber is applied
		// with 24.
		String shebaNumber = new BigInteger(ByteEncoder.decode(dt.destinationNumber.getBytes())).toString();
		shebaNumber = AppUtil.formatNumber(shebaNumber, 24);

		items.add(new ListItem(rowIndex++, getResources().getString(R.string.transfer_Sheba),
				getString(R.string.transfer_Sheba_Prefix) + StringUtil.normalize(shebaNumber), 0, 0, null));
		items.add(
				new ListItem(rowIndex++, getResources().getString(R.string.transfer_Deposit_Owner),
						StringUtil.formatText(dt.destinationName, true), 0, 0, null));
		// Shown only when the status has non-blank text.
		if (dt.satnaStatus != null && dt.satnaStatus.trim().length() > 0)
			items.add(new ListItem(rowIndex++, getResources().getString(R.string.satna_list_deposit_status),
					dt.satnaStatus, 0, 0, null));
		items.add(new ListItem(rowIndex++, getResources().getString(R.string.transfer_Amount3),
				AppUtil.formatAmount(StringUtil.normalize(dt.amount)), 0, R.drawable.green_rial, null));

		// The bank is looked up from the formatted Sheba number, and its row appears only for a
		// valid entry with a non-empty name.
		BankInfo bankInfo = BankDepositHelper.getBankInfo(shebaNumber);
		if (bankInfo != null && bankInfo.valid && bankInfo.name != null && bankInfo.name.length() > 0)
			items.add(new ListItem(rowIndex++, getResources().getString(R.string.transfer_Bank), bankInfo.name,
					0, bankInfo.logo, null));

		addOptionalRows(items);

		return items;
	}

	/**
	 * Formats transferReport.expireDate with '/' as separator; transferReport must be set before
	 * fillRequest calls this.
	 */
	public void setDepositInfo() {
		((DepositTransferRequest) request).date = AppUtil.formatDate(transferReport.expireDate, '/');
	}

	@Override
	public String getDestinationLabel() {
		// The destination label is the description string, not an account label.
		return getResources().getString(R.string.transfer_Description);
	}

	/** The bank's answer to the Satna transfer goes to the app's o.SatnaTransferHandler (its tracking number shown). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		return new o.SatnaTransferHandler(transaction.getRecId(), answer, null);
	}

	@Override
	public TransactionRequest createRequest() {
		return new DepositTransferRequest();
	}
}
