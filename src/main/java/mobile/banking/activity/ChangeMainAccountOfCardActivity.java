package mobile.banking.activity;

import android.content.Intent;

import mob.banking.android.pasargad.R;
import request.ChangeAccountRequest;
import message.TransactionRequest;
import types.DepositType;

public class ChangeMainAccountOfCardActivity extends MBSCardBaseActivity {

	@Override
	public void updateBalance()
	{
		try
		{
			((ChangeAccountRequest)request).depositNumber = depositButton.getTag().toString();
		}
		catch (Exception e)
		{
			String message = e.getMessage();
		}

		super.updateBalance();
	}

	@Override
	public void openDepositSelect()
	{
		Intent i = new Intent(this,
				EntitySourceDepositSelectActivity.class);
		i.putExtra("depositType", DepositType.CanTransferFrom);
		if (mbsCard != null && mbsCard.mainAccount != null && mbsCard.mainAccount.trim().length() > 0) //Show mainAccount of this MsbCard
			i.putExtra("depositChosen", mbsCard.mainAccount.trim());
		startActivityForResult(i, 1020);
	}

	@Override
	public String getScreenTitle()
	{
		return getString(R.string.card_changeMainAccountOfCard2);
	}

	@Override
	public void populateViews()
	{
		actionButton.setText(getString(R.string.cmd_Ok));
		super.populateViews();
	}

	@Override
	public TransactionRequest createRequest()
	{
		return new ChangeAccountRequest();
	}

}
