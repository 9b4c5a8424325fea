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
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel$RevokeRequest;

/**
 * Screen for revoking one digital cheque. It shows fields of the first cheque in the search
 * response passed as a navigation argument, sends the revoke request through the view model, and
 * reports the result in dialogs.
 */
public class DigitalChequeRevokeFragment extends BaseViewModelFragment<DigitalChequeRevokeViewModel> {

    private DigitalChequeRevokeBinding binding;
    @Override
    public final boolean isFlagEnabled() {
        return flagEnabled;
    }
    private boolean flagEnabled = true;
    /**
     * Parsed on the first getValue() from the fragment's argument Bundle. Reading it when there
     * are no arguments throws IllegalStateException from the provider.
     */
    private final NavArgsLazy args;

    private DigitalChequeRevokeFragment(byte unused) {
        this(true);
    }

    private DigitalChequeRevokeFragment(boolean unused) {
        super(R.layout.fragment_revoke_digital_cheque);
        this.args = new NavArgsLazy(ClassRefs.of(DigitalChequeRevokeFragmentArgs.class), new DigitalChequeRevokeFragment$ArgumentsProvider(this));
    }

    /**
     * A public no-argument constructor is needed so the fragment can be recreated by the system.
     * It goes through the private chain that sets the layout and the lazy arguments.
     */
    public DigitalChequeRevokeFragment() {
        this((byte) 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // The binding must be stored here before setupToolbar or setupViews run. Both read
        // this.binding and throw if it was never set.
        ViewDataBinding inflate = inflateBinding(getLayoutId(), container);
        Intrinsics.checkNotNull(inflate);
        DigitalChequeRevokeBinding digitalChequeRevokeBinding = (DigitalChequeRevokeBinding) inflate;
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
    protected final void setupToolbar(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        DigitalChequeRevokeBinding digitalChequeRevokeBinding = this.binding;
        DigitalChequeRevokeBinding digitalChequeRevokeBinding2 = null;
        if (digitalChequeRevokeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            digitalChequeRevokeBinding = null;
        }
        ToolbarBinding toolbarBinding = digitalChequeRevokeBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding, "");
        DateUtils2.setUp(toolbarBinding);
        DigitalChequeRevokeBinding digitalChequeRevokeBinding3 = this.binding;
        if (digitalChequeRevokeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            digitalChequeRevokeBinding2 = digitalChequeRevokeBinding3;
        }
        ToolbarBinding toolbarBinding2 = digitalChequeRevokeBinding2.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbarBinding2, "");
        // Passing false keeps the title visible and sets it to the revoke string.
        setToolbarTitle(toolbarBinding2, getString(R.string.digital_cheque_revoke_cheque_revoke), false);
    }

    @Override
    protected final void setupViews() {
        try {
            DigitalChequeRevokeBinding digitalChequeRevokeBinding = this.binding;
            if (digitalChequeRevokeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                digitalChequeRevokeBinding = null;
            }
            // The revoke listener is attached before the arguments are read. A failure while
            // parsing them still leaves the button working.
            digitalChequeRevokeBinding.revokeButton.setOnClickListener(new RevokeClickListener(this));
            try {
                // Only element 0 is shown. An empty list makes get(0) throw, which the catch below
                // logs, and all rows are left unbound.
                AbstractList chequesInfo = ((DigitalChequeRevokeFragmentArgs) this.args.getValue()).searchResponse.getChequesInfo();
                if (chequesInfo != null) {
                    ChakadChequeInfoNetworkModel chakadChequeInfoNetworkModel = (ChakadChequeInfoNetworkModel) chequesInfo.get(0);
                    if (chakadChequeInfoNetworkModel != null) {
                        ResponsiveTextRowComponent responsiveTextRowComponent = digitalChequeRevokeBinding.depositNumberRow;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
                        // bindRow hides any row whose value is null or empty, so missing fields
                        // take no space.
                        bindRow(responsiveTextRowComponent, chakadChequeInfoNetworkModel.getCommitedDepositNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent2 = digitalChequeRevokeBinding.sayadNumberRow;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent2, "");
                        bindRow(responsiveTextRowComponent2, chakadChequeInfoNetworkModel.getSayadNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent3 = digitalChequeRevokeBinding.seriesNumberRow;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent3, "");
                        bindRow(responsiveTextRowComponent3, chakadChequeInfoNetworkModel.getChequeSeriesNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent4 = digitalChequeRevokeBinding.serialNumberRow;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent4, "");
                        bindRow(responsiveTextRowComponent4, chakadChequeInfoNetworkModel.getChequeSerialNumber());
                        ResponsiveTextRowComponent responsiveTextRowComponent5 = digitalChequeRevokeBinding.chequeTypeRow;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent5, "");
                        bindRow(responsiveTextRowComponent5, chakadChequeInfoNetworkModel.getChequeTypeDescription());
                        ResponsiveTextRowComponent responsiveTextRowComponent6 = digitalChequeRevokeBinding.mediaTypeRow;
                        Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent6, "");
                        bindRow(responsiveTextRowComponent6, chakadChequeInfoNetworkModel.getChequeMediaTypeDescription());
                        // The toolbar back listener is attached only on this path. It is not
                        // attached when the list is null, empty or its first item is null.
                        digitalChequeRevokeBinding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
                        return;
                    }
                }
            } catch (Exception e) {
                String.valueOf(e.getMessage());
                NoOpLogger.log();
            }
            return;
        } catch (Exception e2) {
            ClassRefs.of(getClass()).getSimpleName();
            String.valueOf(e2.getMessage());
            NoOpLogger.log();
            return;
        }
    }

    /**
     * Back, close and the system back action all finish the host activity rather than popping the
     * navigation stack.
     */
    public static void onBackClicked(DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        digitalChequeRevokeFragment.requireActivity().finish();
    }

    /**
     * Opens cheque detail with the same search response, then dismisses the success dialog.
     * dialogInterface is used without a null check.
     */
    public static void onDetailClicked(DigitalChequeRevokeFragment digitalChequeRevokeFragment, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        NavController findNavController = FragmentKt.findNavController(digitalChequeRevokeFragment);
        DigitalChequeRevokeFragmentDirections.Companion companion = DigitalChequeRevokeFragmentDirections.Companion;
        AdvancedDigitalChequeSearchNetworkResponse searchResponse = ((DigitalChequeRevokeFragmentArgs) digitalChequeRevokeFragment.args.getValue()).searchResponse;
        Intrinsics.checkNotNullParameter(searchResponse, "");
        findNavController.navigate((NavDirections) new DigitalChequeRevokeFragmentDirections.ToChequeDetail(searchResponse));
        dialogInterface.dismiss();
    }

    public static void onCloseClicked(DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        digitalChequeRevokeFragment.requireActivity().finish();
    }

    /**
     * The request is sent only when canProceed() and the view model's isValid() both pass. The
     * outcome arrives through revokeResult, observed in observeViewModel. Exceptions are only
     * logged.
     */
    public static void onRevokeClicked(final DigitalChequeRevokeFragment digitalChequeRevokeFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRevokeFragment, "");
        try {
            if (digitalChequeRevokeFragment.canProceed()) {
                BaseViewModel baseViewModel = digitalChequeRevokeFragment.viewModel;
                if (baseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    baseViewModel = null;
                }
                DigitalChequeRevokeViewModel digitalChequeRevokeViewModel = (DigitalChequeRevokeViewModel) baseViewModel;
                try {
                    if (digitalChequeRevokeViewModel.isValid()) {
                        digitalChequeRevokeViewModel.launch((MutableLiveData) digitalChequeRevokeViewModel.revokeResult, (Callback1) new DigitalChequeRevokeViewModel$RevokeRequest(digitalChequeRevokeViewModel, null));
                    }
                } catch (Exception e) {
                    ClassRefs.of(digitalChequeRevokeViewModel.getClass()).getSimpleName();
                    String.valueOf(e.getMessage());
                    NoOpLogger.log();
                }
            }
        } catch (Exception e2) {
            String.valueOf(e2.getMessage());
            NoOpLogger.log();
        }
    }

    /**
     * Bound to the view's lifecycle owner, so delivery stops when the view is destroyed and a
     * recreated view registers afresh.
     */
    @Override
    protected final void observeViewModel() {
        try {
            BaseViewModel baseViewModel = this.viewModel;
            if (baseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                baseViewModel = null;
            }
            ((LiveData) ((DigitalChequeRevokeViewModel) baseViewModel).revokeResult).observe(getViewLifecycleOwner(), (Observer) new DigitalChequeRevokeFragment$ObserverWrapper(new DigitalChequeRevokeFragment$StateHandler(this)));
        } catch (Exception e) {
            String.valueOf(e.getMessage());
            NoOpLogger.log();
        }
    }

    /**
     * Builds the dialog body with the reference number formatted into its template. If filling it
     * in fails, a fresh copy of the layout is returned without the number.
     */
    private View createSuccessView(String str) {
        View successView;
        try {
            successView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_success_revoke_cheque, (ViewGroup) null);
            TextView textView = (TextView) successView.findViewById(R.id.reference_number_text_view);
            View findViewById = successView.findViewById(R.id.titleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "");
            TextView textView2 = (TextView) findViewById;
            // Style 1 is Typeface.BOLD. Passing the current typeface keeps the font family and
            // only adds bold.
            textView2.setTypeface(textView2.getTypeface(), 1);
            StringHelper stringHelper = StringHelper.INSTANCE;
            String string = getString(R.string.digital_cheque_revoke_reference_number_with_value);
            Intrinsics.checkNotNullExpressionValue(string, "");
            String format = String.format(string, Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "");
            textView.setText(format);
        } catch (Exception e) {
            ClassRefs.of(getClass()).getSimpleName();
            String.valueOf(e.getMessage());
            NoOpLogger.log();
            // Fall back to the plain layout without the reference number
            successView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_success_revoke_cheque, (ViewGroup) null);
        }
        return successView;
    }

    /**
     * Value 8 is View.GONE. A row with no text is removed from layout instead of showing an empty
     * value.
     */
    private final void bindRow(ResponsiveTextRowComponent responsiveTextRowComponent, String str) {
        try {
            if (UiUtils.isNotEmpty(str)) {
                responsiveTextRowComponent.binding.valueText.setText(str);
            } else {
                responsiveTextRowComponent.setVisibility(8);
            }
        } catch (Exception e) {
            ClassRefs.of(getClass()).getSimpleName();
            String.valueOf(e.getMessage());
            NoOpLogger.log();
        }
    }

    @Override
    public final void setupBackPress() {
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        DigitalChequeRevokeFragment fragment = this;
        // Enabled from the start and tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                fragment.requireActivity().finish();
            }
        });
    }

    /**
     * The dialog is not cancelable, so it can only be left through detail, which opens cheque
     * detail, or close, which finishes the activity. Any exception is logged and no dialog
     * appears.
     */
    public static final void showSuccessDialog(final DigitalChequeRevokeFragment digitalChequeRevokeFragment, String str) {
        try {
            View successView = digitalChequeRevokeFragment.createSuccessView(str);
            UiUtils.applyTypeface((ViewGroup) (successView != null ? successView.findViewById(R.id.constraintRoot) : null), Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
            MessageDialog.Builder builder = new MessageDialog.Builder(digitalChequeRevokeFragment.requireActivity());
            builder.params.iconRes = R.drawable.ic_success_light;
            CharSequence string = digitalChequeRevokeFragment.getString(R.string.digital_cheque_revoke_request_successfully_registered);
            builder.params.title = string;
            builder.params.titleColorRes = R.color.successTextColor;
            builder.params.contentView = successView;
            builder.params.style = 0;
            CharSequence string2 = digitalChequeRevokeFragment.getString(R.string.cmd_detail);
            DetailClickListener detailListener = new DetailClickListener(digitalChequeRevokeFragment);
            builder.params.positiveText = string2;
            builder.params.positiveListener = detailListener;
            CharSequence string3 = digitalChequeRevokeFragment.getString(R.string.cmd_close);
            CloseClickListener closeListener = new CloseClickListener(digitalChequeRevokeFragment);
            builder.params.negativeText = string3;
            builder.params.negativeListener = closeListener;
            builder.params.cancelable = false;
            builder.show();
        } catch (Exception e) {
            String.valueOf(e.getMessage());
            NoOpLogger.log();
        }
    }

    @Override
    public final void setToolbarTitle(ToolbarBinding toolbarBinding, String str, boolean z) {
        Intrinsics.checkNotNullParameter(toolbarBinding, "");
        toolbarBinding.setTitleHidden(Boolean.valueOf(z));
        if (z) {
            toolbarBinding.setTitle("");
        } else {
            toolbarBinding.setTitle(str);
        }
    }
}
