package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.AmountLayout;
import mobile.banking.view.InputRowComponent;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.ReasonComponent;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.SayadLevel1ViewModel;

/**
 * For its callers (SayadLevel1Activity and the first steps that extend it:
 * SayadChequeRegisterActivity, SayadChequeTransferActivity, SayadChequeGiveBackActivity): the binding of
 * activity_sayad_cheque_register: the step bar, the Sayad id (serial) input with its scan image, the bank,
 * account, destination Sheba and cheque type buttons, the cheque date, the two cheque number parts with their
 * progress bars, the amount, the description row, the reason picker, the header's description, the rows that the transfer and give-back
 * steps hide and the ok button (the app's binding of this layout, o.SayadLevel1BindingImpl, sends its
 * clicks to the view model's check, onOkClick there: TransactionBaseViewModel.validateAndPerform).
 */
public class SayadChequeRegisterBinding extends ViewDataBinding {
    public final View contentLayout;
    public final LevelNavigationLayout stepView;
    public final Header header;
    public final InputRowComponent serialInput;
    public final PartLayout sayadIdLayout;
    public final PartLayout firstPartLayout;
    public final PartLayout secondPartLayout;
    public final Button bankButton;
    public final Button accountButton;
    public final InputRowComponent accountInput;
    public final Button destinationButton;
    public final Button chequeTypeButton;
    public final TextView chequeTypeView;
    public final TextView dateView;
    public final View firstRow;
    public final View secondLabel;
    public final View thirdRow;
    public final View fourthRow;
    public final View fifthRow;
    public final View sixthRow;
    public final TextRowComponent descriptionRow;
    public final InputRowComponent nextTarget;
    public final View helpText;
    public final View bottomBar;
    public final View nextButton;
    public final View cancelButton;
    public final View okButton;
    public final AmountLayout amountLayout;
    public final ReasonComponent reasonView;
    protected SayadLevel1ViewModel mViewModel;

    public SayadChequeRegisterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.contentLayout = root.findViewById(R.id.sayadRegisterContent);
        this.stepView = root.findViewById(R.id.sayadRegisterStepView);
        this.header = new Header(root.findViewById(R.id.sayadRegisterHeader));
        this.serialInput = root.findViewById(R.id.sayadRegisterSerialInput);
        // the Sayad id's row is the serial input: the form's Sayad id inquiry watches its field
        this.sayadIdLayout = new PartLayout(serialInput.binding.inputEditText);
        this.firstPartLayout = new PartLayout(root.findViewById(R.id.sayadRegisterFirstPart));
        this.secondPartLayout = new PartLayout(root.findViewById(R.id.sayadRegisterSecondPart));
        this.bankButton = root.findViewById(R.id.sayadRegisterBankButton);
        this.accountButton = root.findViewById(R.id.sayadRegisterAccountButton);
        this.accountInput = root.findViewById(R.id.sayadRegisterAccountInput);
        this.destinationButton = root.findViewById(R.id.sayadRegisterDestinationButton);
        this.chequeTypeButton = root.findViewById(R.id.sayadRegisterChequeTypeButton);
        // one view, as the app's binding has (buttonChequeType): its click opens the cheque type list
        this.chequeTypeView = chequeTypeButton;
        this.dateView = root.findViewById(R.id.sayadRegisterDateView);
        this.firstRow = root.findViewById(R.id.sayadRegisterFirstRow);
        this.secondLabel = root.findViewById(R.id.sayadRegisterSecondLabel);
        this.thirdRow = root.findViewById(R.id.sayadRegisterThirdRow);
        this.fourthRow = root.findViewById(R.id.sayadRegisterFourthRow);
        this.fifthRow = root.findViewById(R.id.sayadRegisterFifthRow);
        this.sixthRow = root.findViewById(R.id.sayadRegisterSixthRow);
        this.descriptionRow = root.findViewById(R.id.sayadRegisterDescriptionRow);
        this.nextTarget = root.findViewById(R.id.sayadRegisterNextTarget);
        this.helpText = root.findViewById(R.id.sayadRegisterHelpText);
        this.bottomBar = root.findViewById(R.id.sayadRegisterBottomBar);
        this.nextButton = root.findViewById(R.id.sayadRegisterNextButton);
        this.cancelButton = root.findViewById(R.id.sayadRegisterCancelButton);
        this.okButton = root.findViewById(R.id.sayadRegisterOkButton);
        this.amountLayout = root.findViewById(R.id.sayadRegisterAmountLayout);
        this.reasonView = root.findViewById(R.id.sayadRegisterReasonView);
        okButton.setTag("ok");
        // two-way fields: the Sayad id (serial input) and the description row go to the view model
        InputRowComponent.setListener(serialInput, () -> {
            if (mViewModel != null) {
                mViewModel.setSayadId(InputRowComponent.getText(serialInput));
            }
        });
        descriptionRow.binding.valueText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel != null) {
                    mViewModel.setDescription(s.toString());
                }
            }
        });
        // the register's cheque number parts, due date (the date picker's answer) and amount, as the app's
        // binding hands its rows to the view model; the reason picked goes in as its code and name (as ReasonSetter
        // does for the digital cheque)
        toViewModel(firstPartLayout.inputLayout.editText, SayadLevel1ViewModel::setSeriesNo);
        toViewModel(secondPartLayout.inputLayout.editText, SayadLevel1ViewModel::setSerialNo);
        toViewModel(dateView, SayadLevel1ViewModel::setDueDate);
        toViewModel(amountLayout.valueInput, SayadLevel1ViewModel::setAmount);
        reasonView.reasonLiveData.observeForever(reason -> {
            if (mViewModel != null && reason != null) {
                mViewModel.setReason(reason.code);
                mViewModel.setReasonName(reason.getTitle());
            }
        });
    }

    /** Hands the text of a view to the view model, as it changes. */
    private void toViewModel(TextView view, java.util.function.BiConsumer<SayadLevel1ViewModel, String> setter) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mViewModel != null) {
                    setter.accept(mViewModel, s.toString());
                }
            }
        });
    }

    /** The view model whose values the form shows; its ok button has the view model check the step and go on. */
    public void setViewModel(SayadLevel1ViewModel viewModel) {
        this.mViewModel = viewModel;
        okButton.setOnClickListener(viewModel == null ? null : view -> viewModel.validateAndPerform());
        if (viewModel != null) {
            InputRowComponent.setTextValue(serialInput, viewModel.getSayadId());
            // the reason is asked only where the step needs one (give-back does not)
            reasonView.setVisibility(viewModel.isFieldRequired() ? View.VISIBLE : View.GONE);
        }
    }

    public SayadLevel1ViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (value instanceof SayadLevel1ViewModel) {
            setViewModel((SayadLevel1ViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** A text input of the form with the progress bar shown while its value is being looked up. */
    public static final class PartLayout {
        public final Input inputLayout;

        PartLayout(View root) {
            this.inputLayout = new Input(root);
        }
    }

    public static final class Input {
        public final EditText editText;
        public final ProgressBar progressBar;

        Input(View root) {
            this.editText = root instanceof EditText ? (EditText) root : root.findViewById(R.id.sayadRegisterPartEditText);
            this.progressBar = root.findViewById(R.id.sayadRegisterPartProgress);
        }
    }

    /** The header over the form. */
    public static final class Header {
        public final HeaderContent content;

        Header(View root) {
            this.content = new HeaderContent(root);
        }
    }

    public static final class HeaderContent {
        public final TextView descriptionText;

        HeaderContent(View root) {
            this.descriptionText = root.findViewById(R.id.sayadRegisterHeaderDescription);
        }
    }
}
