/*
 * Screen for revoking a digital cheque. It reads a search response from the navigation args, shows
 * the fields of its first cheque, and asks the view model to revoke when the revoke button is
 * pressed. The result comes back through the revokeChequeResult LiveData to StateHandler. On
 * success a dialog opens that either navigates to the detail screen with the same search response
 * or finishes the activity. The binding is set in onCreateView and read by the later setup steps.
 * Several handlers catch exceptions and only pass them to NoOpLogger.log.
 */
package app;

import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.util.AbstractList;
import java.util.Arrays;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;
import mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel;
import support.FragmentRevokeDigitalChequeBinding;
import support.ToolbarBinding;
import hb.RevokeDigitalChequeFragmentArgs;
import o.MessageBox;
import o.UiUtils;

public class DigitalChequeRevokeFragment extends hb.BaseFragment2<DigitalChequeRevokeViewModel> {

    /**
     * Holds the inflated layout's views. It is null until onCreateView stores it, and every reader
     * throws while it is still null.
     */
    private FragmentRevokeDigitalChequeBinding binding;
    public final boolean isFlagEnabled() {
        return flagEnabled;
    }
    private boolean flagEnabled = true;
    /**
     * Parses RevokeDigitalChequeFragmentArgs from the argument Bundle on the first getValue call.
     * ArgumentsProvider supplies the Bundle and throws if there is none.
     */
    private final NavArgsLazy args;

    private DigitalChequeRevokeFragment(byte unused) {
        this(true);
    }

    private DigitalChequeRevokeFragment(boolean unused) {
        super(R.layout.fragment_revoke_digital_cheque);
        this.args = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RevokeDigitalChequeFragmentArgs.class), new DigitalChequeRevokeFragment$ArgumentsProvider(this));
    }

    /**
     * Chains through the private constructors, so the base class receives the revoke layout id and
     * args is built.
     */
    public DigitalChequeRevokeFragment() {
        this((byte) 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The binding must be stored here before onViewCreated(View) or setupViews run. Both read
        // this.binding and throw if it was never set.
        ViewDataBinding inflate = inflateBinding(getLayoutId(), container);
        Intrinsics.checkNotNull(inflate);
        // The cast assumes the inflated layout produces a FragmentRevokeDigitalChequeBinding; any
        // other binding type throws ClassCastException.
        FragmentRevokeDigitalChequeBinding digitalChequeRevokeBinding = (FragmentRevokeDigitalChequeBinding) inflate;
        this.binding = digitalChequeRevokeBinding;
        if (digitalChequeRevokeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalChequeRevokeBinding = null;
        }
        View root = digitalChequeRevokeBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        FragmentRevokeDigitalChequeBinding digitalChequeRevokeBinding = this.binding;
        FragmentRevokeDigitalChequeBinding digitalChequeRevokeBinding2 = null;
        if (digitalChequeRevokeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalChequeRevokeBinding = null;
        }
        // The host activity is cast to DigitalChequeRevokeActivity to reach its toolbar, so any
        // other host activity throws ClassCastException here.
        ToolbarBinding toolbarBinding = ((mobile.banking.activity.DigitalChequeRevokeActivity) requireActivity()).binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding, "");
        FragmentRevokeDigitalChequeBinding digitalChequeRevokeBinding3 = this.binding;
        if (digitalChequeRevokeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            digitalChequeRevokeBinding2 = digitalChequeRevokeBinding3;
        }
        ToolbarBinding toolbarBinding2 = ((mobile.banking.activity.DigitalChequeRevokeActivity) requireActivity()).binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding2, "");
        // Passing false keeps the title view visible and sets its text to the revoke-cheque title.
        setToolbarTitle(toolbarBinding2, getString(R.string.digital_cheque_revoke_cheque_revoke), false);
    }

    @Override
    protected final void setupViews() {
        try {
            FragmentRevokeDigitalChequeBinding digitalChequeRevokeBinding = this.binding;
            if (digitalChequeRevokeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                digitalChequeRevokeBinding = null;
            }
            // The click listener is attached before the args are read, so it is in place even if
            // reading the cheque info below fails.
            digitalChequeRevokeBinding.revokeButton.clickableLayout.setOnClickListener(new RevokeClickListener(this));
            try {
                // This is the first read of args, so it triggers parsing. A missing argument
                // Bundle throws here and is caught by the inner handler.
                AbstractList chequesInfo = ((RevokeDigitalChequeFragmentArgs) this.args.getValue()).getRevokeDigitalCheque().getChequesInfo();
                // When the list or its first entry is null, no rows are bound and the header
                // button gets no listener from this method.
                if (chequesInfo != null) {
                    // Only the first cheque is shown. An empty list throws
                    // IndexOutOfBoundsException, which the inner catch logs, and the rows keep
                    // their layout defaults.
                    ChakadChequeInfoNetworkModel chakadChequeInfoNetworkModel = (ChakadChequeInfoNetworkModel) chequesInfo.get(0);
                    if (chakadChequeInfoNetworkModel != null) {
                        ResponsiveTextRowComponent responsiveTextRowComponent = digitalChequeRevokeBinding.depositNumberField;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
                        bindRow(responsiveTextRowComponent, chakadChequeInfoNetworkModel.getCommitedDepositNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent2 = digitalChequeRevokeBinding.sayadIdField;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent2, "");
                        bindRow(responsiveTextRowComponent2, chakadChequeInfoNetworkModel.getSayadNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent3 = digitalChequeRevokeBinding.seriesNumberField;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent3, "");
                        bindRow(responsiveTextRowComponent3, chakadChequeInfoNetworkModel.getChequeSeriesNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent4 = digitalChequeRevokeBinding.serialNumberField;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent4, "");
                        bindRow(responsiveTextRowComponent4, chakadChequeInfoNetworkModel.getChequeSerialNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent5 = digitalChequeRevokeBinding.chequeTypeField;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent5, "");
                        bindRow(responsiveTextRowComponent5, chakadChequeInfoNetworkModel.getChequeTypeDescription());
                        ResponsiveTextRowComponent responsiveTextRowComponent6 = digitalChequeRevokeBinding.chequeMediaField;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent6, "");
                        bindRow(responsiveTextRowComponent6, chakadChequeInfoNetworkModel.getChequeMediaTypeDescription());
                        // The header button finishes the host activity, the same as a back press.
                        digitalChequeRevokeBinding.headerButton.setOnClickListener(v -> onBackClicked(this));
                        return;
                    }
                }
            } catch (Exception e) {
                String.valueOf(e.getMessage());
                NoOpLogger.log();
            }
            return;
        } catch (Exception e2) {
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            String.valueOf(e2.getMessage());
            NoOpLogger.log();
            return;
        }
    }

    /**
     * Ends the whole host activity instead of popping a navigation entry.
     */
    public static void onBackClicked(DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        digitalChequeRevokeFragment.requireActivity().finish();
    }

    public static void onDetailClicked(DigitalChequeRevokeFragment digitalChequeRevokeFragment, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        // Navigates to the detail destination with the same search response this fragment
        // received. A null response fails the check below before any navigation happens.
        NavController findNavController = FragmentKt.findNavController(digitalChequeRevokeFragment);
        AdvancedDigitalChequeSearchNetworkResponse searchResponse = ((RevokeDigitalChequeFragmentArgs) digitalChequeRevokeFragment.args.getValue()).getRevokeDigitalCheque();
        Intrinsics.checkNotNullParameter(searchResponse, "");
        Bundle detailArgs = new Bundle();
        detailArgs.putParcelable("searchResponse", searchResponse);
        findNavController.navigate(R.id.detailDigitalChequeFragment, detailArgs);
        // The dialog is dismissed only after navigate returns, so it stays open if navigate
        // throws.
        dialogInterface.dismiss();
    }

    /**
     * Close in the success dialog ends the activity, not just the dialog.
     */
    public static void onCloseClicked(DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        digitalChequeRevokeFragment.requireActivity().finish();
    }

    /**
     * The request is sent only when validate() and the view model's isRevokeChequeSayadIdPresent() both pass. The
     * outcome arrives through revokeChequeResult, observed in observeViewModel. Exceptions are only
     * logged.
     */
    public static void onRevokeClicked(final DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        try {
            if (digitalChequeRevokeFragment.validate()) {
                DigitalChequeRevokeViewModel baseViewModel = digitalChequeRevokeFragment.getViewModel();
                if (baseViewModel == null) {
                    // A null view model throws here, and the outer catch logs it, so nothing is
                    // sent.
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    baseViewModel = null;
                }
                DigitalChequeRevokeViewModel digitalChequeRevokeViewModel = baseViewModel;
                try {
                    // When this returns false, no request is sent and this method shows no message
                    // to the user.
                    if (digitalChequeRevokeViewModel.isRevokeChequeSayadIdPresent()) {
                        digitalChequeRevokeViewModel.revokeCheque();
                    }
                } catch (Exception e) {
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(digitalChequeRevokeViewModel.getClass()).getSimpleName();
                    String.valueOf(e.getMessage());
                    NoOpLogger.log();
                }
            }
        } catch (Exception e2) {
            String.valueOf(e2.getMessage());
            NoOpLogger.log();
        }
    }

    @Override
    protected final void observeViewModel() {
        try {
            DigitalChequeRevokeViewModel baseViewModel = getViewModel();
            if (baseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                baseViewModel = null;
            }
            ((LiveData) baseViewModel.revokeChequeResult).observe(getViewLifecycleOwner(), (Observer) new DigitalChequeRevokeFragment$ObserverWrapper(new DigitalChequeRevokeFragment$StateHandler(this)));
        } catch (Exception e) {
            String.valueOf(e.getMessage());
            NoOpLogger.log();
        }
    }

    private View createSuccessView(String str) {
        View successView;
        try {
            // Inflated with no parent so that the view is unattached and can be given to the
            // dialog as its custom view.
            successView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_success_revoke_cheque, (ViewGroup) null);
            // textView is not null-checked. If the layout lacks this id, setText throws and
            // control moves to the catch below.
            TextView textView = (TextView) successView.findViewById(R.id.reference_number_text_view);
            View findViewById = successView.findViewById(R.id.titleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            TextView textView2 = (TextView) findViewById;
            // Passing the current typeface keeps the font family and
            // only adds bold.
            textView2.setTypeface(textView2.getTypeface(), Typeface.BOLD);
            String string = getString(R.string.digital_cheque_revoke_reference_number_with_value);
            Intrinsics.checkNotNullExpressionValue(string, "");
            // The resource is a format string with one placeholder. For a request id of "12345",
            // that value is substituted into it.
            String format = String.format(string, Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            textView.setText(format);
        } catch (Exception e) {
            // If the fallback inflation below also throws, the exception leaves this method and is
            // caught in showSuccessDialog.
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            String.valueOf(e.getMessage());
            NoOpLogger.log();
            // Fall back to the plain layout without the reference number
            successView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_success_revoke_cheque, (ViewGroup) null);
        }
        return successView;
    }

    /**
     * A row with no text is removed from layout instead of showing an empty
     * value.
     */
    private final void bindRow(ResponsiveTextRowComponent responsiveTextRowComponent, String str) {
        try {
            if (UiUtils.isNotEmpty(str)) {
                responsiveTextRowComponent.views.valueView.setText(str);
            } else {
                responsiveTextRowComponent.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            String.valueOf(e.getMessage());
            NoOpLogger.log();
        }
    }

    @Override
    public final void registerBackCallback() {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        DigitalChequeRevokeFragment fragment = this;
        // The callback is created enabled and tied to the view lifecycle, so it handles back only
        // while the view exists. It finishes the activity instead of popping the navigation stack.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                fragment.requireActivity().finish();
            }
        });
    }

    public static final void showSuccessDialog(final DigitalChequeRevokeFragment digitalChequeRevokeFragment, String str) {
        try {
            View successView = digitalChequeRevokeFragment.createSuccessView(str);
            // The font comes from the assets of GeneralActivity.currentActivity, not this
            // fragment's activity. If that field is null or the asset cannot be loaded, the catch
            // logs the error and no dialog is shown.
            UiUtils.applyTypeface((ViewGroup) (successView != null ? successView.findViewById(R.id.constraintRoot) : null), Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
            MessageBox.Builder builder = new MessageBox.Builder(digitalChequeRevokeFragment.requireActivity());
            builder.params.topIconResId = R.drawable.ic_success_light;
            CharSequence string = digitalChequeRevokeFragment.getString(R.string.digital_cheque_revoke_request_successfully_registered);
            builder.params.title = string;
            builder.params.titleColor = R.color.successTextColor;
            builder.params.customView = successView;
            CharSequence string2 = digitalChequeRevokeFragment.getString(R.string.cmd_detail);
            // Detail opens the detail screen via onDetailClicked, and Close finishes the activity
            // via onCloseClicked.
            android.content.DialogInterface.OnClickListener detailListener = (dialog, which) -> onDetailClicked(digitalChequeRevokeFragment, dialog);
            builder.params.positiveText = string2;
            builder.params.positiveListener = detailListener;
            CharSequence string3 = digitalChequeRevokeFragment.getString(R.string.cmd_close);
            android.content.DialogInterface.OnClickListener closeListener = (dialog, which) -> onCloseClicked(digitalChequeRevokeFragment);
            builder.params.negativeText = string3;
            builder.params.negativeListener = closeListener;
            // cancelable is false, which leaves the two buttons as the ways out of the dialog.
            builder.params.cancelable = false;
            builder.show();
        } catch (Exception e) {
            String.valueOf(e.getMessage());
            NoOpLogger.log();
        }
    }

    public final void setToolbarTitle(ToolbarBinding toolbarBinding, String str, boolean z) {
        Intrinsics.checkNotNullParameter(toolbarBinding, "");
        // When z is true the title is hidden and cleared, so setToolbarTitle(binding, "X", true)
        // leaves an empty, hidden title. When z is false the title is shown with str.
        toolbarBinding.titleView.setVisibility(z ? View.GONE : View.VISIBLE);
        if (z) {
            toolbarBinding.titleView.setText("");
        } else {
            toolbarBinding.titleView.setText(str);
        }
    }
}
