package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mob.banking.android.R;
import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterModel;
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity;
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterResponse;
import mobile.banking.rest.entity.PromissoryInquiryListModel;
import mobile.banking.viewmodel.PromissoryViewModel;

/**
 * Form for registering a promissory-note guarantee. It collects a deposit, an address and an
 * optional description, then sends them with the selected promissory note.
 */
public final class PromissoryGuaranteeRegisterFragment extends BaseVmFragment<PromissoryViewModel> {

    public PromissoryGuaranteeRegisterFragment() {
        super(R.layout.fragment_promissory_guarantee_register);
    }

    private RegisterPromissoryActivity registerActivity;

    private PromissoryGuaranteeRegisterBinding binding;
    /**
     * Taken from the host activity's extras and sent unchanged with the request.
     */
    private String digitalInquiryId;
    /**
     * Set only by the deposit picker result. A deposit prefilled in setupViews does not set it.
     */
    private Deposit selectedDeposit;
    private ActivityResultLauncher<Intent> resultLauncher;


    @Override
    public final boolean shouldRetry() {
        return true;
    }

    @Override
    protected final void setupViews() {
        PromissoryGuaranteeRegisterFragment fragment = this;
        Bundle bundle = requireActivity().getIntent().getExtras();
        // String.valueOf turns a missing bundle or missing key into the text "null", so this field
        // is never a null reference.
        digitalInquiryId = String.valueOf(bundle != null ? bundle.get("keyDigitalInquiryId") : null);

        String defaultString = getString(R.string.cmd_continue);
        Checks.checkExpression(defaultString, "");

        setContinueButton(false, defaultString);

        registerActivity.toolbar.titleView.setText(getString(R.string.promissory_guarantee_title));

        // Prefills the form from an earlier response held by the view model. Each field is filled
        // only when its value is non-null.
        PromissoryGuaranteeRegisterResponse response = fragment.viewModel.response;
        if (response != null) {
            PromissoryGuaranteeRegisterModel registerPromissoryGuarantee = response.getRegisterPromissoryGuarantee();
            if (registerPromissoryGuarantee != null) {
                String guaranteeAddress = registerPromissoryGuarantee.getGuaranteeAddress();
                if (guaranteeAddress != null) {
                    TextHelper helper = TextHelper.INSTANCE;
                    EditText guaranteeAddressEdit = binding.guaranteeAddressEdit;
                    Checks.checkExpression(guaranteeAddressEdit, "");
                    TextHelper.setText(guaranteeAddressEdit, guaranteeAddress);
                }
                String description = registerPromissoryGuarantee.getDescription();
                if (description != null) {
                    TextHelper helper = TextHelper.INSTANCE;
                    EditText descriptionEdit = binding.descriptionEdit;
                    Checks.checkExpression(descriptionEdit, "");
                    TextHelper.setText(descriptionEdit, description);
                }
            }
        }

        TextView textView = binding.depositTextView;
        // The saved account number is matched against known deposits. With no earlier response the
        // lookup gets null.
        Deposit deposit = DepositUtils.findByNumber(fragment.viewModel.response != null
                && fragment.viewModel.response.getRegisterPromissoryGuarantee() != null
                ? fragment.viewModel.response.getRegisterPromissoryGuarantee().getGuaranteeAccountNumber()
                : null);
        textView.setText(deposit != null ? deposit.getAliasORNumber() : null);
    }

    @Override
    protected final void observeViewModel() {
        PromissoryGuaranteeRegisterFragment fragment = this;
        fragment.viewModel.statusLiveData.observe(fragment, new StatusObserverWrapper(new StatusObserver(fragment)));
    }


    @Override
    public final boolean validateInput() {
        PromissoryGuaranteeRegisterBinding binding = this.binding;
        CharSequence depositText = binding.depositTextView.getText();
        if (depositText == null || depositText.length() == 0) {
            PromissoryGuaranteeRegisterFragment fragment = this;
            String string = fragment.getString(R.string.empty_deposit);
            Checks.checkExpression(string, "");
            showMessage(fragment, string, null);
            return false;
        } else {
            CharSequence addressText = binding.guaranteeAddressEdit.getText();
            if (addressText == null || addressText.length() == 0) {
                PromissoryGuaranteeRegisterFragment fragment = this;
                String string = fragment.getString(R.string.address_empty);
                Checks.checkExpression(string, "");
                showMessage(fragment, string, null);
                return false;
            }
        }
        return super.validateInput();
    }

    private void setContinueButton(boolean loading, String label) {
        PromissoryGuaranteeRegisterBinding binding = this.binding;

        ContinueButton button = binding.continueButton;
        button.setLabel(label);
        button.setEnabled(loading);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameter(inflater, "");
        // setupViews and setupListeners both use binding and registerActivity, so both must be
        // assigned before they run.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_promissory_guarantee_register, container, false);
        Checks.checkExpression(inflate, "");
        binding = (PromissoryGuaranteeRegisterBinding) inflate;

        View root = binding.getRoot();
        Checks.checkNotNull(root);
        // Applies the bundled font to the whole inflated tree. The assets come from
        // GeneralActivity.currentActivity, so it must be set.
        UiUtils.setFont((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        FragmentActivity activity = getActivity();
        Checks.checkNotNull(activity);
        // The host must be a RegisterPromissoryActivity, because setupViews reads its toolbar.
        registerActivity = (RegisterPromissoryActivity) activity;

        PromissoryGuaranteeRegisterBinding binding = this.binding;
        String[] stringArray = getResources().getStringArray(R.array.promissory_guarantee_levels);
        Checks.checkExpression(stringArray, "");
        binding.levelLayout.setLevelsText(ArrayHelper.toList((Object[]) stringArray));
        // Called after the level labels are set, so it starts from the new list.
        binding.levelLayout.reset();

        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = binding.getRoot();
        Checks.checkExpression(rootView, "");
        return rootView;
    }

    @Override
    protected final void setupListeners(View view) {
        Checks.checkParameter(view, "");
        PromissoryGuaranteeRegisterFragment fragment = this;
        // The launcher must be stored before openDepositSelect runs, because that method calls
        // launch on it.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult activityResult) {
                Checks.checkParameter((Object) fragment, "");
                Checks.checkParameter((Object) activityResult, "");
                // A cancelled pick leaves the shown deposit and selectedDeposit as they were.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    PromissoryGuaranteeRegisterBinding binding = fragment.binding;
                    // The picker reports its choice through its static field, not through the
                    // result intent.
                    binding.depositTextView.setText(EntitySourceDepositSelectActivity.selectedDeposit != null ? EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber() : null);
                    fragment.selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit;
                }
            }
        });
        Checks.checkExpression(registerForActivityResult, "");
        resultLauncher = registerForActivityResult;
        binding.continueButton.button.setOnClickListener(new ContinueClickListener(fragment));
        // Tapping the deposit field opens the deposit picker.
        binding.depositTextView.setOnClickListener(new SubmitClickListener(fragment));
    }

    // Validates the form and sends the guarantee registration request.
    public static void submit(PromissoryGuaranteeRegisterFragment fragment) {
        Checks.checkParameter(fragment, "");
        // Nothing is sent when validation fails; validateInput has already shown the message.
        if (fragment.validateInput()) {
            PromissoryViewModel viewModel = fragment.viewModel;
            PromissoryGuaranteeRegisterBinding binding = fragment.binding;
            Deposit deposit = fragment.selectedDeposit;
            String depositNumber = deposit != null ? deposit.getNumber() : null;
            // validateInput has already checked that the address is non-empty.
            String address = binding.guaranteeAddressEdit.getText().toString();
            Editable descriptionText = binding.descriptionEdit.getText();
            String description = descriptionText != null ? descriptionText.toString() : null;
            PromissoryInquiryListModel issuerModel = fragment.viewModel.selectedPromissory;
            String issuerNN = issuerModel != null ? issuerModel.getIssuerNN() : null;
            PromissoryInquiryListModel promissoryModel = fragment.viewModel.selectedPromissory;
            String promissoryId = promissoryModel != null ? promissoryModel.getPromissoryId() : null;
            // Argument order is deposit number, address, description, issuer, promissory id,
            // inquiry id. Any of the first five except address may be null.
            viewModel.registerGuarantee(new PromissoryGuaranteeRegisterRequestEntity(depositNumber, address, description, issuerNN, promissoryId, fragment.digitalInquiryId));
        }
    }

    public static void openDepositSelect(PromissoryGuaranteeRegisterFragment fragment) {
        Checks.checkParameter(fragment, "");
        Intent intent = new Intent(fragment.requireContext(), EntitySourceDepositSelectActivity.class);
        // Limits the picker to deposits of type CanTransferWithoutSatchel.
        intent.putExtra("depositType", (Serializable) DepositType.CanTransferWithoutSatchel);
        fragment.resultLauncher.launch(intent);
    }

    /**
     * Maps each status update to the continue button's label and state, navigation and error
     * messages.
     */
    private static final class StatusObserver extends Lambda implements Function1 {
        private PromissoryGuaranteeRegisterFragment fragment;

        StatusObserver(PromissoryGuaranteeRegisterFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            PromissoryUiState state = (PromissoryUiState) obj;
            switch (state.status) {
                case LOADING: {
                    PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                    String defaultString = fragment.getString(R.string.alert_Busy);
                    Checks.checkExpression(defaultString, "");
                    fragment.setContinueButton(true, defaultString);
                    break;
                }
                case SUCCESS: {
                    // Navigates to the preview only when the response carries data. The button
                    // label is reset in either case.
                    if (state.data != null) {
                        PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                        NavController findNavController = FragmentKt.findNavController(fragment);
                        NavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.to_promissoryGuaranteePreviewFragment);
                        PromissoryHolder.Holder holder = PromissoryHolder.INSTANCE;
                        findNavController.navigate(actionOnlyNavDirections);
                    }

                    PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                    String defaultString = fragment.getString(R.string.cmd_continue);
                    Checks.checkExpression(defaultString, "");
                    fragment.setContinueButton(false, defaultString);
                    break;
                }
                case ERROR: {
                    PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                    String defaultString = fragment.getString(R.string.cmd_continue);
                    Checks.checkExpression(defaultString, "");
                    fragment.setContinueButton(false, defaultString);
                    PromissoryGuaranteeRegisterFragment messageFragment = this.fragment;
                    // The message comes from the state's error resource.
                    showMessage(messageFragment, messageFragment.getErrorMessage(state.errorRes), null);
                    break;
                }
                default:
                    break;
            }
            // Function1 must return a value, so Unit is returned.
            return Unit.INSTANCE;
        }
    }
}
