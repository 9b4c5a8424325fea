/*
 * Sets up the signer step of a cheque transfer, where signer identification codes are entered, on
 * top of the shared SayadLevel3Activity screen. setupViewModel supplies a
 * SayadTransferLevel2ViewModel. initViews narrows it into transferViewModel, and submitInputValue
 * writes the typed code into it. The identification type in typeField decides, through
 * applyLengthFilter, whether the checkbox row is shown. The step after this one is
 * SayadChequeTransferReceiversActivity.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProviders;

import mob.banking.android.pasargad.R;

import mobile.banking.viewmodel.SayadTransferLevel2ViewModel;

public class SayadChequeTransferSignersActivity extends SayadLevel3Activity {

    /**
     * Holds the same object as the inherited viewModel, typed as the transfer view model; it stays
     * null until initViews has run.
     */
    public SayadTransferLevel2ViewModel transferViewModel;

    @Override
    public void initViews() {
        super.initViews();
        try {
            this.binding.idCodeInput.setHint("");
            // A tap anywhere on the row flips the checkbox, so the whole layout works as its
            // label.
            this.binding.checkBoxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        CheckBox checkBox = SayadChequeTransferSignersActivity.this.binding.checkBox;
                        checkBox.setChecked(!checkBox.isChecked());
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            // This cast succeeds only because setupViewModel stored a SayadTransferLevel2ViewModel
            // in viewModel; if it fails, the exception is caught and transferViewModel stays null.
            this.transferViewModel = (SayadTransferLevel2ViewModel) this.viewModel;
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    @Override
    public void resetCodeFields() {
        super.resetCodeFields();
        this.binding.idCodeInput.setHint("");
        try {
            // The reset hides the checkbox row and leaves its checked state unchanged;
            // applyLengthFilter shows it again when the type needs it.
            this.binding.checkBoxLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void applyLengthFilter() {
        try {
            super.applyLengthFilter();
            // Types 1 and 3 show the checkbox cleared, for the user to set; every other type
            // checks it and hides the row.
            if (this.binding.typeField.getText().toString().equals(getString(R.string.sayad_identification_type_1)) ||
                    this.binding.typeField.getText().toString().equals(getString(R.string.sayad_identification_type_3))) {
                this.binding.checkBox.setChecked(false);
                this.binding.checkBoxLayout.setVisibility(View.VISIBLE);
                return;
            }
            this.binding.checkBox.setChecked(true);
            try {
                this.binding.checkBoxLayout.setVisibility(View.GONE);
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e2) {
            e2.getMessage();
        }
    }

    public void submitInputValue() {
        // Copies the entered text, untrimmed, into idNumber; transferViewModel must already have
        // been set by initViews.
        this.transferViewModel.idNumber = this.binding.idCodeInput.getText().toString();
    }

    public boolean isChequeTransfer() {
        return true;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_Transfer);
    }

    @Override
    public String getDialogMessage2() {
        return getString(R.string.removeSignerMessage);
    }

    @Override
    public int getSpacing() {
        return 2;
    }

    @Override
    public String getHeaderText() {
        return getString(R.string.sayad_level2);
    }

    @Override
    public Class getNextActivityClass() {
        return SayadChequeTransferReceiversActivity.class;
    }

    @Override
    public int getRequestCode() {
        return 1306;
    }

    @Override
    public void onItemsChanged() {
    }

    @Override
    public boolean allowsCodeEntry() {
        return true;
    }

    @Override
    public void setupViewModel() {
        try {
            // The view model is scoped to this activity, and the cast in initViews depends on this
            // having run first.
            this.viewModel = ViewModelProviders.of(this).get(SayadTransferLevel2ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
