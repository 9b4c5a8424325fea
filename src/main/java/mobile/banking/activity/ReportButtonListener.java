package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its caller (SettingActivity.setupViews): the report button (always hidden by SettingActivity.updateVisibility); it opens the online reports, the settings list's report row (row 2).
 */
final class ReportButtonListener implements View.OnClickListener
{
	private final SettingActivity activity;

	ReportButtonListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity, ServerReportMainActivity.class));
	}
}
