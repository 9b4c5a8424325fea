/*
 * Shows one digital cheque satchel entry, which comes in through the navigation arguments, twice:
 * once in a details layout and once in a receipt layout. onCreateView must run first, because it
 * inflates and stores the binding that both onViewCreated and shareReceipt read, and both of them
 * throw if that binding is unset. onViewCreated loads the cheque model from the arguments and
 * fills both layouts with the same label and value rows through bindDetails. It then copies the
 * status text and style onto both status views. Last, it wires the host activity's toolbar action
 * button to a click listener built with this fragment. shareReceipt passes the scroll view and the
 * fragment's lifecycle scope to a screenshot sharing helper.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavArgsLazy;

import mobile.banking.activity.DigitalChequeSatchelActivity;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel;
import mobile.banking.view.StatusTextView;
import mobile.banking.viewmodel.DigitalChequeSatchelViewModel;
import hb.BaseFragment2;
import support.ActivityDigitalChequeSatchelBinding;
import support.FragmentDigitalChequeSatchelDetailsBinding;

/**
 * Uses the satchel view model as the base class type, but the cheque it shows comes from the
 * navigation arguments, not from that view model.
 */
public final class DigitalChequeSatchelDetailsFragment
        extends BaseFragment2<DigitalChequeSatchelViewModel> {
    /**
     * Lazily resolves the navigation arguments, which are first read when onViewCreated calls
     * getValue.
     */
    private final NavArgsLazy argsLazy$;
    /**
     * Set in onCreateView. Every reader checks it and throws UninitializedPropertyAccessException
     * while it is still null.
     */
    private FragmentDigitalChequeSatchelDetailsBinding binding;
    private boolean enabled = true;
    /**
     * Taken from the navigation arguments in onViewCreated. When it is null, both layouts stay
     * empty and null goes to both status views.
     */
    private DigitalChequeSatchelModel cheque;

    /**
     * The byte parameter is ignored, and this constructor only forwards to the boolean one. It is
     * reached from the public no-argument constructor.
     */
    private DigitalChequeSatchelDetailsFragment(byte tag) {
        this(true);
    }

    /**
     * The boolean is ignored. This constructor hands the details layout id to the base class and
     * prepares the lazy argument reader.
     */
    private DigitalChequeSatchelDetailsFragment(boolean init) {
        super(mob.banking.android.R.layout.fragment_digital_cheque_satchel_details);
        Fragment fragment = (Fragment) this;
        // The arguments class is resolved through Kotlin reflection, and a
        // FragmentArgumentsProvider built from this fragment supplies the source that the
        // arguments are read from.
        argsLazy$ = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(
                DigitalChequeSatchelDetailsFragmentArgs.class),
                (Function0) (new FragmentArgumentsProvider(fragment)));
    }

    /**
     * Nothing is observed here, because the screen's data comes only from the navigation
     * arguments.
     */
    @Override
    protected final void observeViewModel() {
    }

    /**
     * Left empty, since view setup happens in onViewCreated instead.
     */
    @Override
    protected final void setupViews() {
    }

    /**
     * Returns the enabled field, which starts true and is never reassigned in this class.
     */
    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /**
     * Inflates through the base class helper and stores the result in binding before returning its
     * root, so that later callbacks can read the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // checkNotNullParameter throws when the inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "");
        ViewDataBinding binding = inflateBinding(mob.banking.android.R.layout.fragment_digital_cheque_satchel_details,
                container);
        Intrinsics.checkNotNull(binding);
        // The cast assumes the inflated layout is the details layout; any other binding type
        // throws ClassCastException here.
        FragmentDigitalChequeSatchelDetailsBinding detailsBinding = (FragmentDigitalChequeSatchelDetailsBinding) binding;
        this.binding = detailsBinding;
        FragmentDigitalChequeSatchelDetailsBinding rootBinding = null;

        // After the non-null check above, this always takes the else branch. A null binding would
        // already have thrown before getRoot is reached.
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            rootBinding = detailsBinding;
        }
        View rootView = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(rootView, "");
        return rootView;
    }

    /**
     * Requires onCreateView to have set binding. The order of steps matters: cheque must be read
     * before bindDetails runs, because bindDetails returns early while cheque is null.
     */
    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        ActivityDigitalChequeSatchelBinding activityBinding = null;
        // The first getValue reads the arguments, and the model taken from them may be null.
        cheque = ((DigitalChequeSatchelDetailsFragmentArgs) this.argsLazy$.getValue()).model;
        FragmentDigitalChequeSatchelDetailsBinding viewBinding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs. The same guard is repeated before each read of binding.
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        LinearLayout linearLayout = viewBinding.detailsLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "");
        // The details and receipt layouts get identical rows, so a row added in bindDetails
        // appears in both.
        bindDetails(linearLayout);

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        LinearLayout linearLayout2 = viewBinding.receiptLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "");
        bindDetails(linearLayout2);

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }

        // Both status views get their text and style from the same two model fields, and with no
        // cheque each one receives null.
        viewBinding.statusView.setText(cheque != null ? cheque.getChequeStatusDescription() : null);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        StatusTextView statusTextView = viewBinding.statusView;
        // StatusStyleMapper picks the style from the satchel state, not from the status
        // description that is shown as text.
        statusTextView.setStatusStyle(StatusStyles.StatusStyleMapper.toStyle(cheque != null ? cheque.getDigitalSatchelState() : null));

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        viewBinding.receiptStatusView.setText(cheque != null ? cheque.getChequeStatusDescription() : null);
        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewBinding = null;
        }
        StatusTextView statusTextView2 = viewBinding.receiptStatusView;
        statusTextView2.setStatusStyle(StatusStyles.StatusStyleMapper.toStyle(cheque != null ? cheque.getDigitalSatchelState() : null));

        // checkNotNull throws if the fragment is not attached. The cast below then requires the
        // host to be a DigitalChequeSatchelActivity, or it throws ClassCastException.
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        // Reads the activity's binding field, which must already be set, or
        // UninitializedPropertyAccessException is thrown.
        ActivityDigitalChequeSatchelBinding currentBinding = ((DigitalChequeSatchelActivity) activity).binding;
        if (currentBinding != null) {
            activityBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        // The toolbar button belongs to the activity, so this replaces any listener set on it
        // earlier with one bound to this fragment.
        activityBinding.toolbar.actionButton.setOnClickListener(new DetailsActionClickListener(this));

    }

    /**
     * Appends the cheque's label and value rows to the given container in a fixed order through
     * DateUtils2, and does nothing when cheque is null. Rows are only ever added, so calling this
     * twice on one container duplicates them.
     */
    private final void bindDetails(LinearLayout container) {
        DigitalChequeSatchelModel digitalChequeSatchelModel = cheque;
        if (digitalChequeSatchelModel == null) {
            return;
        }

        Integer bankLogo2 = digitalChequeSatchelModel.getBankLogo();
        // The logo id is a required argument to addLogoRow, so a null logo drops the bank name row
        // entirely.
        if (bankLogo2 != null) {
            int intValue = bankLogo2;

            DateUtils2 helper = DateUtils2.INSTANCE;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            DateUtils2.addLogoRow(helper, container, requireContext, getString(mob.banking.android.R.string.digital_cheque_cashing_satchel_bank_name), digitalChequeSatchelModel.getBankName(), intValue, false, true);
        }
        // From here on, every row is added whatever its value, including null values from the
        // model.
        DateUtils2 helper2 = DateUtils2.INSTANCE;
        Context requireContext2 = requireContext();
        // The branch code is turned into text with String.valueOf before it is shown.
        String valueOf = String.valueOf(digitalChequeSatchelModel.getBranchCode());
        int i = mob.banking.android.R.color.textColor1;
        DateUtils2.addRow(helper2, container, requireContext2, getString(mob.banking.android.R.string.digital_cheque_satchel_branch_code),
                valueOf, i, false);
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.sayadChequeId),
                digitalChequeSatchelModel.getSayadId(), mob.banking.android.R.color.textColor1, false);
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.chequeSerialNumber),
                digitalChequeSatchelModel.getSerialNo(), mob.banking.android.R.color.textColor1, false);
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.chequeSeriesNumber),
                digitalChequeSatchelModel.getSeriesNo(), mob.banking.android.R.color.textColor1, false);
        // The amount is turned into text and formatted by formatAmount, then shown with the green
        // rial drawable in colorAccept. The icon is 35dp each way, converted to pixels by dpToPx.
        DateUtils2.addIconRow(container, requireContext(),
                getString(mob.banking.android.R.string.cheque_Amount),
                DateUtils2.formatAmount(String.valueOf(digitalChequeSatchelModel.getAmount())),
                mob.banking.android.R.drawable.green_rial_without_padding,
                mob.banking.android.R.color.colorAccept, false, 15,
                false,false, (int) UiUtils.dpToPx(35.0f),
                (int) UiUtils.dpToPx(35.0f), (Integer) null, 1);
        // The source IBAN is formatted by ShebaUtils.formatSheba before it is displayed.
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.digital_cheque_cashing_sheba_title),
                mobile.banking.util.ShebaUtils.formatSheba(digitalChequeSatchelModel.getFromIban()),
                mob.banking.android.R.color.textColor1, false);
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.chequeExpireDate),
                digitalChequeSatchelModel.getDueDate(), mob.banking.android.R.color.textColor1, false);
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.digital_cheque_media),
                digitalChequeSatchelModel.getChequeMediaDescription(), mob.banking.android.R.color.textColor1, false);
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.cheque_Type),
                digitalChequeSatchelModel.getChequeTypeDescription(), mob.banking.android.R.color.textColor1, false);
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.chequeBlockStatus),
                digitalChequeSatchelModel.getBlockStatusDescription(), mob.banking.android.R.color.textColor1, false);

        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.chequeGuaranteeStatus),
                digitalChequeSatchelModel.getGuaranteeStatusDescription(), mob.banking.android.R.color.textColor1, false);

        // getShared and getLocked are passed straight to addRow as the value text for the shared
        // and cash-ability labels.
        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(),
                getString(mob.banking.android.R.string.digital_cheque_shared_cheque),
                digitalChequeSatchelModel.getShared(), mob.banking.android.R.color.textColor1, false);

        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(), 
                getString(mob.banking.android.R.string.digital_cheque_cash_ability),
                digitalChequeSatchelModel.getLocked(), mob.banking.android.R.color.textColor1, false);

        DateUtils2.addRow(DateUtils2.INSTANCE, container, requireContext(), 
                getString(mob.banking.android.R.string.chequeDescription),
                digitalChequeSatchelModel.getDescription(), mob.banking.android.R.color.textColor1, false);

    }

    /**
     * Static, and takes the fragment as a parameter. It needs onCreateView to have set binding, or
     * it throws UninitializedPropertyAccessException.
     */
    public static void shareReceipt(DigitalChequeSatchelDetailsFragment digitalChequeSatchelDetailsFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeSatchelDetailsFragment, "");
        DateUtils2 helper = DateUtils2.INSTANCE;
        FragmentDigitalChequeSatchelDetailsBinding detailsBinding = digitalChequeSatchelDetailsFragment.binding;
        if (detailsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            detailsBinding = null;
        }
        NestedScrollView nestedScrollView = detailsBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "");
        // Passes the whole scroll view, a fixed label and the fragment's lifecycle scope to
        // shareScreenshot. Coroutines in that scope are cancelled when the fragment's lifecycle is
        // destroyed.
        DateUtils2.shareScreenshot(nestedScrollView, "digital cheque issue receipt", (CoroutineScope) LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) digitalChequeSatchelDetailsFragment));
    }

    /**
     * The public no-argument constructor lets the system recreate the fragment. It chains through
     * the byte and boolean constructors.
     */
    public DigitalChequeSatchelDetailsFragment() {
        this((byte) 0);
    }
}
