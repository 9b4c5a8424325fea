/*
 * Changes which deposit account an MBS card is linked to. The deposit picker opens with the card's
 * current account preselected when it has one, and the chosen deposit number is read from
 * depositButton's tag into a ChangeAccountRequest before the base fills the rest.
 */
package mobile.banking.activity;

import android.content.Intent;

import mob.banking.android.pasargad.R;
import request.ChangeAccountRequest;
import message.TransactionRequest;
import o.DepositType;

public class ChangeMainAccountOfCardActivity extends MBSCardBaseActivity {

	@Override
	public void fillRequest()
	{
		// If the tag is missing the exception is caught, depositNumber stays unset, and the base
		// fillRequest still runs.
		try
		{
			((ChangeAccountRequest)request).depositNumber = depositButton.getTag().toString();
		}
		catch (Exception e)
		{
			String message = e.getMessage();
		}

		super.fillRequest();
	}

	@Override
	public void openDepositSelect()
	{
		// Only deposits that can be transferred from are offered; the picker's answer comes back
		// under request code 1020.
		Intent i = new Intent(this,
				EntitySourceDepositSelectActivity.class);
		i.putExtra("depositType", DepositType.CanTransferFrom);
		if (mbsCard != null && mbsCard.accountNumber != null && mbsCard.accountNumber.trim().length() > 0) //Show mainAccount of this MsbCard
			i.putExtra("depositChosen", mbsCard.accountNumber.trim());
		startActivityForResult(i, 1020);
	}

	@Override
	public String getScreenTitle()
	{
		return getString(R.string.card_changeMainAccountOfCard2);
	}

	@Override
	public void initForm()
	{
		actionButton.setText(getString(R.string.cmd_Ok));
		super.initForm();
	}

	@Override
	public TransactionRequest createRequest()
	{
		return new ChangeAccountRequest();
	}

}
