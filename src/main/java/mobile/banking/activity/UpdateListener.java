package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import config.AppConfigHolder;
import support.ComposeDestination;
import support.ComposeRoute;

/**
 * For its caller (SettingActivity.setupViews): the update button; it opens what the settings list's update row (row 9) opens: the update screen of the Compose host, its information page when the last update answer offers an optional update, else the current features.
 */
final class UpdateListener implements View.OnClickListener
{
	private final SettingActivity activity;

	UpdateListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		AppConfigHolder updateHelper = AppConfigHolder.getInstance(activity);
		Intent composeIntent = new Intent(activity, ComposeActivity.class);
		composeIntent.putExtra("composeStartDestination", ComposeDestination.UpdateAfterLogin.name());
		if (updateHelper.updateResponse != null && Boolean.TRUE.equals(updateHelper.updateResponse.getUpdateInfo().getOptionalUpdate()))
		{
			composeIntent.putExtra("composeStartRoute", ComposeRoute.UpdateAfterLoginInformation.name());
		}
		else
		{
			composeIntent.putExtra("composeStartRoute", ComposeRoute.CurrentFeaturesScreen.name());
		}
		activity.startActivity(composeIntent);
	}
}
