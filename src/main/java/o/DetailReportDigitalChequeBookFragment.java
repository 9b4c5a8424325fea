/*
 * Shows one digital cheque book record on a detail screen. The record comes from navigation
 * arguments, read lazily through NavArgsLazy and FragmentArgumentsGetter. onCreateView inflates
 * and stores the layout binding, and setupViews uses that binding to fill each row. Each value is
 * turned into text and shown in its row, or the row is hidden when PhoneValidator.hasValue rejects
 * it; the request date is parsed and reformatted, and the status row gets a style picked from the
 * numeric status. setupViews needs onCreateView to have run first, because every binding access
 * throws while the field is unset.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import java.util.Date;

import mobile.banking.rest.entity.ChequeType;
import mobile.banking.rest.entity.SearchChequeBookList;
import mobile.banking.view.CustomTextViewMultiLine;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;
import mobile.banking.viewmodel.ReportDetailsViewModel;
import hb.BaseFragment2;
import support.FragmentDetailReportDigitalChequeBookBinding;

public final class DetailReportDigitalChequeBookFragment extends BaseFragment2<ReportDetailsViewModel> {
    /**
     * Stays null until onCreateView runs. Each read below checks it and throws an
     * uninitialized-property exception instead of dereferencing null.
     */
    private FragmentDetailReportDigitalChequeBookBinding binding;
    /**
     * Resolved on the first getValue, which reads the fragment arguments, so it must not be read
     * before arguments are attached.
     */
    private final NavArgsLazy<DetailReportDigitalChequeBookFragmentArgs> args;

    /**
     * Set to true in the constructor and never changed anywhere in this class.
     */
    private boolean enabled;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Inflates through the base class helper with this fragment's layout id. The non-null check
     * fails fast if inflation returned null, and the cast then assumes the generated binding type.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        ViewDataBinding inflate = inflateBinding(getLayoutId(), viewGroup);
        Intrinsics.checkNotNull(inflate);
        FragmentDetailReportDigitalChequeBookBinding fragmentBinding = (FragmentDetailReportDigitalChequeBookBinding) inflate;
        Intrinsics.checkNotNullParameter(fragmentBinding, "");
        this.binding = fragmentBinding;
        // Cannot be true right after the assignment. throwUninitializedPropertyAccessException
        // throws, so the null assignment after it never completes.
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
    }

    @Override
    protected final void setupViews() {
        // Reading args here triggers the lazy lookup, and fromBundle throws if the detail argument
        // is missing or null.
        SearchChequeBookList detail = ((DetailReportDigitalChequeBookFragmentArgs) ((kotlin.Lazy) this.args).getValue()).detail;
        String depositNumber = String.valueOf(detail.getCommittedDepositNumber());
        FragmentDetailReportDigitalChequeBookBinding depositBinding = this.binding;
        FragmentDetailReportDigitalChequeBookBinding resolvedBinding = null;
        if (depositBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            depositBinding = null;
        }
        TextRowComponent depositRow = depositBinding.committedDepositNumberRow;
        Intrinsics.checkNotNullExpressionValue(depositRow, "");
        bindText(depositNumber, depositRow);
        ChequeType chequeType = detail.getChequeType();
        // A missing cheque type gives the text "null", because String.valueOf prints null that
        // way. That text then goes through bindText like any other value.
        String chequeTypeDescription = String.valueOf(chequeType != null ? chequeType.getDescription() : null);
        FragmentDetailReportDigitalChequeBookBinding chequeTypeBinding = this.binding;
        if (chequeTypeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            chequeTypeBinding = null;
        }
        TextRowComponent chequeTypeRow = chequeTypeBinding.chequeTypeRow;
        Intrinsics.checkNotNullExpressionValue(chequeTypeRow, "");
        bindText(chequeTypeDescription, chequeTypeRow);
        String chequeBookCount = String.valueOf(detail.getChequeBookCount());
        FragmentDetailReportDigitalChequeBookBinding countBinding = this.binding;
        if (countBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            countBinding = null;
        }
        TextRowComponent countRow = countBinding.chequeBookCountRow;
        Intrinsics.checkNotNullExpressionValue(countRow, "");
        bindText(chequeBookCount, countRow);
        String requestCode = String.valueOf(detail.getRequestCode());
        FragmentDetailReportDigitalChequeBookBinding requestCodeBinding = this.binding;
        if (requestCodeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            requestCodeBinding = null;
        }
        // This row is a ResponsiveTextRowComponent whose value view sits under views rather than
        // binding. bindText cannot take it, so the same style, text and size steps are repeated
        // inline.
        ResponsiveTextRowComponent requestCodeRow = requestCodeBinding.requestCodeRow;
        Intrinsics.checkNotNullExpressionValue(requestCodeRow, "");
        if (PhoneValidator.hasValue(requestCode)) {
            DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
            TextView requestCodeView = requestCodeRow.views.valueView;
            Intrinsics.checkNotNullExpressionValue(requestCodeView, "");
            DateUtils2.applyValueStyle(requestCodeView);
            requestCodeRow.views.valueView.setText((CharSequence) requestCode);
            requestCodeRow.views.valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        } else {
            // The hidden row takes no space in the layout.
            requestCodeRow.setVisibility(View.GONE);
        }
        String requestDate = String.valueOf(detail.getRequestDate());
        if (PhoneValidator.hasValue(requestDate)) {
            FragmentDetailReportDigitalChequeBookBinding requestDateBinding = this.binding;
            if (requestDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                requestDateBinding = null;
            }
            TextView textView = requestDateBinding.requestDateRow.binding.valueText;
            DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
            Intrinsics.checkNotNullParameter((Object) requestDate, "");
            // If DateParser cannot parse the date, setup ends with an IllegalArgumentException
            // wrapping the ParseException, rather than hiding the row.
            Date date; try { date = DateParser.parse(requestDate); } catch (java.text.ParseException e) { throw new IllegalArgumentException(e); }
            Intrinsics.checkNotNullExpressionValue(date, "");
            textView.setText((CharSequence) DateUtils2.formatDate(date, false));
        } else {
            FragmentDetailReportDigitalChequeBookBinding requestDateBinding = this.binding;
            if (requestDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                requestDateBinding = null;
            }
            requestDateBinding.requestDateRow.setVisibility(View.GONE);
        }
        // The status row is shown only when a description exists. The style follows the numeric
        // status; a null status leaves the style null, but the text is still set.
        if (UiUtils.isNotEmpty(detail.getStatusDescription())) {
            FragmentDetailReportDigitalChequeBookBinding statusBinding = this.binding;
            if (statusBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                statusBinding = null;
            }
            StatusTextView statusTextView = statusBinding.statusRow.binding.statusTextView;
            Integer status = detail.getStatus();
            StatusStyle statusStyle;
            if (status != null) {
                int statusCode = status.intValue();
                // Maps the numeric status code to the StatusStyle that the status view displays.
                statusStyle = StatusStyles.StatusStyleMapper.toStyle(statusCode);
            } else {
                statusStyle = null;
            }
            statusTextView.setStatusStyle(statusStyle);
            FragmentDetailReportDigitalChequeBookBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                resolvedBinding = textBinding;
            }
            resolvedBinding.statusRow.binding.statusTextView.setText(detail.getStatusDescription());
            // Returning here skips the code below that hides the status row.
            return;
        }
        FragmentDetailReportDigitalChequeBookBinding hiddenBinding = this.binding;
        if (hiddenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            resolvedBinding = hiddenBinding;
        }
        resolvedBinding.statusRow.setVisibility(View.GONE);
    }

    // Shows the value in the row, or hides the row when there is nothing to show.
    private static void bindText(String value, TextRowComponent row) {
        if (PhoneValidator.hasValue(value)) {
            DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
            TextView textView = row.binding.valueText;
            Intrinsics.checkNotNullExpressionValue(textView, "");
            DateUtils2.applyValueStyle(textView);
            row.binding.valueText.setText((CharSequence) value);
            // This is 15sp. It is set after applyValueStyle so it
            // overrides any size the style sets.
            row.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
            return;
        }
        // A row hidden here stays hidden, because nothing in this class makes it visible again.
        row.setVisibility(View.GONE);
    }

    /**
     * Left empty: this screen reads only the arguments passed at navigation and observes nothing.
     */
    @Override
    protected final void observeViewModel() {
    }

    private DetailReportDigitalChequeBookFragment(byte b) {
        this(true);
    }

    /**
     * This public no-arg constructor, which Android needs to recreate fragments, chains through
     * the byte and boolean overloads. Those pass the layout id to BaseFragment2 and set up the
     * lazy args.
     */
    public DetailReportDigitalChequeBookFragment() {
        this((byte) 0);
    }

    private DetailReportDigitalChequeBookFragment(boolean z) {
        super(mob.banking.android.R.layout.fragment_detail_report_digital_cheque_book);
        this.enabled = true;
        Fragment fragment = this;
        // NavArgsLazy calls the args class's static fromBundle on the Bundle that the getter
        // supplies.
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DetailReportDigitalChequeBookFragmentArgs.class), new FragmentArgumentsGetter(fragment));
    }
}
