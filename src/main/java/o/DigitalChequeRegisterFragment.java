/*
 * Runs the screen for registering a digital cheque book. The user picks a source deposit in a
 * selection activity started for a result, and picks a page count from a dialog unless only one
 * count is configured. validate checks the deposit and the page-count tag, and registerCheque then
 * sends a request to the view model. observeViewModel turns the request's loading, success and
 * error states into progress-button changes and a success dialog or error message. The binding is
 * set in onCreateView and the launcher in onViewCreated, and every handler reads both, throwing an
 * uninitialized-property exception if either is missing.
 */
package o;

import mobile.banking.application.MobileApplication;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.RegisterDigitalChequeRequestEntity;
import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity;
import mobile.banking.viewmodel.DigitalChequeViewModel;
import support.FragmentDigitalChequeRegisterBinding;
import support.ListItem;

/**
 * Click handlers are static methods that take the fragment, and the listeners and the nested state
 * handler call them with this instance.
 */
public final class DigitalChequeRegisterFragment extends hb.BaseFragment2<DigitalChequeViewModel> {
    /**
     * Set in onCreateView; any read while it is still null throws an uninitialized-property
     * exception.
     */
    private FragmentDigitalChequeRegisterBinding binding;
    private MessageBox.Builder pageCountDialog;
    /**
     * Registered in onViewCreated; openDepositSelect needs it before it can start the selection
     * activity.
     */
    private androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;
    /**
     * Stays null until the selection activity first returns RESULT_OK, and validate treats null as
     * no deposit chosen.
     */
    private Deposit selectedDeposit;
    /**
     * Starts true, and nothing in this class changes it.
     */
    private boolean backEnabled = true;

    public boolean isBackEnabled() {
        return this.backEnabled;
    }

    /**
     * The marker and flag arguments are ignored; these two steps only carry the public constructor
     * through to the base constructor with the register layout id.
     */
    private DigitalChequeRegisterFragment(byte marker) {
        this(true);
    }

    private DigitalChequeRegisterFragment(boolean flag) {
        super(R.layout.fragment_digital_cheque_register);
    }

    /**
     * A public no-argument constructor is what the Android framework uses to re-create a fragment.
     */
    public DigitalChequeRegisterFragment() {
        this((byte) 0);
    }

    protected void onClearViewModel() {
    }

    /**
     * Watches registerChequeLiveData and maps each request state onto the button and the follow-up UI.
     */
    @Override
    protected void observeViewModel() {
        // Without a view model, the call below throws, so no observer gets attached.
        DigitalChequeViewModel viewModel = getViewModel();
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewModel = null;
        }
        // Updates the button and shows the outcome for each state of the register request
        final class StateHandler extends LambdaBase implements kotlin.jvm.functions.Function1 {
            /**
             * Set once in the constructor; every branch reaches the button, strings and dialogs
             * through it.
             */
            private DigitalChequeRegisterFragment fragment;

            @Override
            public final Object invoke(Object value) {
                // The LiveData value is a Resource: status selects the branch, data carries the
                // response and message carries the error text.
                support.Resource<?> state = (support.Resource<?>) value;
                // Only the three listed statuses change the screen; any other status falls to
                // default and leaves it unchanged.
                support.Resource.Status status = state.status;
                switch (status) {
                    case LOADING:
                        {
                            DigitalChequeRegisterFragment owner = this.fragment;
                            String string = owner.getString(R.string.alert_Busy);
                            Intrinsics.checkNotNullExpressionValue(string, "");
                            // Loading swaps the button title to the busy text and turns on its
                            // progress state, which lasts until a success or error arrives.
                            DigitalChequeRegisterFragment.setButtonState(owner, string, true);
                            break;
                        }
                    case SUCCESS:
                        {
                            DigitalChequeRegisterFragment owner = this.fragment;
                            String string = owner.getString(R.string.cmd_Ok);
                            Intrinsics.checkNotNullExpressionValue(string, "");
                            DigitalChequeRegisterFragment.setButtonState(owner, string, false);
                            // The response may be null, in which case showSuccessDialog shows an
                            // empty message and its Details button only dismisses the dialog.
                            DigitalChequeRegisterFragment.showSuccessDialog(this.fragment,
                                    (RegisterDigitalChequeResponseEntity) state.data);
                            break;
                        }
                    case ERROR:
                        {
                            DigitalChequeRegisterFragment owner = this.fragment;
                            String string = owner.getString(R.string.cmd_Ok);
                            Intrinsics.checkNotNullExpressionValue(string, "");
                            // Restoring the Ok title and clearing the loading state lets the user
                            // press continue again after a failure.
                            DigitalChequeRegisterFragment.setButtonState(owner, string, false);
                            DigitalChequeRegisterFragment target = this.fragment;
                            target.showMessage(state.message, false);
                            break;
                        }
                    default:
                        break;
                }
                // Function1 must return a value, so the Kotlin unit instance is returned for every
                // state.
                return UnitValue.INSTANCE;
            }

            StateHandler(DigitalChequeRegisterFragment fragment) {
                // An arity of one matches the single LiveData value passed to invoke.
                super(1);
                this.fragment = fragment;
            }
        }
        ((LiveData) viewModel.getRegisterChequeLiveData()).observe(getViewLifecycleOwner(), (Observer) new DigitalChequeRegisterFragment$ObserverAdapter(new StateHandler(this)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_digital_cheque_register, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        FragmentDigitalChequeRegisterBinding inflatedBinding = (FragmentDigitalChequeRegisterBinding) inflate;
        Intrinsics.checkNotNullParameter(inflatedBinding, "");
        this.binding = inflatedBinding;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            inflatedBinding = null;
        }
        View root = inflatedBinding.getRoot();
        Intrinsics.checkNotNull(root);
        // Every view in the inflated tree gets the font loaded from the app assets.
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf"));
        // The base onCreateView runs after the binding is stored, and its returned view is
        // ignored; the caller gets the binding root.
        super.onCreateView(layoutInflater, viewGroup, bundle);
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding = null;
        }
        View root2 = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "");
        return root2;
    }

    @Override
    protected void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        DigitalChequeRegisterFragment digitalChequeRegisterFragment = this;
        // The callback updates selectedDeposit and the deposit label; openDepositSelect later
        // starts the selection activity through the stored launcher.
        androidx.activity.result.ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNullParameter(digitalChequeRegisterFragment, "");
            Intrinsics.checkNotNullParameter(result, "");
            // A cancelled selection keeps the previous deposit and
            // label.
            if (result.getResultCode() == Activity.RESULT_OK) {
                // The chosen deposit is read from a static field of the selection activity, not
                // from the result intent.
                Deposit chosen = EntitySourceDepositSelectActivity.selectedDeposit;
                Intrinsics.checkNotNullExpressionValue(chosen, "");
                digitalChequeRegisterFragment.selectedDeposit = chosen;
                FragmentDigitalChequeRegisterBinding resultBinding = digitalChequeRegisterFragment.binding;
                FragmentDigitalChequeRegisterBinding fallbackBinding = null;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    resultBinding = null;
                }
                TextView depositView = resultBinding.depositView;
                Deposit deposit = digitalChequeRegisterFragment.selectedDeposit;
                if (deposit == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    deposit = null;
                }
                depositView.setText(deposit.getAliasORNumber());
                // setCompoundDrawables uses the bounds already set on each drawable, so both get
                // explicit sizes: the arrow 35 by 6 dp on the left and the bank icon 25 by 25 dp
                // on the right.
                try {
                    Drawable bankIcon = ContextCompat.getDrawable(digitalChequeRegisterFragment.requireContext(),
                            R.drawable.current_bank_icon);
                    if (bankIcon != null) {
                        bankIcon.setBounds(0, 0, (int) UiUtils.dpToPx(25.0F),
                                (int) UiUtils.dpToPx(25.0F));
                    }
                    Drawable arrowIcon = ContextCompat.getDrawable(digitalChequeRegisterFragment.requireContext(),
                            R.drawable.modal_view_with_black_arrow);
                    if (arrowIcon != null) {
                        arrowIcon.setBounds(0, 0, (int) UiUtils.dpToPx(35.0F),
                                (int) UiUtils.dpToPx(6.0F));
                    }
                    FragmentDigitalChequeRegisterBinding iconBinding = digitalChequeRegisterFragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        iconBinding = null;
                    }
                    TextView iconTarget = iconBinding.depositView;
                    Intrinsics.checkNotNullExpressionValue(iconTarget, "");
                    Intrinsics.checkNotNullParameter(iconTarget, "");
                    iconTarget.setCompoundDrawables(arrowIcon, null, bankIcon, null);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                    FragmentDigitalChequeRegisterBinding iconBinding = digitalChequeRegisterFragment.binding;
                    if (iconBinding != null) {
                        fallbackBinding = iconBinding;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    fallbackBinding.depositView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.modal_view_with_black_arrow,
                            0, R.drawable.ic_deposit_select, 0);
                    return;
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "");
        this.resultLauncher = registerForActivityResult;
        // The continue button starts with the Ok title and no loading state.
        String string = getString(R.string.cmd_Ok);
        Intrinsics.checkNotNullExpressionValue(string, "");
        FragmentDigitalChequeRegisterBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            buttonBinding = null;
        }
        common.ProgressButtonBinding progressButton = buttonBinding.buttonContinue;
        progressButton.setTitle(string);
        progressButton.setLoading(false);
        // The click listener goes on the inner progress_button view found inside the button
        // layout.
        progressButton.getButtonLayout().findViewById(R.id.progress_button).setOnClickListener(v -> registerCheque(this));
        FragmentDigitalChequeRegisterBinding depositBinding = this.binding;
        if (depositBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            depositBinding = null;
        }
        depositBinding.depositView.setOnClickListener(v -> openDepositSelect(this));
        FragmentDigitalChequeRegisterBinding pageCountBinding = this.binding;
        if (pageCountBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            pageCountBinding = null;
        }
        pageCountBinding.pageCountView.setOnClickListener(v -> showPageCountDialog(this));
        FragmentDigitalChequeRegisterBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cancelBinding = null;
        }
        // The bottom bar finishes the whole hosting activity through closePage.
        cancelBinding.buttonBar.setOnClickListener(v -> closePage(this));
        // With exactly one configured count, that count is preselected: for counts [25] the view
        // shows "25" with tag 0, so validate passes without the dialog. With zero or several
        // counts, the tag stays unset until a pick is made.
        ArrayList<ListItem> pageCountOptions = getPageCountOptions();
        if (pageCountOptions.size() == 1) {
            FragmentDigitalChequeRegisterBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                textBinding = null;
            }
            textBinding.pageCountView.setText(pageCountOptions.get(0).title);
            FragmentDigitalChequeRegisterBinding tagBinding = this.binding;
            if (tagBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                tagBinding = null;
            }
            // The tag holds the option index, not the count itself. validate only checks that
            // it is present.
            tagBinding.pageCountView.setTag(Integer.valueOf(pageCountOptions.get(0).id));
        }
    }

    /**
     * Builds one item per configured count, each created with its position and its count as
     * decimal text; counts [10, 25] give items for positions 0 and 1 titled "10" and "25". The
     * list is rebuilt on every call, and callers index it by dialog position.
     */
    private static ArrayList<ListItem> getPageCountOptions() {
        ChequeBookConfig config = ChequeBookConfig.INSTANCE;
        List<Integer> pageCounts = ChequeBookConfig.getPageCounts();
        ArrayList<ListItem> arrayList = new ArrayList<>();
        int i = 0;
        for (Number next : pageCounts) {
            int intValue = next.intValue();
            arrayList.add(new ListItem(i, String.valueOf(intValue), 0, Integer.valueOf(0)));
            i++;
        }
        return arrayList;
    }

    /**
     * Reports only the first problem. A missing deposit or a deposit number rejected by
     * AppUtil.hasValue gives the deposit message; a page-count view without a tag gives
     * the page-count message. When both pass, the result comes from the base class.
     */
    @Override
    public boolean validate() {
        String string;
        Deposit deposit = this.selectedDeposit;
        if (deposit != null) {
            if (deposit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                deposit = null;
            }
            if (!mobile.banking.util.AppUtil.hasValue(deposit.getNumber())) {
                string = getString(R.string.digital_cheque_book_validator_deposit);
            } else {
                FragmentDigitalChequeRegisterBinding registerBinding = this.binding;
                if (registerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    registerBinding = null;
                }
                // A view without a tag means no count has been chosen yet: several or zero counts
                // are configured and no dialog pick was made.
                if (registerBinding.pageCountView.getTag() == null) {
                    string = getString(R.string.digital_cheque_book_validator_page_count);
                } else {
                    string = null;
                }
            }
        } else {
            string = getString(R.string.digital_cheque_book_validator_deposit);
        }
        if (string != null) {
            showMessage(string, false);
            return false;
        }
        return super.validate();
    }

    /**
     * Opens the deposit picker, filtered by the depositType extra; the pick comes back in the
     * callback registered in onViewCreated, and a missing launcher throws here.
     */
    public static void openDepositSelect(DigitalChequeRegisterFragment digitalChequeRegisterFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRegisterFragment, "");
        Context requireContext = digitalChequeRegisterFragment.requireContext();
        Intent intent = new Intent(requireContext, EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", (Serializable) DepositType.PersonalJariWithoutSatchel);
        androidx.activity.result.ActivityResultLauncher<Intent> activityResultLauncher = digitalChequeRegisterFragment.resultLauncher;
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityResultLauncher = null;
        }
        activityResultLauncher.launch(intent);
    }

    /**
     * Does nothing unless validate passes. Within this class the tag is only set together
     * with option text, so the page-count text is a decimal string from getPageCountOptions. For
     * example, "25" becomes 25 in the request.
     */
    public static void registerCheque(DigitalChequeRegisterFragment digitalChequeRegisterFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRegisterFragment, "");
        // When validate fails, it has already shown its message, and no request is sent.
        if (digitalChequeRegisterFragment.validate()) {
            DigitalChequeViewModel viewModel = digitalChequeRegisterFragment.getViewModel();
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                viewModel = null;
            }
            DigitalChequeViewModel chequeViewModel = viewModel;
            // validate has just rejected a null deposit, so this check passes here.
            Deposit deposit = digitalChequeRegisterFragment.selectedDeposit;
            if (deposit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                deposit = null;
            }
            String number = deposit.getNumber();
            Intrinsics.checkNotNullExpressionValue(number, "");
            FragmentDigitalChequeRegisterBinding registerBinding = digitalChequeRegisterFragment.binding;
            if (registerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                registerBinding = null;
            }
            String pageCount = registerBinding.pageCountView.getText().toString();
            Intrinsics.checkNotNullParameter((Object) number, "");
            Intrinsics.checkNotNullParameter((Object) pageCount, "");
            RegisterDigitalChequeRequestEntity request = new RegisterDigitalChequeRequestEntity(number,
                    Integer.valueOf(Integer.parseInt(pageCount)));
            // The outcome is posted to registerChequeLiveData, which observeViewModel turns into button
            // and dialog updates.
            chequeViewModel.registerCheque(request);
        }
    }

    /**
     * Finishes the hosting activity rather than leaving only this fragment, and does nothing when
     * the fragment has no activity.
     */
    public static void closePage(DigitalChequeRegisterFragment digitalChequeRegisterFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRegisterFragment, "");
        Activity activity = digitalChequeRegisterFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Writes both the option text, which registerCheque parses, and the option position as the
     * tag, which validate checks. For counts [10, 25] and position 1, the text becomes "25" and
     * the tag 1. The position indexes a freshly built list, so a position past its end throws
     * IndexOutOfBoundsException.
     */
    public static void onPageCountSelected(DigitalChequeRegisterFragment digitalChequeRegisterFragment, int position) {
        Intrinsics.checkNotNullParameter(digitalChequeRegisterFragment, "");
        FragmentDigitalChequeRegisterBinding textBinding = digitalChequeRegisterFragment.binding;
        FragmentDigitalChequeRegisterBinding tagBinding = null;
        if (textBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            textBinding = null;
        }
        textBinding.pageCountView.setText(getPageCountOptions().get(position).title);
        FragmentDigitalChequeRegisterBinding currentBinding = digitalChequeRegisterFragment.binding;
        if (currentBinding != null) {
            tagBinding = currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        tagBinding.pageCountView.setTag(Integer.valueOf(getPageCountOptions().get(position).id));
    }

    /**
     * Builds a new list dialog on each call and keeps its builder in pageCountDialog; tapping a
     * row passes its position to onPageCountSelected.
     */
    public static void showPageCountDialog(DigitalChequeRegisterFragment digitalChequeRegisterFragment) {
        Intrinsics.checkNotNullParameter(digitalChequeRegisterFragment, "");
        Context requireContext = digitalChequeRegisterFragment.requireContext();
        MessageBox.Builder builder = new MessageBox.Builder(requireContext);
        Intrinsics.checkNotNullExpressionValue(builder, "");
        digitalChequeRegisterFragment.pageCountDialog = builder;
        MessageBoxController.Builder params = builder.params;
        params.title = params.context.getText(R.string.pages_count_title);
        builder.params.itemLayoutId = R.layout.view_simple_row;
        MessageBox.Builder itemsBuilder = builder.setItems(getPageCountOptions(),
                (dialog, which) -> onPageCountSelected(digitalChequeRegisterFragment, which));
        MessageBoxController.Builder itemsParams = itemsBuilder.params;
        itemsParams.negativeText = itemsParams.context.getText(R.string.cmd_Cancel);
        // Cancel is given no listener, so choosing it runs no code of this class.
        itemsBuilder.params.negativeListener = null;
        itemsBuilder.params.cancelable = true;
        itemsBuilder.show();
    }

    /**
     * Dismisses the dialog first. With a null response nothing else happens; otherwise it
     * navigates to the details destination, passing the response under
     * "registerDigitalChequeDetails" and the deposit number under "deposit".
     */
    public static void onDetailsClicked(RegisterDigitalChequeResponseEntity registerDigitalChequeResponseEntity, DigitalChequeRegisterFragment digitalChequeRegisterFragment, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(digitalChequeRegisterFragment, "");
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        if (registerDigitalChequeResponseEntity != null) {
            NavController findNavController = FragmentKt.findNavController(digitalChequeRegisterFragment);
            // A success dialog exists only after a validated request, so a deposit has been chosen
            // by this point.
            Deposit deposit = digitalChequeRegisterFragment.selectedDeposit;
            if (deposit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                deposit = null;
            }
            String number = deposit.getNumber();
            Intrinsics.checkNotNullExpressionValue(number, "");
            Intrinsics.checkNotNullParameter(registerDigitalChequeResponseEntity, "");
            Intrinsics.checkNotNullParameter((Object) number, "");
            Bundle details = new Bundle();
            details.putParcelable("registerDigitalChequeDetails", registerDigitalChequeResponseEntity);
            details.putString("deposit", number);
            findNavController.navigate(R.id.action_digitalChequeRegisterFragment_to_detailsRegisterDigitalChequeFragment, details);
        }
    }

    /**
     * Shared by every state branch in observeViewModel: sets the continue button's title and
     * switches its progress state.
     */
    public static final void setButtonState(DigitalChequeRegisterFragment digitalChequeRegisterFragment, String text, boolean loading) {
        FragmentDigitalChequeRegisterBinding buttonBinding = digitalChequeRegisterFragment.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            buttonBinding = null;
        }
        common.ProgressButtonBinding progressButton = buttonBinding.buttonContinue;
        progressButton.setTitle(text);
        progressButton.setLoading(loading);
    }

    /**
     * The message reads "<reference label>: <coreRequestId>" when the id passes
     * AppUtil.hasValue, and is empty otherwise. The dialog cannot be cancelled, so the
     * user must choose Details (navigate) or Close (finish the activity).
     */
    public static final void showSuccessDialog(DigitalChequeRegisterFragment digitalChequeRegisterFragment, RegisterDigitalChequeResponseEntity registerDigitalChequeResponseEntity) {
        String referenceText = mobile.banking.util.AppUtil.hasValue(registerDigitalChequeResponseEntity != null ? registerDigitalChequeResponseEntity.getCoreRequestId() : null)
                ? new StringBuilder().append(digitalChequeRegisterFragment.getString(R.string.chakadRefrenceNumber))
                .append(": ").append(registerDigitalChequeResponseEntity != null ? registerDigitalChequeResponseEntity.getCoreRequestId() : null).toString() : "";
        // The dialog takes the hosting activity as context, and requireActivity throws if the
        // fragment is not attached.
        Context context = digitalChequeRegisterFragment.requireActivity();
        MessageBox.Builder builder = new MessageBox.Builder(context);
        CharSequence title = digitalChequeRegisterFragment.getString(R.string.digital_cheque_book_success_alert_title);
        builder.params.title = title;
        // Both colors are given as color resource ids, not as resolved color values.
        builder.params.titleColor = R.color.successTextColor;
        builder.params.topIconResId = R.drawable.ic_success_light;
        builder.params.messageColor = R.color.textColor1;
        CharSequence message = referenceText;
        builder.params.message = message;
        builder.params.cancelable = false;
        CharSequence detailsText = digitalChequeRegisterFragment.getString(R.string.digital_cheque_book_details);
        DialogInterface.OnClickListener detailsListener = (dialog, which) -> onDetailsClicked(registerDigitalChequeResponseEntity,
                digitalChequeRegisterFragment, dialog);
        builder.params.positiveText = detailsText;
        builder.params.positiveListener = detailsListener;
        CharSequence closeText = digitalChequeRegisterFragment.getString(R.string.cmd_close);
        // Close finishes the activity through closePage, the same path as the bottom bar.
        DialogInterface.OnClickListener closeListener = (dialog, which) -> closePage(digitalChequeRegisterFragment);
        builder.params.neutralText = closeText;
        builder.params.neutralListener = closeListener;
        builder.show();
    }
}
