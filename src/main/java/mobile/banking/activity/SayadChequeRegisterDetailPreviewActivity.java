/*
 * Receipt screen shown after a successful cheque registration. It reuses the register preview
 * layout, hides its action layout and shows share and close buttons in its place. Leaving by back
 * or by close resets the preview view model's model before finishing.
 */
package mobile.banking.activity;

import android.view.View;

import databinding.ReceiptButtons;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AppUtil;
import mobile.banking.util.ScreenshotUtils;
import mobile.banking.viewmodel.SayadChequeRegisterPreviewViewModel;

public class SayadChequeRegisterDetailPreviewActivity extends SayadChequeRegisterPreviewActivity {

    @Override
    public void onBackPressed() {
        try {
            ((SayadChequeRegisterPreviewViewModel) viewModel).resetModel();
            currentActivity.finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        // The parent's click handling runs first, and then the receipt buttons are checked.
        super.onClick(v);
        try {
            ReceiptButtons receiptButtons = binding.receiptButtons;
            if (v == receiptButtons.shareButton) {
                ScreenshotUtils.shareScreenshot(binding.screenshotTarget, null);
            } else if (v == receiptButtons.closeButton) {
                ((SayadChequeRegisterPreviewViewModel) viewModel).resetModel();
                currentActivity.finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.receipt_cheque_register);
    }

    @Override
    public void initViews() {
        try {
            // The parent's setup runs first, so the visibility and listeners set below take
            // precedence over it.
            super.initViews();
            binding.actionLayout.setVisibility(View.GONE);
            binding.receiptButtons.shareButton.setVisibility(View.VISIBLE);
            binding.receiptButtons.shareButton.setImageResource(R.drawable.share);
            binding.receiptButtons.shareButton.setOnClickListener(this);
            binding.receiptButtons.closeButton.setVisibility(View.VISIBLE);
            binding.receiptButtons.closeButton.setImageResource(R.drawable.config_close);
            binding.receiptButtons.closeButton.setOnClickListener(this);
            AppUtil.applyFont(binding.titleText);
            binding.titleText.setVisibility(View.VISIBLE);
            // The title row shows this screen's receipt title.
            binding.titleText.setText(getScreenTitle());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
