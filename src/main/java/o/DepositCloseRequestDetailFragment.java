/*
 * Shows the details of one deposit close request that arrives as a navigation argument.
 * onCreateView inflates and stores the binding, and setupViews later reads the response model from
 * the lazy navigation args and writes each field into its row. The helpers at the bottom either
 * fill a row's value text at 15sp or hide the row with GONE when the value fails
 * PhoneValidator.isValid. The state and request gateway codes are mapped to fixed labels, and the
 * state also picks the status style. Any exception while filling the rows is logged and swallowed,
 * so the screen can be left partly filled.
 */
package o;

import common.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import mobile.banking.rest.entity.DepositCloseResponseModel;
import mobile.banking.util.FeatureFlags;
import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.DepositCloseViewModel;

/**
 * Uses DepositCloseViewModel as its view model. initData and initListeners do nothing, so all the
 * work happens in onCreateView and setupViews.
 */
public final class DepositCloseRequestDetailFragment extends BaseVmFragment<DepositCloseViewModel> {
    
    /**
     * Never reassigned in this class, so isActivityScoped returns true for every instance.
     */
    private boolean enabled = true;
    /**
     * Null until onCreateView runs; each read in setupViews checks it and throws if it is still
     * unset.
     */
    private FragmentDepositCloseRequestDetailBinding binding;
    /**
     * Resolved on the first getValue call, which reads the arguments bundle through
     * FragmentArgumentsProducer.
     */
    private final NavArgsLazy<DepositCloseRequestDetailFragmentArgs> args;

    @Override
    public final boolean isActivityScoped() {
        return this.enabled;
    }

    
    /**
     * Passes the layout id to the base class, where getLayoutId later returns it for inflation in
     * onCreateView.
     */
    public DepositCloseRequestDetailFragment() {
        super(mob.banking.android.R.layout.fragment_deposit_close_request_detail);
        final Fragment fragment = this;
        // The producer throws IllegalStateException when the fragment has no arguments, but only
        // once the args are first read, not at construction time.
        this.args = new NavArgsLazy<DepositCloseRequestDetailFragmentArgs>(Reflection.getOrCreateKotlinClass(DepositCloseRequestDetailFragmentArgs.class), new FragmentArgumentsProducer(fragment));
    }

    /**
     * Left empty: this screen loads nothing, because all of its data comes from the navigation
     * argument.
     */
    @Override // o.BaseVmFragment
    protected final void initData() {
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // The binding must be stored here because setupViews reads every row from it. The cast
        // assumes the layout id inflates this fragment's binding.
        ViewDataBinding inflated = inflateBinding(getLayoutId(), viewGroup);
        // Fails fast if inflateBinding returned null, so the cast below never sees null.
        Intrinsics.checkNotNull(inflated);
        this.binding = (FragmentDepositCloseRequestDetailBinding) inflated;
        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    /**
     * Left empty: the screen only displays data and registers no listeners.
     */
    @Override // o.BaseVmFragment
    protected final void initListeners() {
    }

    /**
     * Must run after onCreateView, because every row is reached through the stored binding.
     */
    @Override // o.BaseVmFragment
    protected final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        // Everything below runs inside one try, so a failure at any row leaves the rows before it
        // filled and the rows after it at their layout defaults.
        try {
            // This is the first read of the lazy args; a missing arguments bundle throws here and
            // ends up in the catch below.
            DepositCloseResponseModel depositCloseResponseModel = this.args.getValue().response;
            // With no response model every row keeps what the layout inflated.
            if (depositCloseResponseModel == null) {
                return;
            }
            FragmentDepositCloseRequestDetailBinding commentBinding = null;
            String valueOf = String.valueOf(depositCloseResponseModel.getDepositNumber());
            FragmentDepositCloseRequestDetailBinding layoutBinding = this.binding;
            // This guard repeats before each row; it throws when onCreateView has not stored a
            // binding.
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding = null;
            }
            TextRowComponent textRowComponent = layoutBinding.depositNumberRow;
            Intrinsics.checkNotNullExpressionValue(textRowComponent, "");
            // The deposit number row is hidden if its text fails PhoneValidator.isValid.
            setTextRow(valueOf, textRowComponent);
            String valueOf2 = String.valueOf(depositCloseResponseModel.getAmountSettlementDepositNumber());
            FragmentDepositCloseRequestDetailBinding layoutBinding2 = this.binding;
            if (layoutBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding2 = null;
            }
            TextRowComponent textRowComponent4 = layoutBinding2.settlementDepositRow;
            Intrinsics.checkNotNullExpressionValue(textRowComponent4, "");
            setTextRow(valueOf2, textRowComponent4);
            // The branch row does not go through setTextRow, because it shows a looked-up name and
            // not the raw code.
            String valueOf3 = String.valueOf(depositCloseResponseModel.getAgentBranchCode());
            FragmentDepositCloseRequestDetailBinding layoutBinding3 = this.binding;
            if (layoutBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding3 = null;
            }
            TextRowComponent textRowComponent7 = layoutBinding3.agentBranchRow;
            Intrinsics.checkNotNullExpressionValue(textRowComponent7, "");
            String str4 = valueOf3;
            // The row is shown only when both the code and the name from
            // FeatureFlags.getBranchName pass isValid. The name is looked up again on the next
            // line.
            if (PhoneValidator.isValid(str4) && PhoneValidator.isValid(FeatureFlags.getBranchName(str4))) {
                textRowComponent7.binding.valueText.setText(FeatureFlags.getBranchName(str4));
                // The text is 15 scaled pixels.
                textRowComponent7.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            } else {
                // The hidden row also gives up its space in the layout.
                textRowComponent7.setVisibility(View.GONE);
            }
            // The flag only chooses which string resource goes into the close type row. The text
            // lands in the row's value text, because titleView returns valueText.
            if (depositCloseResponseModel.getPartialCloseDeposit()) {
                FragmentDepositCloseRequestDetailBinding layoutBinding5 = this.binding;
                if (layoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    layoutBinding5 = null;
                }
                TextRowComponent textRowComponent10 = layoutBinding5.closeTypeRow;
                Intrinsics.checkNotNullExpressionValue(textRowComponent10, "");
                TextView titleView = titleView(textRowComponent10);
                String string = getString(mob.banking.android.R.string.detailTypeDepositClose);
                Intrinsics.checkNotNullExpressionValue(string, "");
                titleView.setText(string);
            } else {
                FragmentDepositCloseRequestDetailBinding layoutBinding6 = this.binding;
                if (layoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    layoutBinding6 = null;
                }
                TextRowComponent textRowComponent12 = layoutBinding6.closeTypeRow;
                Intrinsics.checkNotNullExpressionValue(textRowComponent12, "");
                TextView titleView2 = titleView(textRowComponent12);
                String string2 = getString(mob.banking.android.R.string.totalTypeDepositClose);
                Intrinsics.checkNotNullExpressionValue(string2, "");
                titleView2.setText(string2);
            }
            FragmentDepositCloseRequestDetailBinding layoutBinding7 = this.binding;
            if (layoutBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding7 = null;
            }
            // The status text sits inside the nested binding of the status layout.
            StatusTextView statusTextView2 = layoutBinding7.statusLayout.binding.statusTextView;
            // Label for the request's main state
            switch (depositCloseResponseModel.getMainState()) {
                // Each of states 1 to 5 gets its own fixed label, and any other state, including 0
                // or a negative number, falls to the default label.
                case 1:
                    requireActivity();
                    statusTextView2.setText("\u062b\u0628\u062a \u0634\u062f\u0647".toString());
                    break;
                case 2:
                    requireActivity();
                    statusTextView2.setText("\u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647".toString());
                    break;
                case 3:
                    requireActivity();
                    statusTextView2.setText("\u0631\u062f \u0634\u062f\u0647".toString());
                    break;
                case 4:
                    requireActivity();
                    statusTextView2.setText("\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc".toString());
                    break;
                case 5:
                    requireActivity();
                    statusTextView2.setText("\u0644\u063a\u0648 \u0634\u062f\u0647 \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631".toString());
                    break;
                default:
                    requireActivity();
                    statusTextView2.setText("\u0646\u0627\u0645\u0634\u062e\u0635".toString());
                    break;
            }
            FragmentDepositCloseRequestDetailBinding layoutBinding8 = this.binding;
            if (layoutBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding8 = null;
            }
            StatusTextView statusTextView3 = layoutBinding8.statusLayout.binding.statusTextView;
            // The style is taken from the same main state as the label above, so text and style
            // stay in step. The mapping itself is in DepositCloseState.
            statusTextView3.setStatusStyle(DepositCloseState.Companion.styleOf(depositCloseResponseModel.getMainState()));
            FragmentDepositCloseRequestDetailBinding layoutBinding9 = this.binding;
            if (layoutBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding9 = null;
            }
            TextRowComponent textRowComponent14 = layoutBinding9.requestGatewayRow;
            Intrinsics.checkNotNullExpressionValue(textRowComponent14, "");
            TextView titleView3 = titleView(textRowComponent14);
            // The text goes into the value text of the gateway row, through titleView, which also
            // sets it to 15sp.
            int requestGateway = depositCloseResponseModel.getRequestGateway();
            // Label for the channel the request came from
            String str5 = "\u0647\u0645\u0631\u0627\u0647 \u0628\u0627\u0646\u06a9";
            switch (requestGateway) {
                case 1:
                    requireActivity();
                    str5 = "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0627\u0646\u06a9";
                    break;
                case 2:
                    requireActivity();
                    str5 = "\u062a\u0644\u0641\u0646 \u0628\u0627\u0646\u06a9";
                    break;
                case 4:
                    requireActivity();
                    break;
                default:
                    requireActivity();
                    break;
            }
            // Written after the switch, so whichever label the gateway picked is shown exactly
            // once.
            titleView3.setText(str5);
            String valueOf4 = String.valueOf(depositCloseResponseModel.getRequestTime());
            FragmentDepositCloseRequestDetailBinding layoutBinding10 = this.binding;
            if (layoutBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding10 = null;
            }
            TextRowComponent textRowComponent16 = layoutBinding10.requestTimeRow;
            Intrinsics.checkNotNullExpressionValue(textRowComponent16, "");
            // Request time and state time use setDateRow, which shows a formatted date instead of
            // the raw text.
            setDateRow(valueOf4, textRowComponent16);
            String valueOf5 = String.valueOf(depositCloseResponseModel.getStateTime());
            FragmentDepositCloseRequestDetailBinding layoutBinding11 = this.binding;
            if (layoutBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                layoutBinding11 = null;
            }
            TextRowComponent textRowComponent18 = layoutBinding11.stateTimeRow;
            Intrinsics.checkNotNullExpressionValue(textRowComponent18, "");
            setDateRow(valueOf5, textRowComponent18);
            // The comment goes in a ResponsiveTextRowComponent, whose value view is reached
            // through views, not binding.
            String valueOf6 = String.valueOf(depositCloseResponseModel.getComment());
            FragmentDepositCloseRequestDetailBinding layoutBinding12 = this.binding;
            if (layoutBinding12 == null) {
                // On this path the call throws, so commentBinding is only read after it has been
                // set from the stored binding.
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                commentBinding = layoutBinding12;
            }
            ResponsiveTextRowComponent responsiveTextRowComponent = commentBinding.commentRow;
            Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
            String str6 = valueOf6;
            // Same rule as setTextRow: a comment that fails PhoneValidator.isValid hides the whole
            // row.
            if (PhoneValidator.isValid(str6)) {
                TextView customTextViewMultiLine = responsiveTextRowComponent.views.valueView;
                Intrinsics.checkNotNullExpressionValue(customTextViewMultiLine, "");
                DateUtils2.prepareTextView(customTextViewMultiLine);
                responsiveTextRowComponent.views.valueView.setText(str6);
                responsiveTextRowComponent.views.valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
                // Returns early so that the shown comment row is not hidden by the line that
                // follows.
                return;
            }
            responsiveTextRowComponent.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("DepositCloseRequestDetail", "Could not fill deposit close details", e);
            // Also reports to the app's own error logger after the Android log entry.
            ErrorLogger.log();
        }
    }

    /**
     * Fills a plain value row. The text passes through DateUtils2.prepareTextView first, then is
     * set at 15sp. A value that fails isValid hides the row with GONE, so it takes no space.
     */
    private static void setTextRow(String str, TextRowComponent textRowComponent) {
        if (PhoneValidator.isValid(str)) {
            TextView textView = textRowComponent.binding.valueText;
            Intrinsics.checkNotNullExpressionValue(textView, "");
            DateUtils2.prepareTextView(textView);
            textView.setText(str);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            return;
        }
        textRowComponent.setVisibility(View.GONE);
    }

    /**
     * Same show-or-hide rule as setTextRow, but the value is passed through DateUtils2.formatDate
     * with the default format, and prepareTextView is not called.
     */
    private static void setDateRow(String str, TextRowComponent textRowComponent) {
        if (PhoneValidator.isValid(str)) {
            TextView textView = textRowComponent.binding.valueText;
            textView.setText(DateUtils2.formatDate(str, DateUtils2.defaultFormat(), true));
            textRowComponent.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            return;
        }
        textRowComponent.setVisibility(View.GONE);
    }

    /**
     * Despite the name, it returns the row's valueText after setting it to 15sp, so callers write
     * into the value column and not into a title.
     */
    private static TextView titleView(TextRowComponent textRowComponent) {
        Intrinsics.checkNotNullParameter(textRowComponent, "");
        textRowComponent.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        TextView textView = textRowComponent.binding.valueText;
        Intrinsics.checkNotNullExpressionValue(textView, "");
        return textView;
    }
}
