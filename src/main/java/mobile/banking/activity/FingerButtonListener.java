package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (SettingActivity.setupViews): the fingerprint button; it opens the fingerprint settings after SettingActivity.openFingerprintSetting's checks (each failing check shows its alert).
 */
final class FingerButtonListener implements View.OnClickListener
{
	private final SettingActivity activity;

	FingerButtonListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		SettingActivity.openFingerprintSetting(activity);
	}
}
