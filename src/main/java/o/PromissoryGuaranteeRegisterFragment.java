/*
 * Runs the guarantee form through the fragment lifecycle and keeps a little state shared between
 * steps. onCreateView inflates the binding, casts the host to RegisterPromissoryActivity and sets
 * the level bar. onViewCreated registers the deposit-picker launcher and the click listeners.
 * setupViews refills the form from any earlier response in the view model. submit validates the
 * form and calls registerGuarantee, and StatusObserver reacts to each registration state.
 * selectedDeposit is written by the picker callback and by setupViews, and read by submit.
 */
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
import mobile.banking.util.ClipboardUtils;
import mobile.banking.view.LevelNavigationLayout;
import support.FragmentPromissoryGuaranteeRegisterBinding;
import support.Resource;
import support.ViewButtonWithProgressBinding;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Form for registering a promissory-note guarantee. It collects a deposit, an address and an
 * optional description, then sends them with the selected promissory note. It shares its view
 * model with the host activity and must be hosted by RegisterPromissoryActivity.
 */
public final class PromissoryGuaranteeRegisterFragment extends hb.BaseFragment2<PromissoryViewModel> {

    /**
     * Passes the layout to the base class; onCreateView also inflates this same layout itself
     * through DataBindingUtil.
     */
    public PromissoryGuaranteeRegisterFragment() {
        super(R.layout.fragment_promissory_guarantee_register);
    }

    /**
     * Assigned in onCreateView. setupViews uses its binding for the header, so it needs
     * onCreateView to have run first.
     */
    private RegisterPromissoryActivity registerActivity;

    private FragmentPromissoryGuaranteeRegisterBinding binding;
    /**
     * String.valueOf turns a missing extras bundle or a missing key into the four-letter text
     * "null", not a null reference, and that text goes into the request in submit.
     */
    private String digitalInquiryId;
    /**
     * Set by the deposit picker result and by the deposit prefilled in setupViews.
     */
    private Deposit selectedDeposit;
    /**
     * Registered in onViewCreated; openDepositSelect launches it, so it must not be called before
     * that.
     */
    private ActivityResultLauncher<Intent> resultLauncher;


    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        FragmentActivity hostActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(hostActivity, "");
        // The view model is scoped to the activity, not the fragment, so all fragments of that
        // activity get the same PromissoryViewModel instance (the one getViewModel returns).
        PromissoryViewModel promissoryViewModel = new ViewModelProvider((ViewModelStoreOwner) hostActivity).get(PromissoryViewModel.class);
        Intrinsics.checkNotNullExpressionValue(promissoryViewModel, "");
        super.onCreate(bundle);
    }

    /**
     * Sets up the shared activity header and this screen's views: hides one header view, sets the
     * title, and shows the action view and the level indicator; then fills the form.
     */
    @Override
    protected final void setupViews() {
        // Any Throwable from the header and level setup is rethrown unchanged through sneakyThrow,
        // so checked exceptions escape without being declared.
        try {
            registerActivity.binding.headerExtraView.setVisibility(View.GONE);
            registerActivity.binding.titleText.setText((CharSequence) getString(R.string.promissory_guarantee_title));
            binding.submitButton.getRoot().setVisibility(View.VISIBLE);
            LevelNavigationLayout levelNavigationLayout = binding.levelNavigation;
            levelNavigationLayout.setVisibility(View.VISIBLE);
            String[] levels = levelNavigationLayout.getResources().getStringArray(R.array.promissory_guarantee_levels);
            Intrinsics.checkNotNullExpressionValue(levels, "");
            levelNavigationLayout.setLevelsText(java.util.Arrays.asList(levels));
            // Step 2 is set here and also in onCreateView.
            levelNavigationLayout.setStep(2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        PromissoryGuaranteeRegisterFragment fragment = this;
        Bundle bundle = requireActivity().getIntent().getExtras();
        digitalInquiryId = String.valueOf(bundle != null ? bundle.get("keyDigitalInquiryId") : null);

        String defaultString = getString(R.string.cmd_continue);
        Intrinsics.checkNotNullExpressionValue(defaultString, "");

        // The button starts in its idle state, not loading and labelled with the continue text.
        setContinueButton(false, defaultString);

        registerActivity.binding.titleText.setText(getString(R.string.promissory_guarantee_title));

        // When the shared view model already holds a guarantee response, the address and
        // description are refilled from it. Each field is set only when its value is non-null, so
        // a null value leaves that EditText as it was.
        PromissoryGuaranteeRegisterResponse response = fragment.getViewModel().getGuaranteeRegisterResponse();
        if (response != null) {
            PromissoryGuaranteeRegisterModel registerPromissoryGuarantee = response.getRegisterPromissoryGuarantee();
            if (registerPromissoryGuarantee != null) {
                String guaranteeAddress = registerPromissoryGuarantee.getGuaranteeAddress();
                if (guaranteeAddress != null) {
                    EditText guaranteeAddressEdit = binding.addressValue;
                    Intrinsics.checkNotNullExpressionValue(guaranteeAddressEdit, "");
                    guaranteeAddressEdit.setText(Editable.Factory.getInstance().newEditable(guaranteeAddress));
                }
                String description = registerPromissoryGuarantee.getDescription();
                if (description != null) {
                    EditText descriptionEdit = binding.descriptionText;
                    Intrinsics.checkNotNullExpressionValue(descriptionEdit, "");
                    descriptionEdit.setText(Editable.Factory.getInstance().newEditable(description));
                }
            }
        }

        TextView textView = binding.depositButton;
        // Looks up the deposit by the response's guarantee account number, passing null when there
        // is no response. The result replaces selectedDeposit even when it is null, so a deposit
        // picked earlier is overwritten, and a null lookup sets the button text to null.
        Deposit deposit = ClipboardUtils.getDepositByNumber(response != null
                && response.getRegisterPromissoryGuarantee() != null
                ? response.getRegisterPromissoryGuarantee().getGuaranteeAccountNumber()
                : null);
        textView.setText(deposit != null ? deposit.getAliasORNumber() : null);
        selectedDeposit = deposit;
    }

    @Override
    protected final void observeViewModel() {
        PromissoryGuaranteeRegisterFragment fragment = this;
        // Observes with this fragment as the lifecycle owner; StatusObserver, wrapped in
        // FunctionObserver, handles each emitted Resource.
        fragment.getViewModel().getRegisterLiveData().observe(fragment, new FunctionObserver(new StatusObserver(fragment)));
    }


    /**
     * Checks in order: the deposit button's text (not selectedDeposit), then the address text,
     * showing the first failing message and returning false. Only when both are non-empty does
     * isNetworkAvailable decide the result. The description is optional.
     */
    public final boolean validateInput() {
        FragmentPromissoryGuaranteeRegisterBinding binding = this.binding;
        CharSequence depositText = binding.depositButton.getText();
        if (depositText == null || depositText.length() == 0) {
            PromissoryGuaranteeRegisterFragment fragment = this;
            String string = fragment.getString(R.string.empty_deposit);
            Intrinsics.checkNotNullExpressionValue(string, "");
            fragment.showMessage(string, false);
            return false;
        } else {
            CharSequence addressText = binding.addressValue.getText();
            if (addressText == null || addressText.length() == 0) {
                PromissoryGuaranteeRegisterFragment fragment = this;
                String string = fragment.getString(R.string.address_empty);
                Intrinsics.checkNotNullExpressionValue(string, "");
                fragment.showMessage(string, false);
                return false;
            }
        }
        return isNetworkAvailable();
    }

    /**
     * Sets the label and loading state together. Callers pair cmd_continue with false when idle,
     * and alert_Busy with true while loading.
     */
    private void setContinueButton(boolean loading, String label) {
        FragmentPromissoryGuaranteeRegisterBinding binding = this.binding;

        ViewButtonWithProgressBinding button = binding.submitButton;
        button.setMessage(label);
        button.setLoading(loading);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // Inflates with attachToParent false, so the root is returned to the fragment framework
        // instead of being added to the container here.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_promissory_guarantee_register, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        binding = (FragmentPromissoryGuaranteeRegisterBinding) inflate;

        View root = binding.getRoot();
        Intrinsics.checkNotNull(root);
        // Applies the font to the views under the root, loading it from the assets of the static
        // GeneralActivity.currentActivity rather than from this fragment's context.
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // checkNotNull fails if there is no activity, and the cast throws ClassCastException if
        // the host is not RegisterPromissoryActivity.
        registerActivity = (RegisterPromissoryActivity) activity;

        FragmentPromissoryGuaranteeRegisterBinding binding = this.binding;
        String[] stringArray = getResources().getStringArray(R.array.promissory_guarantee_levels);
        Intrinsics.checkNotNullExpressionValue(stringArray, "");
        try {
            binding.levelNavigation.setLevelsText(java.util.Arrays.asList(stringArray));
            binding.levelNavigation.setStep(2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

        // The base class's onCreateView runs after this binding exists; its return value is
        // ignored and this binding's root is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "");
        return rootView;
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        PromissoryGuaranteeRegisterFragment fragment = this;
        // An activity-result launcher has to be registered before the fragment reaches STARTED,
        // which holds when this runs in onViewCreated.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public final void onActivityResult(ActivityResult activityResult) {
                Intrinsics.checkNotNullParameter((Object) fragment, "");
                Intrinsics.checkNotNullParameter((Object) activityResult, "");
                // Only RESULT_OK updates the form, so a cancelled picker keeps the previous
                // deposit. The chosen deposit is read from the static
                // EntitySourceDepositSelectActivity.selectedDeposit, not from the result Intent.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    FragmentPromissoryGuaranteeRegisterBinding binding = fragment.binding;
                    binding.depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit != null ? EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber() : null);
                    fragment.selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit;
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "");
        resultLauncher = registerForActivityResult;
        // A click on the continue (action) view sends the form.
        binding.submitButton.submitButton.setOnClickListener(clickedView -> submit(fragment));
        binding.depositButton.setOnClickListener(new SubmitClickListener(fragment));
    }

    // Validates the form and sends the guarantee registration request.
    public static void submit(PromissoryGuaranteeRegisterFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        if (fragment.validateInput()) {
            PromissoryViewModel viewModel = fragment.getViewModel();
            FragmentPromissoryGuaranteeRegisterBinding binding = fragment.binding;
            Deposit deposit = fragment.selectedDeposit;
            // Taken from selectedDeposit, so it is null when no deposit is set, even if the button
            // shows text.
            String depositNumber = deposit != null ? deposit.getNumber() : null;
            String address = binding.addressValue.getText().toString();
            Editable descriptionText = binding.descriptionText.getText();
            String description = descriptionText != null ? descriptionText.toString() : null;
            // Both issuerNN and promissoryId come from the view model's getHourlyChartData, which
            // is read twice; each is null when that model is null.
            PromissoryInquiryListModel issuerModel = fragment.getViewModel().getHourlyChartData();
            String issuerNN = issuerModel != null ? issuerModel.getIssuerNN() : null;
            PromissoryInquiryListModel promissoryModel = fragment.getViewModel().getHourlyChartData();
            String promissoryId = promissoryModel != null ? promissoryModel.getPromissoryId() : null;
            // The arguments go in this order: deposit number, address, description, issuer,
            // promissory id and the inquiry id taken from the intent.
            viewModel.registerGuarantee(new PromissoryGuaranteeRegisterRequestEntity(depositNumber, address, description, issuerNN, promissoryId, fragment.digitalInquiryId));
        }
    }

    /**
     * Opens the deposit picker with DepositType.CanTransferWithoutSatchel under the "depositType"
     * extra. Its result arrives in the callback registered in onViewCreated, so this must not run
     * before onViewCreated.
     */
    public static void openDepositSelect(PromissoryGuaranteeRegisterFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intent intent = new Intent(fragment.requireContext(), EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", (Serializable) DepositType.CanTransferWithoutSatchel);
        fragment.resultLauncher.launch(intent);
    }

    /**
     * A one-argument Kotlin function that receives each Resource from the register live data and
     * always returns Unit.
     */
    private static final class StatusObserver extends Lambda implements Function1 {
        private PromissoryGuaranteeRegisterFragment fragment;

        StatusObserver(PromissoryGuaranteeRegisterFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Resource state = (Resource) obj;
            // LOADING shows the busy label with the spinner, and ERROR restores the button and
            // shows the state's message. Any other status changes nothing.
            switch (state.status) {
                case LOADING: {
                    PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                    String defaultString = fragment.getString(R.string.alert_Busy);
                    Intrinsics.checkNotNullExpressionValue(defaultString, "");
                    fragment.setContinueButton(true, defaultString);
                    break;
                }
                case SUCCESS: {
                    // Navigates to the preview only when the success carries data. The button is
                    // reset to idle in both cases.
                    if (state.data != null) {
                        PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                        NavController findNavController = FragmentKt.findNavController(fragment);
                        NavDirections actionOnlyNavDirections = new ActionOnlyNavDirections(R.id.to_promissoryGuaranteePreviewFragment);
                        findNavController.navigate(actionOnlyNavDirections);
                    }

                    PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                    String defaultString = fragment.getString(R.string.cmd_continue);
                    Intrinsics.checkNotNullExpressionValue(defaultString, "");
                    fragment.setContinueButton(false, defaultString);
                    break;
                }
                case ERROR: {
                    PromissoryGuaranteeRegisterFragment fragment = this.fragment;
                    String defaultString = fragment.getString(R.string.cmd_continue);
                    Intrinsics.checkNotNullExpressionValue(defaultString, "");
                    fragment.setContinueButton(false, defaultString);
                    PromissoryGuaranteeRegisterFragment messageFragment = this.fragment;
                    // The message comes from the state's error message.
                    messageFragment.showMessage(state.message, false);
                    break;
                }
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Navigates by action id through this fragment's NavController. NavController throws
     * IllegalArgumentException if the current destination has no such action.
     */
    public static final void navigateToGuaranteeRegister(PromissoryGuaranteeRegisterFragment promissoryGuaranteeRegisterFragment) {
        Intrinsics.checkNotNullParameter((Object) promissoryGuaranteeRegisterFragment, "");
        NavController findNavController = FragmentKt.findNavController((Fragment) promissoryGuaranteeRegisterFragment);
        findNavController.navigate((NavDirections) new ActionOnlyNavDirections(R.id.to_promissoryGuaranteeRegisterFragment));
    }

    // Rethrows the given throwable as is, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
