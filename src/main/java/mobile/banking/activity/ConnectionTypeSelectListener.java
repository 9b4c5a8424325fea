package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * For its caller (SettingActivity.setupViews): the choice in the connection dialog
 * (0 SMS, 1 Internet, the index of SettingActivity.buildConnectionOptions); the connection button keeps it as its
 * tag and shows its text, and SettingActivity's save (OK, back or leaving the screen) stores it.
 */
final class ConnectionTypeSelectListener implements DialogInterface.OnClickListener
{
	private final SettingActivity activity;

	ConnectionTypeSelectListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		activity.connectionButton.setTag(which);
		activity.connectionButton.setText(activity.buildConnectionOptions()[which].text);
		dialog.dismiss();
	}
}
