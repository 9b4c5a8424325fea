/*
 * Receivers step of cheque registration. It loads data by asking SayadRegisterLevel3ViewModel to
 * inquire the current Sayad ID, relabels the next button as preview, and leads to
 * SayadChequeRegisterPreviewActivity with request code 1305.
 */
package mobile.banking.activity;

import androidx.lifecycle.ViewModelProviders;

import mob.banking.android.pasargad.R;

import mobile.banking.viewmodel.SayadRegisterLevel3ViewModel;

public class SayadChequeRegisterReceiversActivity extends SayadLevel3Activity {

    /**
     * The inquiry uses the Sayad ID the view model already holds.
     */
    public void loadData() {
        ((SayadRegisterLevel3ViewModel) viewModel).sendInquiry(viewModel.getSayadId());
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            binding.nextButton.setText(getString(R.string.preview));
            // The name row title is switched to the family or company name label.
            binding.inquiryLayout.nameRow.setTextTitle(getString(R.string.sayad_familyCompanyName));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public Class getNextActivityClass() {
        return SayadChequeRegisterPreviewActivity.class;
    }

    @Override
    public int getRequestCode() {
        return 1305;
    }

    @Override
    public void setupViewModel() {
        try {
            viewModel = ViewModelProviders.of(this).get(SayadRegisterLevel3ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
