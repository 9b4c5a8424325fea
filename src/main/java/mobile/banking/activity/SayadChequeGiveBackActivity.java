/*
 * First step of the cheque give-back flow, reusing the transfer screen with give-back texts and a
 * SayadGiveBackLevel1ViewModel, then moving on to the signers screen with request code 1308.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import mob.banking.android.pasargad.R;

import mobile.banking.viewmodel.SayadGiveBackLevel1ViewModel;

public class SayadChequeGiveBackActivity extends SayadChequeTransferActivity {
    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_GiveBack);
    }

    @Override
    public void initViews() {
        try {
            // super.initViews must run first so binding exists; then the step indicator is set to
            // 3 and the bottom bar and help text are hidden.
            super.initViews();
            binding.stepView.setStep(3);
            binding.bottomBar.setVisibility(View.GONE);
            binding.helpText.setVisibility(View.GONE);
            binding.header.content.descriptionText.setText(getString(R.string.chequeGiveBackDescription));
        } catch (final Exception e) {
            e.getMessage();
        }
    }

    @Override
    public Class getNextStepActivity() {
        return SayadChequeGiveBackSignersActivity.class;
    }

    @Override
    public int getNextRequestCode() {
        return 1308;
    }

    @Override
    public void createViewModel() {
        try {
            viewModel = ViewModelProviders.of(this).get(SayadGiveBackLevel1ViewModel.class);
        } catch (final Exception e) {
            e.getMessage();
        }
    }
}
