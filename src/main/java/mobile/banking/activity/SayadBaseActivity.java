/*
 * Shared base for Sayad screens: it observes the view model's error messages, starts a scan after
 * permission 1302, and delivers the scan result for request code 1107 to onScanResult.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import mob.banking.android.pasargad.R;

import common.StartSayadScanRunnable;
import mobile.banking.util.AlertUtil;
import mobile.banking.viewmodel.SayadViewModel;

public abstract class SayadBaseActivity extends GeneralActivity {
	public static final int STATE_IDLE = 0;
	/**
	 * Must be assigned before initViews, which observes its errorMessage.
	 */
	public SayadViewModel viewModel;

	@Override
	public void initViews() {
		try {
			viewModel.errorMessage.observe(this, new ResultObserver(this, 3));
			super.initViews();
		} catch (final Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == 1107) {
			try {
				// On OK the SCAN_RESULT extra goes to onScanResult; on cancel an alert appears
				// only when SCAN_RESULT is "FAILED".
				if (resultCode == Activity.RESULT_OK) {
					// Handle successful scan
					onScanResult(intent.getExtras().getString("SCAN_RESULT"));
				} else if (resultCode == Activity.RESULT_CANCELED) {
					// Handle cancel
					if (intent != null && intent.hasExtra("SCAN_RESULT") && intent.getStringExtra("SCAN_RESULT").equals("FAILED"))
						AlertUtil.show(currentActivity, 1, getString(R.string.QRCodeError), AlertUtil.AlertType.Fail);
				}
			} catch (final Exception e) {
				e.getMessage();
			}
		}
	}

	/**
	 * Empty by default; subclasses override it to use the scanned text.
	 */
	public void onScanResult(final String unitOrShenaseh) {
	}

	@Override
	public boolean hasActionButton() {
		return false;
	}

	public void startRequest() {
		try {
			requestPermission(1302, new StartSayadScanRunnable(this), null);
		} catch (final Exception e) {
			e.getMessage();
		}
	}

}
