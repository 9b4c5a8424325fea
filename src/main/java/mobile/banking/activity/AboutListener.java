package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (SettingActivity.setupViews): the about button; it opens the about screen, as the settings list's row 14 does.
 */
final class AboutListener implements View.OnClickListener
{
	private final SettingActivity activity;

	AboutListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, AboutActivity.class));
	}
}
