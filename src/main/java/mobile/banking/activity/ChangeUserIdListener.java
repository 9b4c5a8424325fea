package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (SettingActivity.setupViews): the change-user-id button; it opens the user id's change, as the settings list's row 6 does.
 */
final class ChangeUserIdListener implements View.OnClickListener
{
	private final SettingActivity activity;

	ChangeUserIdListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, ChangeUserIdActivity.class));
	}
}
