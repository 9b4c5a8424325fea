/*
 * Runs the basic-information step of issuing a digital cheque. onCreateView inflates and stores
 * the binding, and onViewCreated attaches the sayad id and next click listeners. observeViewModel
 * connects each input view's LiveData to a setter that writes into the view model's request
 * entity, while EntityUiBinder observes that entity and writes it back to the views. Data
 * therefore circles from view to setter, to entityLiveData, to EntityUiBinder and back to the
 * view. The binding must be stored by onCreateView before any other method reads it, and
 * openSayadList needs a selected deposit with a number or it shows an error.
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import hb.BaseFragment2;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity;
import mobile.banking.viewmodel.DigitalChequeIssueViewModel;

/**
 * getViewModel returns the DigitalChequeIssueViewModel shared with every setter here, and each
 * caller treats a null result as an uninitialized property.
 */
public final class DigitalChequeBasicInfoFragment extends BaseFragment2<DigitalChequeIssueViewModel> {
    /**
     * Assigned in onCreateView and public so EntityUiBinder and the static helpers can reach the
     * views. Every reader throws UninitializedPropertyAccessException while it is null.
     */
    public DigitalChequeBasicInfoBinding binding;
    /**
     * Starts true, and nothing in this class changes it; only getDataBindingEnabled reads it.
     */
    private boolean dataBindingEnabled = true;

    /**
     * Reaches the base constructor with the basic-information layout through two private
     * overloads. The byte and boolean values only select the overload.
     */
    public DigitalChequeBasicInfoFragment() {
        this((byte) 0);
    }

    private DigitalChequeBasicInfoFragment(byte b) {
        this(true);
    }

    private DigitalChequeBasicInfoFragment(boolean z) {
        super(mob.banking.android.R.layout.fragment_digital_cheque_issue_basic_information);
    }

    public final boolean getDataBindingEnabled() {
        return this.dataBindingEnabled;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // Inflates the same layout id given to the base constructor. checkNotNull throws
        // NullPointerException on a null binding, and the cast throws ClassCastException for any
        // other binding type.
        ViewDataBinding viewDataBinding = inflateBinding(mob.banking.android.R.layout.fragment_digital_cheque_issue_basic_information,
                viewGroup);
        Intrinsics.checkNotNull(viewDataBinding);
        DigitalChequeBasicInfoBinding binding = (DigitalChequeBasicInfoBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "");
        // Stored before returning so that onViewCreated, observeViewModel and the click helpers
        // can find it.
        this.binding = binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    /**
     * Static so NextClickListener can call it with the fragment. The navigation uses an action
     * that carries no arguments.
     */
    public static void navigateToReceivers(DigitalChequeBasicInfoFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        DigitalChequeIssueViewModel viewModel = fragment.getViewModel();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        // Navigates to the receivers step only when validateIssue returns true. Otherwise the click
        // does nothing here (validateIssue posts the first failing check's message).
        if (viewModel.validateIssue()) {
            NavController controller = FragmentKt.findNavController((Fragment) fragment);
            NavActionHolder.Marker marker = NavActionHolder.INSTANCE;
            controller.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.to_digitalChequeReceiversFragment));
        }
    }

    /**
     * Reads the deposit from the selector's own LiveData rather than from the request entity, so
     * it follows whatever the selector last emitted.
     */
    public static void openSayadList(DigitalChequeBasicInfoFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        DigitalChequeBasicInfoBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        LiveData<Deposit> depositLiveData = (LiveData) binding.depositSelector.getDepositLiveData();
        Deposit value;
        String number;
        Unit unit;
        // A missing LiveData, no selected deposit, or a deposit without a number all fall through
        // to the error branch. Example: a deposit numbered "100" navigates with depositNumber
        // "100", while no selection shows the empty_deposit text through showError.
        if (depositLiveData != null && (value = depositLiveData.getValue()) != null && (number = value.getNumber()) != null) {
            NavController controller = FragmentKt.findNavController((Fragment) fragment);
            NavActionHolder.Marker marker = NavActionHolder.INSTANCE;
            Intrinsics.checkNotNullParameter((Object) number, "");
            controller.navigate((NavDirections) new NavActionHolder.ToSayadIdListDirections(number));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is non-null only when navigate was called, so it records which branch ran.
        if (unit == null) {
            String string = fragment.getString(mob.banking.android.R.string.empty_deposit);
            Intrinsics.checkNotNullExpressionValue(string, "");
            fragment.showError(string);
        }
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        DigitalChequeBasicInfoBinding sayadBinding = this.binding;
        DigitalChequeBasicInfoBinding nextBinding = null;
        if (sayadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            sayadBinding = null;
        }
        // Both listeners hold this fragment, and binding must already have been set by
        // onCreateView.
        sayadBinding.sayadIdView.setOnClickListener(new SayadClickListener(this));
        DigitalChequeBasicInfoBinding currentBinding = this.binding;
        if (currentBinding != null) {
            nextBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        nextBinding.nextButton.setOnClickListener(new NextClickListener(this));
    }

    @Override
    protected final void observeViewModel() {
        // The entity observer and the view observers sit in separate try blocks. A failure
        // registering the first still lets the second block run, but inside the second block a
        // failure skips every registration after it. Caught exceptions go to NoOpLogger's logError
        // and are not rethrown.
        DigitalChequeBasicInfoBinding amountBinding = null;
        try {
            DigitalChequeIssueViewModel viewModel = this.getViewModel();
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModel = null;
            }
            LiveData<IssueDigitalChequeRequestEntity> entityLiveData = (LiveData) viewModel.entityLiveData;
            // LiveData removes observers bound to the view lifecycle owner when that view is
            // destroyed.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // EntityUiBinder carries entity changes into the views, while the setters registered
            // below carry view changes into the entity.
            Function1 entityBinder = new EntityUiBinder(this);
            entityLiveData.observe(viewLifecycleOwner, (Observer) new FunctionObserver(entityBinder));
        } catch (Exception e) {
            NoOpLogger.INSTANCE.forClass(getClass()).logError();
            e.getMessage();
        }
        try {
            DigitalChequeBasicInfoBinding dueDateBinding = this.binding;
            if (dueDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                dueDateBinding = null;
            }
            // If a view LiveData already holds a value, LiveData delivers it once the view
            // lifecycle is at least STARTED, so existing view state is copied into the entity at
            // that point.
            LiveData<String> dueDateLiveData = (LiveData) dueDateBinding.dueDateView.date;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1 dueDateSetter = new DueDateSetter(this);
            dueDateLiveData.observe(viewLifecycleOwner, (Observer) new FunctionObserver(dueDateSetter));
            DigitalChequeBasicInfoBinding reasonBinding = this.binding;
            if (reasonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                reasonBinding = null;
            }
            LiveData<ChequeReason> reasonLiveData = (LiveData) reasonBinding.infoView.reasonLiveData;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Function1 reasonSetter = new ReasonSetter(this);
            reasonLiveData.observe(viewLifecycleOwner2, (Observer) new FunctionObserver(reasonSetter));
            DigitalChequeBasicInfoBinding descriptionBinding = this.binding;
            if (descriptionBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                descriptionBinding = null;
            }
            // DescriptionSetter casts each emission to String, so this LiveData may only carry
            // String or null values.
            LiveData descriptionLiveData = descriptionBinding.infoView.descriptionLiveData;
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            Function1 descriptionSetter = new DescriptionSetter(this);
            descriptionLiveData.observe(viewLifecycleOwner3, (Observer) new FunctionObserver(descriptionSetter));
            DigitalChequeBasicInfoBinding depositBinding = this.binding;
            if (depositBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                depositBinding = null;
            }
            // DepositSetter also clears the sayad cheque info through fillFromSayad(null) when the
            // selected deposit number changes.
            LiveData<Deposit> depositLiveData = (LiveData) depositBinding.depositSelector.getDepositLiveData();
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            Function1 depositSetter = new DepositSetter(this);
            depositLiveData.observe(viewLifecycleOwner4, (Observer) new FunctionObserver(depositSetter));
            DigitalChequeBasicInfoBinding destDepositBinding = this.binding;
            if (destDepositBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                destDepositBinding = null;
            }
            LiveData<DestDeposit> destDepositLiveData = (LiveData) destDepositBinding.destDepositView.dataLiveData;
            LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
            Function1 destDepositSetter = new DestDepositSetter(this);
            destDepositLiveData.observe(viewLifecycleOwner5, (Observer) new FunctionObserver(destDepositSetter));
            DigitalChequeBasicInfoBinding currentBinding = this.binding;
            if (currentBinding != null) {
                amountBinding = currentBinding;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            // AmountSetter casts each emission to BigDecimal, so this LiveData may only carry
            // BigDecimal or null values.
            LiveData amountLiveData = amountBinding.amountView.amount;
            LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
            Function1 amountSetter = new AmountSetter(this);
            amountLiveData.observe(viewLifecycleOwner6, (Observer) new FunctionObserver(amountSetter));
            return;
        } catch (Exception e) {
            NoOpLogger.INSTANCE.forClass(getClass()).logError();
            e.getMessage();
            return;
        }
    }

    /**
     * Left empty because the views of this step are wired in onViewCreated and observeViewModel.
     */
    @Override
    protected final void setupViews() {
    }
}
