/*
 * First step of a Sayad cheque transfer. It reuses the level-one layout with most rows and both
 * buttons hidden, leaving a description shown. It leads to SayadChequeTransferSignersActivity
 * under request code 1306 and uses SayadTransferLevel1ViewModel as its view model.
 */
package mobile.banking.activity;

import mobile.banking.view.TextRowComponent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import mob.banking.android.pasargad.R;

import mobile.banking.viewmodel.SayadTransferLevel1ViewModel;

public class SayadChequeTransferActivity extends SayadLevel1Activity {

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_Transfer);
    }

    @Override
    public void initViews() {
        try {
            // Views are hidden before super.initViews runs, so the parent setup starts from this
            // reduced layout.
            binding.firstRow.setVisibility(View.GONE);
            binding.secondLabel.setVisibility(View.GONE);
            binding.thirdRow.setVisibility(View.GONE);
            binding.fourthRow.setVisibility(View.GONE);
            binding.fifthRow.setVisibility(View.GONE);
            binding.sixthRow.setVisibility(View.GONE);
            TextRowComponent.setTextValue(binding.descriptionRow, getString(R.string.chequeTransferDescription));
            // The next focus target is pointed at the description row, since the rows before it
            // are hidden.
            binding.nextTarget.setNextViewId(binding.descriptionRow.getId());
            binding.nextButton.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.GONE);
            super.initViews();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public Class getNextStepActivity() {
        return SayadChequeTransferSignersActivity.class;
    }

    @Override
    public int getNextRequestCode() {
        return 1306;
    }

    @Override
    public void createViewModel() {
        try {
            viewModel = ViewModelProviders.of(this).get(SayadTransferLevel1ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
