package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (SettingActivity.setupViews): the internet-password button (always hidden by SettingActivity.updateVisibility); the card's internet password is its second PIN, whose change the settings list's row 8 opens (CardChangePinActivity).
 */
final class ChangeInternetPasswordListener implements View.OnClickListener
{
	private final SettingActivity activity;

	ChangeInternetPasswordListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, CardChangePinActivity.class));
	}
}
