/*
 * Shows the result of a digital cheque cashing inquiry from data already held in
 * DigitalChequeCashingViewModel. onCreateView inflates the data-binding layout, stores the binding
 * and applies the IRANSansMobile typeface to the view tree. onViewCreated then fills two status
 * views and two reject-reason texts from the inquiry response, and writes the Sayad ID from the
 * cashing request into the report and watermark sections. LiveData values are read once, and
 * observeViewModel is empty, so later updates do not reach the screen. Back press and the host
 * activity's done button both finish the activity, and shareReceipt shares a screenshot of the
 * scroll view.
 */
package o;

import mobile.banking.application.MobileApplication;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import mob.banking.android.R;
import mobile.banking.activity.DigitalChequeCashingActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;
import bb.RequestStatusCodes;
import support.ActivityDigitalChequeCashingBinding;
import support.FragmentDigitalChequeInquiryResultCashingBinding;
import support.Resource;

public final class DigitalChequeInquiryResultFragment extends hb.BaseFragment2<DigitalChequeCashingViewModel> {
    private FragmentDigitalChequeInquiryResultCashingBinding binding;

    /**
     * Returned by shouldShowToolbar. Only this initializer assigns it, so it stays true.
     */
    private boolean showBackButton = true;

    private DigitalChequeInquiryResultFragment(byte b) {
        this(true);
    }

    private DigitalChequeInquiryResultFragment(boolean showBackButton) {
        // Hands the layout id to the base fragment.
        super(R.layout.fragment_digital_cheque_inquiry_result_cashing);
    }

    /**
     * The public no-argument constructor that Android needs to recreate fragments. It chains
     * through the byte and boolean constructors.
     */
    public DigitalChequeInquiryResultFragment() {
        this((byte) 0);
    }

    @Override
    public final boolean shouldShowToolbar() {
        return this.showBackButton;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object) inflater, "");
        // The binding is kept in a field because onViewCreated, shareReceipt and onCreateView read it
        // later. attachToParent is false because the fragment framework attaches the returned root
        // itself.
        ViewDataBinding bind = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_digital_cheque_inquiry_result_cashing, container, false);
        Intrinsics.checkNotNullExpressionValue(bind, "");
        FragmentDigitalChequeInquiryResultCashingBinding fragmentDigitalChequeInquiryResultCashingBinding = (FragmentDigitalChequeInquiryResultCashingBinding) bind;
        this.binding = fragmentDigitalChequeInquiryResultCashingBinding;

        FragmentDigitalChequeInquiryResultCashingBinding fragmentDigitalChequeInquiryResultCashingBinding2 = null;
        if (fragmentDigitalChequeInquiryResultCashingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentDigitalChequeInquiryResultCashingBinding = null;
        }

        View root = fragmentDigitalChequeInquiryResultCashingBinding.getRoot();
        Intrinsics.checkNotNull(root);

        // Creates a new Typeface from the app assets on every call and applies it across the root.
        // The cast assumes the layout root is a ViewGroup.
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf"));

        FragmentDigitalChequeInquiryResultCashingBinding fragmentDigitalChequeInquiryResultCashingBinding3 = this.binding;
        if (fragmentDigitalChequeInquiryResultCashingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            fragmentDigitalChequeInquiryResultCashingBinding2 = fragmentDigitalChequeInquiryResultCashingBinding3;
        }

        View binders = fragmentDigitalChequeInquiryResultCashingBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(binders, "");
        return binders;
    }

    @Override
    public final void registerBackCallback() {
        // The callback is tied to the view lifecycle owner, so it is removed when the fragment's
        // view is destroyed. Back therefore finishes the whole activity instead of popping this
        // fragment.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        DigitalChequeInquiryResultFragment fragment = this;
        dispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // getActivity is null once the fragment is detached, and then nothing happens.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Static and takes the fragment explicitly. It needs onCreateView to have set the binding
     * first.
     */
    public static void shareReceipt(DigitalChequeInquiryResultFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");

        DateUtils2 utils = DateUtils2.INSTANCE;
        FragmentDigitalChequeInquiryResultCashingBinding fragmentBinding = fragment.binding;
        if (fragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            fragmentBinding = null;
        }

        NestedScrollView screenLayout = fragmentBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(screenLayout, "");
        // Passes the fragment's lifecycleScope, which is cancelled when the fragment is destroyed,
        // along with the receipt label.
        DateUtils2.shareScreenshot(screenLayout, "digital cheque cashing inquiry receipt", (kotlinx.coroutines.CoroutineScope) LifecycleOwnerKt.getLifecycleScope(fragment));
    }

    @Override
    protected final void onViewCreated(View view) {
        String sayadID;

        Intrinsics.checkNotNullParameter(view, "");

        // Any exception, such as a missing view model or a failed cast, ends population early.
        // Views filled before the failure keep their values.
        try {
            FragmentDigitalChequeInquiryResultCashingBinding fragmentBinding = this.binding;
            FragmentDigitalChequeInquiryResultCashingBinding fragmentBinding2 = null;
            if (fragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding = null;
            }

            DigitalChequeCashingViewModel viewModel = this.getViewModel();
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModel = null;
            }
            // Reads the current inquiry value once. With no response or no data, the status and
            // reason views stay as the layout defines them.
            Resource response = (Resource) ((LiveData) viewModel.getInquiryCashingStatus()).getValue();
            InquiryCashingDigitalChequeNetworkResponseEntity inquiryCashingDigitalChequeNetworkResponseEntity;
            if (response != null && (inquiryCashingDigitalChequeNetworkResponseEntity = (InquiryCashingDigitalChequeNetworkResponseEntity) response.data) != null) {
                int requestStatus = inquiryCashingDigitalChequeNetworkResponseEntity.getRequestStatus();

                // pick the style whose status code matches the request status
                StatusStyle statusStyle = (requestStatus == RequestStatusCodes.Registered.INSTANCE.getValue() ? (StatusStyle) RequestStatusCodes.Registered.INSTANCE : (requestStatus == RequestStatusCodes.Confirmed.INSTANCE.getValue() ? (StatusStyle) RequestStatusCodes.Confirmed.INSTANCE : (requestStatus == RequestStatusCodes.Rejected.INSTANCE.getValue() ? (StatusStyle) RequestStatusCodes.Rejected.INSTANCE : (requestStatus == RequestStatusCodes.Pending.INSTANCE.getValue() ? (StatusStyle) RequestStatusCodes.Pending.INSTANCE : (requestStatus == RequestStatusCodes.Canceled.INSTANCE.getValue() ? (StatusStyle) RequestStatusCodes.Canceled.INSTANCE : (StatusStyle) StatusStyle.Default.INSTANCE)))));
                // A request status matching none of the five RequestStatusCodes gets
                // StatusStyle.Default. Both status views share the same style instance.
                fragmentBinding.splInquiryStatus1.setStatusStyle(statusStyle);
                fragmentBinding.splInquiryStatus2.setStatusStyle(statusStyle);

                String requestStatusDescription = inquiryCashingDigitalChequeNetworkResponseEntity.getRequestStatusDescription();
                // A null description falls back to the unknown string, so both status views still
                // show text.
                if (requestStatusDescription == null) {
                    requestStatusDescription = getString(R.string.unknown);
                }
                fragmentBinding.splInquiryStatus1.setText(requestStatusDescription);
                fragmentBinding.splInquiryStatus2.setText(requestStatusDescription);
                // Gravity.RIGHT is absolute, so the text stays right-aligned whatever the layout
                // direction.
                fragmentBinding.splInquiryStatus1.setGravity(Gravity.RIGHT);
                fragmentBinding.splInquiryStatus2.setGravity(Gravity.RIGHT);

                String rejectReason = inquiryCashingDigitalChequeNetworkResponseEntity.getRejectReason();
                // A null reject reason shows as empty text, since TextView treats null as an empty
                // string.
                fragmentBinding.tvReportStatusDescription1.setText((CharSequence) rejectReason);
                fragmentBinding.tvReportStatusDescription2.setText((CharSequence) rejectReason);
            }

            DigitalChequeCashingViewModel viewModel2 = this.getViewModel();
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModel2 = null;
            }

            // Without a cashing request, sayadID stays null and both Sayad ID fields end up empty.
            CashingDigitalChequeNetworkRequestEntity request = (CashingDigitalChequeNetworkRequestEntity) ((LiveData) viewModel2.getCashingRequest()).getValue();

            if (request != null) {
                sayadID = request.getSayadID();
            } else {
                sayadID = null;
            }

            FragmentDigitalChequeInquiryResultCashingBinding fragmentBinding3 = this.binding;
            if (fragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fragmentBinding3 = null;
            }
            fragmentBinding3.inquiryCashingReport.sptvSayadId.textValue.setText((CharSequence) sayadID);

            FragmentDigitalChequeInquiryResultCashingBinding fragmentBinding4 = this.binding;
            if (fragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                fragmentBinding2 = fragmentBinding4;
            }
            // The same ID goes into the watermark copy so that it matches the report section.
            fragmentBinding2.inquiryCashingWatermark.sptvSayadId.textValue.setText((CharSequence) sayadID);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void setupViews() {
        // Assumes the host is DigitalChequeCashingActivity. A detached fragment fails checkNotNull
        // and any other host fails the cast.
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);

        ActivityDigitalChequeCashingBinding activityBinding = ((DigitalChequeCashingActivity) activity).activityBinding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBinding = null;
        }

        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is clicked.
        activityBinding.footerLayout.btnDone.setOnClickListener(clickedView -> requireActivity().finish());
    }

    @Override
    protected final void observeViewModel() {
    }
}
