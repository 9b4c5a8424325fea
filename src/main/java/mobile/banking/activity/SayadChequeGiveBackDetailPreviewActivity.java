package mobile.banking.activity;

import android.view.View;

import binding.ReceiptButtons;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ScreenshotUtils;
import mobile.banking.viewmodel.SayadChequeGiveBackPreviewViewModel;

/**
 * Receipt screen for a give-back. Back and close both finish this screen and end the whole flow.
 */
public class SayadChequeGiveBackDetailPreviewActivity extends SayadChequeGiveBackPreviewActivity {

	@Override
	public void onBackPressed() {
		try {
			currentActivity.finish();
			((SayadChequeGiveBackPreviewViewModel) viewModel).finishFlow();
		} catch (final Exception e) {
			e.getMessage();
		}
	}

	@Override
	public void onClick(final View v) {
		// super.onClick() runs first, so the parent still handles the other buttons.
		super.onClick(v);
		try {
			final ReceiptButtons buttons = receiptBinding.buttons;
			// Shares a screenshot of the receipt view.
			if (v == buttons.shareButton)
				ScreenshotUtils.share(receiptBinding.receiptView, null);
			else if (v == buttons.closeButton) {
				currentActivity.finish();
				((SayadChequeGiveBackPreviewViewModel) viewModel).finishFlow();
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
			// The footer is hidden. Only share and close are offered, both routed to onClick().
			receiptBinding.footerBar.setVisibility(View.GONE);
			receiptBinding.buttons.shareButton.setVisibility(View.VISIBLE);
			receiptBinding.buttons.shareButton.setImageResource(R.drawable.share);
			receiptBinding.buttons.shareButton.setOnClickListener(this);
			receiptBinding.buttons.closeButton.setVisibility(View.VISIBLE);
			receiptBinding.buttons.closeButton.setImageResource(R.drawable.config_close);
			receiptBinding.buttons.closeButton.setOnClickListener(this);
			AppUtil.applyFont(receiptBinding.titleText);
			receiptBinding.titleText.setVisibility(View.VISIBLE);
			receiptBinding.titleText.setText(getScreenTitle());
		} catch (final Exception e) {
			e.getMessage();
		}
	}
}
