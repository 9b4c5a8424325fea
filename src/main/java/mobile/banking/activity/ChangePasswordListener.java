package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import state.AppState;

/**
 * For its caller (SettingActivity.setupViews): the change-password button; it opens what the settings list's password row (SettingListActivity, row 7) opens: the card password's change in the card-services session (login type "1"), else the password's change.
 */
final class ChangePasswordListener implements View.OnClickListener
{
	private final SettingActivity activity;

	ChangePasswordListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if ("1".equals(AppState.loginType))
		{
			activity.startActivity(new Intent(activity, CardPasswordChangeActivity.class));
		}
		else
		{
			activity.startActivity(new Intent(activity, ChangePasswordActivity.class));
		}
	}
}
