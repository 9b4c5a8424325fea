package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (SettingActivity.setupViews): the satchel button (shown when a deposit of the session has an active satchel); it opens the satchel search, as the settings list's row 4 does.
 */
final class SatchelListener implements View.OnClickListener
{
	private final SettingActivity activity;

	SatchelListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, SatchelSearchActivity.class));
	}
}
