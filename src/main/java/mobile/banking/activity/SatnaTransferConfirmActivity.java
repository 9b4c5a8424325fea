package mobile.banking.activity;

import java.math.BigInteger;
import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import date.DateUtil;
import detail.BankInfo;
import detail.SelectionItem;
import encoding.ByteEncoder;
import message.DepositTransferRequest;
import message.SatnaTransferRequest;
import message.TransactionRequest;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ShebaUtils;
import mobile.banking.util.StringUtil;
import transaction.DepartmentType;

/**
 * Confirm screen for Satna transfers. It fills the receiver's name and date before the parent
 * prepares the request.
 */
public class SatnaTransferConfirmActivity extends DepositTransferConfirmActivity {

	@Override
	public void prepareRequest() {
		SatnaTransferRequest satnaTransfreRequest = (SatnaTransferRequest) request;
		String ownerName = StringUtil.formatText(((DepartmentType) transaction).ownerName, true);
		// Split at the first space. Everything after it is the last name, so "A B C" gives last
		// name "B C". A name with no space makes indexOf return -1, and the substring on the next
		// line throws.
		satnaTransfreRequest.lastName = ownerName.substring(ownerName.indexOf(" ") + 1);
		satnaTransfreRequest.firstName = ownerName.substring(0, ownerName.indexOf(" "));
		// The date is set before super.prepareRequest() runs, so it is already on the request
		// then.
		setDepositInfo();
		super.prepareRequest();
	}

	@Override
	public ArrayList<SelectionItem> buildDetailItems() {
		DepartmentType dt = (DepartmentType) transaction;
		ArrayList<SelectionItem> items = new ArrayList<SelectionItem>();
		items.add(new SelectionItem(index++, getResources().getString(R.string.transfer_Source), dt.sourceName, 0, 0, null));
		// The decoded bytes are read as a signed big-endian integer and printed in decimal. Any
		// leading zeros are dropped.
		String shebaNumber = new BigInteger(ByteEncoder.decodeValue(dt.shebaNumber)).toString();
		shebaNumber = AppUtil.formatNumber(shebaNumber);

		items.add(new SelectionItem(index++, getResources().getString(R.string.transfer_Sheba),
				getString(R.string.transfer_Sheba_Prefix) + StringUtil.toLatinDigits(shebaNumber), 0, 0, null));
		items.add(
				new SelectionItem(index++, getResources().getString(R.string.transfer_Deposit_Owner),
						StringUtil.formatText(dt.ownerName, true), 0, 0, null));
		if (dt.status != null && dt.status.trim().length() > 0)
			items.add(new SelectionItem(index++, getResources().getString(R.string.satna_list_deposit_status),
					dt.status, 0, 0, null));
		items.add(new SelectionItem(index++, getResources().getString(R.string.transfer_Amount3),
				AppUtil.formatAmount(StringUtil.toLatinDigits(dt.amount)), 0, R.drawable.green_rial, null));

		// The bank row appears only when the number maps to a valid bank with a non-empty name.
		BankInfo bankInfo = ShebaUtils.getBankInfo(shebaNumber);
		if (bankInfo.valid && bankInfo.name != null && bankInfo.name.length() > 0)
			items.add(new SelectionItem(index++, getResources().getString(R.string.transfer_Bank), bankInfo.name,
					0, bankInfo.colorRes, 0, 12, null));

		// Shared rows go after the transfer-specific ones.
		addDetailItems(items);

		return items;
	}

	public void setDepositInfo() {
		((DepositTransferRequest) request).date = DateUtil.formatDate(expirationDate);
	}

	@Override
	public String getDescriptionTitle() {
		return getResources().getString(R.string.transfer_Description);
	}

	@Override
	public TransactionRequest createRequest() {
		return new DepositTransferRequest();
	}
}
