package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (SettingActivity.setupViews): the cheque button (always hidden by SettingActivity.updateVisibility); it opens the cheque transactions, as the settings list's row 1 does.
 */
final class ChequeListener implements View.OnClickListener
{
	private final SettingActivity activity;

	ChequeListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, ChequeTransactionActivity.class));
	}
}
