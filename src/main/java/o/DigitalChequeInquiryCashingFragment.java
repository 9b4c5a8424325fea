/*
 * Runs the screen where the user enters a sayad ID and starts a cheque inquiry before cashing.
 * onCreateView inflates and stores the data binding, and setupViews gives the ok button its
 * inquiry label. onViewCreated makes a button click call retryInquiry. observeViewModel subscribes
 * SayadIdUpdater to the view model's cashing request and InquiryStateHandler to its inquiry
 * status, and attaches SayadIdTextWatcher so edits flow back into the request. Every method that
 * reads binding needs onCreateView to have assigned it first; otherwise
 * throwUninitializedPropertyAccessException is raised.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import mob.banking.android.R;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;
import support.ActionButtonBinding;
import support.FragmentDigitalChequeInquiryCashingBinding;
import support.Resource;

public final class DigitalChequeInquiryCashingFragment extends hb.BaseFragment2<DigitalChequeCashingViewModel> {
    /**
     * Static accessor that lets InquiryStateHandler and SayadIdUpdater read the private binding;
     * it returns null until onCreateView has assigned it.
     */
    public static final FragmentDigitalChequeInquiryCashingBinding getBinding(DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment) {
        return digitalChequeInquiryCashingFragment.binding;
    }

    /**
     * Constructor chain: the public no-arg constructor calls this one, which calls the boolean
     * one, which passes the layout id to the base class; the byte and boolean arguments are
     * ignored.
     */
    private DigitalChequeInquiryCashingFragment(byte b) {
        this(true);
    }

    private DigitalChequeInquiryCashingFragment(boolean z) {
        super(R.layout.fragment_digital_cheque_inquiry_cashing);
    }

    /**
     * Private and assigned only here, so isEnabled always reports true.
     */
    private boolean enabled = true;
    private FragmentDigitalChequeInquiryCashingBinding binding;

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    protected final void observeViewModel() {
        // Two separate try blocks, so a failure while subscribing to the view model still lets the
        // text watcher be attached; each failure is only logged.
        try {
            DigitalChequeCashingViewModel digitalChequeCashingViewModel = getViewModel();
            // throwUninitializedPropertyAccessException always throws, so the null assignment
            // after it is never reached; the same pattern recurs throughout.
            if (digitalChequeCashingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                digitalChequeCashingViewModel = null;
            }
            LiveData<CashingDigitalChequeNetworkRequestEntity> liveData = digitalChequeCashingViewModel.getCashingRequest();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            kotlin.jvm.functions.Function1 sayadIdUpdater = new SayadIdUpdater(this);
            // Bound to the view's lifecycle owner, so updates reach the observer only while the
            // view is active and stop when it is destroyed.
            liveData.observe(viewLifecycleOwner, new FunctionObserver(sayadIdUpdater));
            DigitalChequeCashingViewModel digitalChequeCashingViewModel2 = getViewModel();
            if (digitalChequeCashingViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                digitalChequeCashingViewModel2 = null;
            }
            LiveData<Resource<InquiryCashingDigitalChequeNetworkResponseEntity>> liveData2 = digitalChequeCashingViewModel2.getInquiryCashingStatus();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            kotlin.jvm.functions.Function1 inquiryStateHandler = new InquiryStateHandler(this);
            liveData2.observe(viewLifecycleOwner2, new FunctionObserver(inquiryStateHandler));
        } catch (Exception e) {
            getClass().getSimpleName();
            e.getMessage();
            common.ErrorLogger.log();
        }
        try {
            FragmentDigitalChequeInquiryCashingBinding fragmentBinding = binding;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding = null;
            }
            // Edits go field to request and back to the field through SayadIdUpdater; the equality
            // check there ends the round trip.
            fragmentBinding.sayadIdLayout.binding.inputEditText.addTextChangedListener(new SayadIdTextWatcher(this));
        } catch (Exception e2) {
            getClass().getSimpleName();
            e2.getMessage();
            common.ErrorLogger.log();
        }
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        FragmentDigitalChequeInquiryCashingBinding fragmentBinding = binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        // Every click on the ok button runs retryInquiry for this fragment.
        fragmentBinding.okButton.clickableLayout.setOnClickListener(clickedView -> retryInquiry(this));
    }

    /**
     * Asks the view model for an inquiry only when isNetworkAvailable returns true; otherwise this
     * method does nothing.
     */
    public static void retryInquiry(DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeInquiryCashingFragment, "");
        if (digitalChequeInquiryCashingFragment.isNetworkAvailable()) {
            DigitalChequeCashingViewModel digitalChequeCashingViewModel = digitalChequeInquiryCashingFragment.getViewModel();
            if (digitalChequeCashingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                digitalChequeCashingViewModel = null;
            }
            digitalChequeCashingViewModel.inquireSayad();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // checkNotNull throws if the base class inflates nothing, and the cast assumes this layout
        // produces FragmentDigitalChequeInquiryCashingBinding.
        ViewDataBinding viewDataBinding = inflateBinding(R.layout.fragment_digital_cheque_inquiry_cashing, viewGroup);
        Intrinsics.checkNotNull(viewDataBinding);
        binding = (FragmentDigitalChequeInquiryCashingBinding) viewDataBinding;
        FragmentDigitalChequeInquiryCashingBinding fragmentBinding = binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        View root = fragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void setupViews() {
        FragmentDigitalChequeInquiryCashingBinding fragmentBinding = binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }
        ActionButtonBinding progressButtonBinding = fragmentBinding.okButton;
        Intrinsics.checkNotNullExpressionValue(progressButtonBinding, "");
        // Same label and false flag that InquiryStateHandler restores after SUCCESS or ERROR;
        // LOADING instead passes null text and true.
        setupButton(progressButtonBinding, getString(R.string.inquiry), false);
    }

    public static final void navigateToResult(DigitalChequeInquiryCashingFragment digitalChequeInquiryCashingFragment) {
        NavController findNavController = FragmentKt.findNavController(digitalChequeInquiryCashingFragment);
        mobile.banking.fragment.DigitalChequeInquiryCashingFragmentDirections.Companion companion = mobile.banking.fragment.DigitalChequeInquiryCashingFragmentDirections.Companion;
        // The action-only direction carries no arguments to the result screen.
        findNavController.navigate((NavDirections) new ActionOnlyNavDirections(R.id.action_digitalChequeInquiryCashingFragment_to_digitalChequeCashingInquiryResultFragment));
    }

    /**
     * A public no-arg constructor lets the framework recreate the fragment.
     */
    public DigitalChequeInquiryCashingFragment() {
        this((byte) 0);
    }
}
