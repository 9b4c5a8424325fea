/*
 * Runs the cheque-cashing input screen. It gathers the ID typed into sayadIdLayout, the holder
 * deposit and the bounce-cheque flag into the view model's current request, and on Continue asks
 * the view model to inquire about the cheque. Edits flow into the request through
 * DepositSelectedLambda, SayadIdTextWatcher and the checkbox listener, and each is posted to the
 * cashing-request LiveData. EntityObserverLambda then writes that request back into the widgets,
 * changing only those whose shown value differs. InquiryStateLambda moves the ok button between
 * its progress and Continue states and, after a successful inquiry, navigates to the preview.
 * Every binding access throws until onCreateView has assigned the binding.
 */
package o;

import common.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import mobile.banking.activity.DigitalChequeCashingActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;
import kotlin.jvm.internal.Reflection;
import support.ActionButtonBinding;
import support.FragmentDigitalChequeCashingBasicInformationBinding;
import support.Resource;

/**
 * The type argument ties getViewModel to DigitalChequeCashingViewModel, yet every call site still
 * checks the result for null and throws if it is missing.
 */
public final class DigitalChequeCashingBasicInformationFragment extends hb.BaseFragment2<DigitalChequeCashingViewModel> {
    /**
     * Assigned in onViewCreated by casting the host activity; the cast fails if the fragment is
     * hosted by any other activity type.
     */
    private DigitalChequeCashingActivity activity;
    private FragmentDigitalChequeCashingBasicInformationBinding binding;
    /**
     * Starts true and nothing in this class changes it, so isEnabled always reports true.
     */
    private boolean enabled = true;

    /**
     * Android recreates fragments through a public constructor with no arguments, so this one must
     * stay; it chains through the private constructors down to the base constructor with the
     * layout.
     */
    public DigitalChequeCashingBasicInformationFragment() {
        this((byte) 0);
    }

    private DigitalChequeCashingBasicInformationFragment(byte b) {
        this(true);
    }

    private DigitalChequeCashingBasicInformationFragment(boolean z) {
        // The base class receives the same layout id that onCreateView inflates, so the two must
        // be changed together.
        super(mob.banking.android.R.layout.fragment_digital_cheque_cashing_basic_information);
    }

    // Gives the observer lambdas access to the view binding.
    public static final FragmentDigitalChequeCashingBasicInformationBinding getBinding(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        return digitalChequeCashingBasicInformationFragment.binding;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    protected final void setupViews() {
        // Shows the Continue label with progress off. InquiryStateLambda later toggles this same
        // button between this state and a label-less progress state.
        FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        ActionButtonBinding linearProgressLayout = fragmentBinding.okButton;
        Intrinsics.checkNotNullExpressionValue(linearProgressLayout, "");
        setupButton(linearProgressLayout, getString(mob.banking.android.R.string.cmd_continue), false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // This must be the same layout the constructor passes up. The cast below requires it to
        // produce a FragmentDigitalChequeCashingBasicInformationBinding.
        ViewDataBinding viewDataBinding = inflateBinding(mob.banking.android.R.layout.fragment_digital_cheque_cashing_basic_information, viewGroup);
        Intrinsics.checkNotNull(viewDataBinding);
        // Assigned before getRoot is read. setupViews, onViewCreated, observeViewModel and the
        // observer lambdas (through getBinding) all read this field and throw if it is still
        // unset.
        this.binding = (FragmentDigitalChequeCashingBasicInformationBinding) viewDataBinding;
        FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        View root = fragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        FragmentActivity activity = getActivity();
        // getActivity is asserted non-null, so this method must run only while the fragment is
        // attached.
        Intrinsics.checkNotNull(activity);
        this.activity = (DigitalChequeCashingActivity) activity;
        FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding = this.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        // Each tap on the button's clickable layout goes to the static onContinueClicked with this
        // fragment.
        fragmentBinding.okButton.clickableLayout.setOnClickListener(clickedView -> onContinueClicked(this));
    }

    public static void onContinueClicked(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeCashingBasicInformationFragment, "");
        // When isNetworkAvailable returns false, nothing further happens here.
        if (digitalChequeCashingBasicInformationFragment.isNetworkAvailable()) {
            DigitalChequeCashingViewModel baseViewModel = digitalChequeCashingBasicInformationFragment.getViewModel();
            if (baseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                baseViewModel = null;
            }
            DigitalChequeCashingViewModel digitalChequeCashingViewModel = baseViewModel;
            // When validateInput returns false the inquiry is not started, and the button stays in
            // its Continue state.
            if (digitalChequeCashingViewModel.validateInput()) {
                // The bank's answer comes in inquiryResult.
                digitalChequeCashingViewModel.inquireChequeInfo();
            }
        }
    }

    /**
     * The id i comes from the checkbox listener set in observeViewModel. It is the checkbox's own
     * id when checked and View.NO_ID when unchecked, so the flag becomes true only on a match.
     */
    public static void onBounceChequeChecked(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment, int i) {
        Intrinsics.checkNotNullParameter(digitalChequeCashingBasicInformationFragment, "");
        DigitalChequeCashingViewModel baseViewModel = digitalChequeCashingBasicInformationFragment.getViewModel();
        FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding = null;
        if (baseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            baseViewModel = null;
        }
        DigitalChequeCashingViewModel digitalChequeCashingViewModel = baseViewModel;
        FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding2 = digitalChequeCashingBasicInformationFragment.binding;
        if (fragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            fragmentBinding = fragmentBinding2;
        }
        // Example: checking the box passes its id, the ids match and the flag is true; unchecking
        // passes View.NO_ID, which no assigned view id equals, so the flag is false.
        boolean isBounceCheque = i == fragmentBinding.checkBox.getId();
        CashingDigitalChequeNetworkRequestEntity request = digitalChequeCashingViewModel.currentRequest();
        request.setBounceCheque(isBounceCheque);
        // The posted request comes back through EntityObserverLambda. That observer calls
        // setChecked only when the state differs, so this listener is not fired again by its own
        // change.
        digitalChequeCashingViewModel.getCashingRequest().postValue(request);
    }

    public static final void navigateToPreview(DigitalChequeCashingBasicInformationFragment digitalChequeCashingBasicInformationFragment) {
        // findNavController needs the fragment to be inside a navigation host. InquiryStateLambda
        // calls this only after a successful inquiry.
        NavController findNavController = FragmentKt.findNavController(digitalChequeCashingBasicInformationFragment);
        findNavController.navigate(new ActionOnlyNavDirections(mob.banking.android.R.id.to_digitalChequeCashingPreviewFragment));
    }

    @Override
    protected final void observeViewModel() {
        // This first block registers the two view-model observers. They are tied to the view
        // lifecycle owner, so they stop receiving values when the view is destroyed, and
        // getViewLifecycleOwner throws if the view does not exist yet.
        try {
            DigitalChequeCashingViewModel baseViewModel = this.getViewModel();
            if (baseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                baseViewModel = null;
            }
            LiveData<CashingDigitalChequeNetworkRequestEntity> liveData = baseViewModel.getCashingRequest();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            liveData.observe(viewLifecycleOwner, new FunctionObserver(new EntityObserverLambda(this)));
            DigitalChequeCashingViewModel baseViewModel2 = this.getViewModel();
            if (baseViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                baseViewModel2 = null;
            }
            LiveData<Resource<PichakChequeInquiryResponseEntity>> liveData2 = baseViewModel2.getInquiryResult();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            liveData2.observe(viewLifecycleOwner2, new FunctionObserver(new InquiryStateLambda(this)));
        } catch (Exception e) {
            // Failures are only logged.
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            ErrorLogger.log();
        }
        // Registering the widget listeners sits in a separate try, so a failure in the observer
        // block above does not keep them from being attached.
        try {
            FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding2 = this.binding;
            if (fragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding2 = null;
            }
            LiveData<Deposit> liveData3 = (LiveData) fragmentBinding2.depositLayout.getDepositLiveData();
            // If the deposit layout has no LiveData, no deposit observer is registered and picking
            // a deposit leaves the request unchanged.
            if (liveData3 != null) {
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                liveData3.observe(viewLifecycleOwner3, new FunctionObserver(new DepositSelectedLambda(this)));
            }
            FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding3 = this.binding;
            if (fragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding3 = null;
            }
            EditText editText = fragmentBinding3.sayadIdLayout.binding.inputEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "");
            // The watcher is added to the field's EditText, so EntityObserverLambda's setText also
            // notifies it.
            editText.addTextChangedListener(new SayadIdTextWatcher(this));
            FragmentDigitalChequeCashingBasicInformationBinding fragmentBinding4 = this.binding;
            if (fragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding4 = null;
            }
            // Turns the checked state into the checkbox's id or View.NO_ID, which
            // onBounceChequeChecked compares against the checkbox id.
            fragmentBinding4.checkBox.setOnCheckedChangeListener((button, isChecked) -> onBounceChequeChecked(this, isChecked ? button.getId() : View.NO_ID));
        } catch (Exception e2) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e2.getMessage();
            ErrorLogger.log();
        }
    }
}
