/*
 * Receipt screen shown after a successful give-back preview. It hides the action layout, shows
 * share and close buttons, and treats close and back alike: both finish the screen and reset the
 * shared give-back preview view model.
 */
package mobile.banking.activity;

import android.view.View;

import databinding.ReceiptButtons;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ScreenshotUtils;
import mobile.banking.viewmodel.SayadChequeGiveBackPreviewViewModel;

public class SayadChequeGiveBackDetailPreviewActivity extends SayadChequeGiveBackPreviewActivity {

	@Override
	public void onBackPressed() {
		try {
			// finish only schedules the close, so resetModel on the next line still runs.
			currentActivity.finish();
			((SayadChequeGiveBackPreviewViewModel) viewModel).resetModel();
		} catch (final Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onClick(final View v) {
		// The parent's click handling runs first, then share or close is checked.
		super.onClick(v);
		try {
			final ReceiptButtons buttons = binding.receiptButtons;
			// Share captures screenshotTarget; the second argument is null.
			if (v == buttons.shareButton)
				ScreenshotUtils.share(binding.screenshotTarget, null);
			else if (v == buttons.closeButton) {
				currentActivity.finish();
				((SayadChequeGiveBackPreviewViewModel) viewModel).resetModel();
			}
		} catch (final Exception e) {
			e.getMessage();
		}
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.receipt_cheque_giveback);
	}

	@Override
	public void initViews() {
		try {
			super.initViews();
			binding.actionLayout.setVisibility(View.GONE);
			binding.receiptButtons.shareButton.setVisibility(View.VISIBLE);
			binding.receiptButtons.shareButton.setImageResource(R.drawable.share);
			binding.receiptButtons.shareButton.setOnClickListener(this);
			binding.receiptButtons.closeButton.setVisibility(View.VISIBLE);
			binding.receiptButtons.closeButton.setImageResource(R.drawable.config_close);
			binding.receiptButtons.closeButton.setOnClickListener(this);
			// The title is set from getScreenTitle, so it reads as the give-back receipt title.
			AppUtil.applyFont(binding.titleText);
			binding.titleText.setVisibility(View.VISIBLE);
			binding.titleText.setText(getScreenTitle());
		} catch (final Exception e) {
			e.getMessage();
		}
	}
}
