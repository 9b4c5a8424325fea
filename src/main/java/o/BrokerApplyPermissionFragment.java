/*
 * Drives a form for applying for a broker permission: the user picks a broker, a source deposit
 * and a permission type, may enter a limit amount, accepts the broker's conditions and submits.
 * Each choice flows through BrokerSelectedHandler, PermissionSelectedHandler, the deposit activity
 * result or AmountChangedHandler into the BrokerViewModel request, which is posted to
 * requestLiveData; the observer registered in initListeners then re-runs updateSubmitState. The
 * accept check box alone enables the register button, and onClick picks the plain or limited apply
 * call from hasLimitPermissionType. The states of applyResult then drive the register button, a
 * success dialog or an error message.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.io.Serializable;
import java.math.BigDecimal;

import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.WebViewWithObservationActivity;
import mobile.banking.rest.entity.BrokerApplyPermissionRequestEntity;
import mobile.banking.viewmodel.BrokerViewModel;
import mobile.banking.viewmodel.BrokerViewModel$ApplyLimitedPermission;
import mobile.banking.viewmodel.BrokerViewModel$ApplyPermission;

/**
 * Holds the view binding and the deposit launcher; the view model is the viewModel field inherited
 * from BaseVmFragment, and every method and helper class here casts it to BrokerViewModel before
 * use.
 */
public final class BrokerApplyPermissionFragment extends BaseVmFragment<BrokerViewModel>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in initData and launched from onClick when the deposit button is tapped; its
     * callback writes the chosen deposit into the request and updates the deposit button.
     */
    private androidx.activity.result.ActivityResultLauncher<Intent> depositLauncher;
    /**
     * Public so the helper classes in this package (the selection handlers and UiStateObserver)
     * can reach the views; assigned in onCreateView before any other method reads it.
     */
    public FragmentBrokerApplyPermissionBinding binding;
    /**
     * Only initialized to true and never reassigned in this class, so isActivityScoped reports
     * true.
     */
    private boolean showBack = true;

    /**
     * Chains to the boolean constructor; neither the byte nor the boolean is used, only the layout
     * id reaches the base class.
     */
    private BrokerApplyPermissionFragment(byte b) {
        this(true);
    }

    /**
     * Passes the form layout id to BaseVmFragment, while onCreateView inflates the same layout
     * itself through data binding.
     */
    private BrokerApplyPermissionFragment(boolean z) {
        super(mob.banking.android.R.layout.fragment_broker_apply_permission);
    }

    /**
     * Static bridge so BrokerSelectedHandler, PermissionSelectedHandler and the requestLiveData
     * observer can re-run the private updateSubmitState.
     */
    public static final void refreshSubmitState(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        brokerApplyPermissionFragment.updateSubmitState();
    }

    /**
     * Returns showBack, which stays true for the lifetime of the fragment.
     */
    @Override
    public final boolean isActivityScoped() {
        return this.showBack;
    }

    /**
     * Inflates through DataBindingUtil instead of relying on the base layout, stores the binding
     * before anything else reads it, applies the bundled IRANSansMobile font to the whole view
     * tree and returns the binding root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater,
                mob.banking.android.R.layout.fragment_broker_apply_permission, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        FragmentBrokerApplyPermissionBinding fragmentBrokerApplyPermissionBinding = (FragmentBrokerApplyPermissionBinding) inflate;
        Intrinsics.checkNotNullParameter(fragmentBrokerApplyPermissionBinding, "");
        this.binding = fragmentBrokerApplyPermissionBinding;
        ViewDataBinding rootBinding = null;
        if (fragmentBrokerApplyPermissionBinding == null) {
            Intrinsics.checkNotNull("");
            fragmentBrokerApplyPermissionBinding = null;
        }
        View root = fragmentBrokerApplyPermissionBinding.getRoot();
        Intrinsics.checkNotNull(root);
        // The font is loaded from the assets of the static GeneralActivity.currentActivity rather
        // than this fragment's context, so that field must point at a live activity when the view
        // is created.
        ViewHelper.applyFont((ViewGroup) root,
                Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding != null) {
            rootBinding = currentBinding;
        } else {
            Intrinsics.checkNotNull("");
        }
        // Returns the same root the font was applied to, since both reads come from this.binding.
        View root2 = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "");
        return root2;
    }

    /**
     * Starts each view setup with a fresh request and shouldRefresh cleared; navigateBack later
     * sets shouldRefresh to true, while the back-press callback keeps it false.
     */
    @Override
    protected final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        BaseViewModel viewModel = this.viewModel;
        BaseViewModel state = null;
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        ((BrokerViewModel) viewModel).resetRequest();
        BaseViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            state = viewModel2;
        } else {
            Intrinsics.checkNotNull("");
        }
        ((BrokerViewModel) state).shouldRefresh = false;
    }

    /**
     * Sets up the form in a fixed order: dims the register area, syncs the accept controls with
     * the request, styles the conditions link, registers the deposit result launcher, wires the
     * three picker buttons and the check box, and finally caps and watches the amount input.
     */
    @Override
    protected final void initData() {
        FragmentBrokerApplyPermissionBinding fragmentBrokerApplyPermissionBinding = this.binding;
        FragmentBrokerApplyPermissionBinding inputBinding = null;
        if (fragmentBrokerApplyPermissionBinding == null) {
            Intrinsics.checkNotNull("");
            fragmentBrokerApplyPermissionBinding = null;
        }
        FragmentBrokerApplyPermissionBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.checkNotNull("");
            layoutBinding = null;
        }
        LayoutRegisterBinding layoutRegisterBinding = layoutBinding.registerLayout;
        Intrinsics.checkNotNullExpressionValue(layoutRegisterBinding, "");
        // Shows the register label with the loading flag off, the same state UiStateObserver
        // restores after SUCCESS or ERROR.
        setRegisterButtonState(layoutRegisterBinding, getString(mob.banking.android.R.string.register), false);
        // Run once here so the check box and rule text start enabled or dimmed to match the
        // current request, before any selection is made.
        updateSubmitState();
        View root = fragmentBrokerApplyPermissionBinding.registerLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        // The register card and button start disabled at 0.3 alpha; onCheckedChanged is what
        // enables them again when the user ticks the accept box.
        root.setEnabled(false);
        root.setAlpha(0.3F);
        Button register = fragmentBrokerApplyPermissionBinding.registerLayout.registerButton;
        Intrinsics.checkNotNullExpressionValue(register, "");
        View view = (View) register;
        view.setEnabled(false);
        view.setAlpha(0.3F);
        // Any exception while styling the rule text is caught and logged, so the launcher, pickers
        // and amount watcher below still get wired.
        try {
            SpannableString spannableString = new SpannableString((CharSequence) getString(mob.banking.android.R.string.broker_service_accept_rule_text));
            DateConverter converter = DateConverter.instance;
            String text = spannableString.toString();
            Intrinsics.checkNotNullExpressionValue(text, "");
            String string = getString(mob.banking.android.R.string.broker_service_conditions_selected_broker);
            Intrinsics.checkNotNullExpressionValue(string, "");
            // Start and end of the conditions link inside the rule text
            getMenuView findRange = DateConverter.findRange(text, string);
            ClickableSpan termsSpan = (ClickableSpan) new TermsSpan(this);
            // StyleSpan(1) is Typeface.BOLD and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so
            // the bold, orange and clickable spans cover exactly the found start and end and do
            // not grow when text is inserted at their edges.
            spannableString.setSpan(new StyleSpan(1), ((Number) findRange.RemoteActionCompatParcelizer).intValue(),
                    ((Number) findRange.asBinder).intValue(), 33);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor((Context) requireActivity(),
                    mob.banking.android.R.color.orange_condition)),
                    ((Number) findRange.RemoteActionCompatParcelizer).intValue(), ((Number) findRange.asBinder).intValue(), 33);
            // TermsSpan calls openConditions on a tap, but the tap only reaches it because the
            // text view gets LinkMovementMethod below.
            spannableString.setSpan(termsSpan, ((Number) findRange.RemoteActionCompatParcelizer).intValue(),
                    ((Number) findRange.asBinder).intValue(), 33);
            FragmentBrokerApplyPermissionBinding textBinding = this.binding;
            if (textBinding == null) {
                Intrinsics.checkNotNull("");
                textBinding = null;
            }
            textBinding.acceptRuleText.setText((CharSequence) spannableString);
            FragmentBrokerApplyPermissionBinding movementBinding = this.binding;
            if (movementBinding == null) {
                Intrinsics.checkNotNull("");
                movementBinding = null;
            }
            // Without LinkMovementMethod the TextView would not route touches to the
            // ClickableSpan, so the conditions link would not respond.
            movementBinding.acceptRuleText.setMovementMethod(LinkMovementMethod.getInstance());
            FragmentBrokerApplyPermissionBinding highlightBinding = this.binding;
            if (highlightBinding == null) {
                Intrinsics.checkNotNull("");
                highlightBinding = null;
            }
            // Color 0 is fully transparent, so tapping the link leaves no highlight box behind.
            highlightBinding.acceptRuleText.setHighlightColor(0);
            FragmentBrokerApplyPermissionBinding sizeBinding = this.binding;
            if (sizeBinding == null) {
                Intrinsics.checkNotNull("");
                sizeBinding = null;
            }
            // Sets the rule text to 15 scaled pixels, the unit TextView.setTextSize uses by
            // default.
            sizeBinding.acceptRuleText.setTextSize(15.0F);
        } catch (Exception e) {
            onMenuItemActionCollapse.read(getClass()).RemoteActionCompatParcelizer();
            e.getMessage();
            ErrorLog.log();
        }
        BrokerApplyPermissionFragment fragment = this;
        try {
            // The result callback reads the picked deposit from the static
            // EntitySourceDepositSelectActivity.selectedDeposit rather than from the result
            // Intent, so that static must be set by the picker before it returns.
            androidx.activity.result.ActivityResultLauncher registerForActivityResult = registerForActivityResult(
                    new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
                    result -> {
                Intrinsics.checkNotNullParameter(fragment, "");
                int resultCode = result.getResultCode();
                FragmentBrokerApplyPermissionBinding resultBinding = null;
                Object obj = null;
                // -1 is Activity.RESULT_OK: show the deposit alias or number in the normal text
                // color and store the deposit number in the request.
                if (resultCode == -1) {
                    FragmentBrokerApplyPermissionBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.checkNotNull("");
                        textBinding = null;
                    }
                    textBinding.depositButton.setText((CharSequence) EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber()
                            .toString());
                    FragmentBrokerApplyPermissionBinding colorBinding = fragment.binding;
                    if (colorBinding == null) {
                        Intrinsics.checkNotNull("");
                        colorBinding = null;
                    }
                    TextView textView = colorBinding.depositButton;
                    Intrinsics.checkNotNullExpressionValue(textView, "");
                    textView.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                            mob.banking.android.R.color.textColor1));
                    BaseViewModel viewModel = fragment.viewModel;
                    if (viewModel != null) {
                        obj = viewModel;
                    } else {
                        Intrinsics.checkNotNull("");
                    }
                    BrokerViewModel brokerViewModel = (BrokerViewModel) obj;
                    String depositNumber = EntitySourceDepositSelectActivity.selectedDeposit.getNumber().toString();
                    Intrinsics.checkNotNullParameter((Object) depositNumber, "");
                    try {
                        BrokerApplyPermissionRequestEntity request = brokerViewModel.getRequest();
                        request.setDepositNumber(depositNumber);
                        // postValue delivers later on the main thread, where the requestLiveData
                        // observer from initListeners runs updateSubmitState again; a failure is
                        // caught and logged, leaving the button text already updated.
                        brokerViewModel.requestLiveData.postValue(request);
                    } catch (Exception e1) {
                        onMenuItemActionCollapse.read(brokerViewModel.getClass()).RemoteActionCompatParcelizer();
                        e1.getMessage();
                        ErrorLog.log();
                    }
                } else if (result.getResultCode() == 0) {
                    BaseViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.checkNotNull("");
                        viewModel = null;
                    }
                    // Selection cancelled: reset the button unless a deposit was already chosen
                    if (android.text.TextUtils.isEmpty(((BrokerViewModel) viewModel).getRequest()
                            .getDepositNumber())) {
                        FragmentBrokerApplyPermissionBinding depositBinding = fragment.binding;
                        if (depositBinding != null) {
                            resultBinding = depositBinding;
                            obj = resultBinding;
                        } else {
                            Intrinsics.checkNotNull("");
                        }
                        TextView depositButton = resultBinding.depositButton;
                        Intrinsics.checkNotNullExpressionValue(depositButton, "");
                        depositButton.setText((CharSequence) fragment.getString(mob.banking.android.R.string.choose));
                        depositButton.setTextColor(ContextCompat.getColor(fragment.requireContext(),
                                mob.banking.android.R.color.grayTextColor));
                    }
                }
                // Runs for every result code, OK, cancelled or other, so the accept controls are
                // re-checked each time the picker closes.
                fragment.updateSubmitState();
            });
            Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "");
            // Kept for onClick; if registration throws, the exception is only logged and the field
            // keeps its previous value.
            this.depositLauncher = registerForActivityResult;
        } catch (Exception e2) {
            e2.getMessage();
            ErrorLog.log();
        }
        // Each picker button starts with the choose label in gray; the selection handlers later
        // switch it to the chosen name in textColor1.
        Button button = fragmentBrokerApplyPermissionBinding.brokerButton;
        Intrinsics.checkNotNull(button);
        button.setText((CharSequence) getString(mob.banking.android.R.string.choose));
        button.setTextColor(ContextCompat.getColor(requireContext(), mob.banking.android.R.color.grayTextColor));
        // All three picker buttons share this fragment as listener; onClick tells them apart by
        // comparing the clicked view with the binding fields.
        View.OnClickListener listener = (View.OnClickListener) this;
        button.setOnClickListener(listener);
        Button button2 = fragmentBrokerApplyPermissionBinding.depositButton;
        Intrinsics.checkNotNull(button2);
        button2.setText((CharSequence) getString(mob.banking.android.R.string.choose));
        button2.setTextColor(ContextCompat.getColor(requireContext(), mob.banking.android.R.color.grayTextColor));
        button2.setOnClickListener(listener);
        Button button3 = fragmentBrokerApplyPermissionBinding.permissionButton;
        Intrinsics.checkNotNull(button3);
        button3.setText((CharSequence) getString(mob.banking.android.R.string.choose));
        button3.setTextColor(ContextCompat.getColor(requireContext(), mob.banking.android.R.color.grayTextColor));
        button3.setOnClickListener(listener);
        // The accept box is the only control that enables the register button; see
        // onCheckedChanged.
        fragmentBrokerApplyPermissionBinding.acceptCheckBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) this);
        FragmentBrokerApplyPermissionBinding maxLengthBinding = this.binding;
        if (maxLengthBinding == null) {
            Intrinsics.checkNotNull("");
            maxLengthBinding = null;
        }
        // Caps the amount field at 21 characters.
        maxLengthBinding.amountInput.setMaxLength(21);
        FragmentBrokerApplyPermissionBinding watcherBinding = this.binding;
        if (watcherBinding != null) {
            inputBinding = watcherBinding;
        } else {
            Intrinsics.checkNotNull("");
        }
        EditText editText = inputBinding.amountInput.editText;
        Intrinsics.checkNotNullExpressionValue(editText, "");
        ((TextView) editText).addTextChangedListener((TextWatcher) new TextWatcher() {
            // One observer instance is reused for every edit; LiveData ignores a repeated observe
            // call with the same observer and owner, so repeated edits do not stack observers on
            // amountInput.amount.
            private final Observer amountObserver = (Observer) new CallbackObserver((Function1) new AmountChangedHandler(fragment));

            // i is 1 when the text is null or empty. Example: deleting the last digit leaves
            // length 0, so i is 1 and the disabling branch runs; typing 5 gives length 1, so i is
            // 0 and the amount is observed instead.
            @Override
            public final void afterTextChanged(Editable editable) {
                CharSequence sequence = (CharSequence) editable;
                int i = sequence != null && sequence.length() != 0 ? 0 : 1;
                FragmentBrokerApplyPermissionBinding amountBinding = null;
                // An empty amount disables submitting and clears the stored amount
                if (i != 0) {
                    FragmentBrokerApplyPermissionBinding cardBinding = fragment.binding;
                    if (cardBinding == null) {
                        Intrinsics.checkNotNull("");
                        cardBinding = null;
                    }
                    androidx.cardview.widget.CardView registerCard = cardBinding.registerLayout.registerCard;
                    Intrinsics.checkNotNullExpressionValue(registerCard, "");
                    BrokerApplyPermissionFragment.disableView((View) registerCard);
                    FragmentBrokerApplyPermissionBinding buttonBinding = fragment.binding;
                    if (buttonBinding == null) {
                        Intrinsics.checkNotNull("");
                        buttonBinding = null;
                    }
                    Button registerButton = buttonBinding.registerLayout.registerButton;
                    Intrinsics.checkNotNullExpressionValue(registerButton, "");
                    BrokerApplyPermissionFragment.disableView((View) registerButton);
                    FragmentBrokerApplyPermissionBinding checkBoxBinding = fragment.binding;
                    if (checkBoxBinding == null) {
                        Intrinsics.checkNotNull("");
                        checkBoxBinding = null;
                    }
                    // Unticking forces the conditions to be accepted again once a new amount is
                    // typed, and fires onCheckedChanged(false) if the box was ticked.
                    checkBoxBinding.acceptCheckBox.setChecked(false);
                    BaseViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.checkNotNull("");
                        viewModel = null;
                    }
                    ((BrokerViewModel) viewModel).setTransactionAmount(null);
                    return;
                }
                FragmentBrokerApplyPermissionBinding currentBinding = fragment.binding;
                if (currentBinding != null) {
                    amountBinding = currentBinding;
                } else {
                    Intrinsics.checkNotNull("");
                }
                // For non-empty text the value comes from amountInput.amount rather than the raw
                // text; AmountChangedHandler copies each emitted BigDecimal into the view model.
                amountBinding.amountInput.amount.observe(fragment.getViewLifecycleOwner(),
                        amountObserver);
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {}
        });
    }

    /**
     * Enables the accept check box and rule text at full alpha when isRequestComplete is true,
     * otherwise disables them at 0.3 alpha; it changes neither the tick state nor the register
     * controls.
     */
    private final void updateSubmitState() {
        BaseViewModel viewModel = this.viewModel;
        FragmentBrokerApplyPermissionBinding textBinding = null;
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        if (((BrokerViewModel) viewModel).isRequestComplete()) {
            FragmentBrokerApplyPermissionBinding checkBoxBinding = this.binding;
            if (checkBoxBinding == null) {
                Intrinsics.checkNotNull("");
                checkBoxBinding = null;
            }
            CheckBox checkBox = checkBoxBinding.acceptCheckBox;
            Intrinsics.checkNotNullExpressionValue(checkBox, "");
            View view = (View) checkBox;
            view.setEnabled(true);
            view.setAlpha(1.0F);
            FragmentBrokerApplyPermissionBinding currentBinding = this.binding;
            if (currentBinding != null) {
                textBinding = currentBinding;
            } else {
                Intrinsics.checkNotNull("");
            }
            TextView acceptRuleText = textBinding.acceptRuleText;
            Intrinsics.checkNotNullExpressionValue(acceptRuleText, "");
            View view2 = (View) acceptRuleText;
            view2.setEnabled(true);
            view2.setAlpha(1.0F);
            return;
        }
        FragmentBrokerApplyPermissionBinding checkBoxBinding = this.binding;
        if (checkBoxBinding == null) {
            Intrinsics.checkNotNull("");
            checkBoxBinding = null;
        }
        CheckBox checkBox = checkBoxBinding.acceptCheckBox;
        Intrinsics.checkNotNullExpressionValue(checkBox, "");
        View view = (View) checkBox;
        view.setEnabled(false);
        view.setAlpha(0.3F);
        FragmentBrokerApplyPermissionBinding currentBinding = this.binding;
        if (currentBinding != null) {
            textBinding = currentBinding;
        } else {
            Intrinsics.checkNotNull("");
        }
        TextView acceptRuleText = textBinding.acceptRuleText;
        Intrinsics.checkNotNullExpressionValue(acceptRuleText, "");
        View view2 = (View) acceptRuleText;
        view2.setEnabled(false);
        view2.setAlpha(0.3F);
    }

    /**
     * Registers both observers against the view lifecycle owner, so they stop when the view is
     * destroyed: applyResult drives the register area, and requestLiveData re-runs
     * updateSubmitState on each posted request.
     */
    @Override
    protected final void initListeners() {
        BaseViewModel viewModel = this.viewModel;
        BaseViewModel state = null;
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        // Maps each LoadableData status of applyResult onto the register button: LOADING passes a
        // null label with the loading flag set, while SUCCESS and ERROR restore the register label
        // and then show the success dialog or the error.
        final class UiStateObserver extends Lambda
                implements Function1 {
            private BrokerApplyPermissionFragment fragment;

            @Override
            public final Object invoke(Object obj) {
                LoadableData data = (LoadableData) obj;
                LoadableData.Status status = data.status;
                FragmentBrokerApplyPermissionBinding successBinding = null;
                switch (status) {
                    case LOADING:
                        {
                            BrokerApplyPermissionFragment owner = fragment;
                            FragmentBrokerApplyPermissionBinding loadingBinding = owner.binding;
                            if (loadingBinding == null) {
                                Intrinsics.checkNotNull("");
                                loadingBinding = null;
                            }
                            LayoutRegisterBinding registerLayout = loadingBinding.registerLayout;
                            Intrinsics.checkNotNullExpressionValue(registerLayout, "");
                            owner.setRegisterButtonState(registerLayout, null, true);
                            break;
                        }
                    case SUCCESS:
                        {
                            BrokerApplyPermissionFragment owner = fragment;
                            FragmentBrokerApplyPermissionBinding currentBinding = owner.binding;
                            if (currentBinding != null) {
                                successBinding = currentBinding;
                            } else {
                                Intrinsics.checkNotNull("");
                            }
                            LayoutRegisterBinding registerLayout = successBinding.registerLayout;
                            Intrinsics.checkNotNullExpressionValue(registerLayout, "");
                            owner.setRegisterButtonState(registerLayout,
                                    fragment.getString(mob.banking.android.R.string.register), false);
                            BrokerApplyPermissionFragment.showRegisterSuccess(fragment);
                            break;
                        }
                    case ERROR:
                        {
                            BrokerApplyPermissionFragment owner = fragment;
                            FragmentBrokerApplyPermissionBinding errorBinding = owner.binding;
                            if (errorBinding == null) {
                                Intrinsics.checkNotNull("");
                                errorBinding = null;
                            }
                            LayoutRegisterBinding registerLayout = errorBinding.registerLayout;
                            Intrinsics.checkNotNullExpressionValue(registerLayout, "");
                            owner.setRegisterButtonState(registerLayout,
                                    fragment.getString(mob.banking.android.R.string.register), false);
                            BaseVmFragment errorFragment;
                            BaseVmFragment baseFragment = errorFragment = fragment;
                            // The message text comes from the base fragment's getErrorMessage
                            // applied to data.error.
                            BaseVmFragment.showError((BaseVmFragment) errorFragment,
                                    baseFragment.getErrorMessage(data.error), null);
                            break;
                        }
                    // Any other status leaves the views as they are.
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            UiStateObserver(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
                super(1);
                fragment = brokerApplyPermissionFragment;
            }
        }
        ((BrokerViewModel) viewModel).applyResult
                .observe(getViewLifecycleOwner(),
                (Observer) new CallbackObserver((Function1) new UiStateObserver(this)));
        BaseViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            state = viewModel2;
        } else {
            Intrinsics.checkNotNull("");
        }
        // Ignores the posted request itself and only re-evaluates the accept controls from the
        // view model.
        final class ActionObserver extends Lambda implements Function1 {
            private BrokerApplyPermissionFragment fragment;

            @Override
            public final Object invoke(Object obj) {
                BrokerApplyPermissionRequestEntity request = (BrokerApplyPermissionRequestEntity) obj;
                BrokerApplyPermissionFragment.refreshSubmitState(fragment);
                return Unit.INSTANCE;
            }

            ActionObserver(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
                super(1);
                fragment = brokerApplyPermissionFragment;
            }
        }
        ((BrokerViewModel) state).requestLiveData
                .observe(getViewLifecycleOwner(),
                (Observer) new CallbackObserver((Function1) new ActionObserver(this)));
    }

    /**
     * Checks the clicked view in the order broker, deposit, permission, register; each picker
     * branch returns after opening its sheet or activity, and an exception there is logged and
     * swallowed.
     */
    @Override
    public final void onClick(View view) {
        FragmentBrokerApplyPermissionBinding fragmentBrokerApplyPermissionBinding = this.binding;
        androidx.activity.result.ActivityResultLauncher activityResultLauncher = null;
        if (fragmentBrokerApplyPermissionBinding == null) {
            Intrinsics.checkNotNull("");
            fragmentBrokerApplyPermissionBinding = null;
        }
        if (Intrinsics.areEqual(view, fragmentBrokerApplyPermissionBinding.brokerButton)) {
            try {
                // The sheet hands the chosen Brokers to BrokerSelectedHandler; it is shown on the
                // child fragment manager, tying it to this fragment.
                BrokerSelectSheet sheet = new BrokerSelectSheet((Function1) new BrokerSelectedHandler(this));
                sheet.show(getChildFragmentManager(), sheet.getTag());
                return;
            } catch (Exception e) {
                onMenuItemActionCollapse.read(getClass()).RemoteActionCompatParcelizer();
                e.getMessage();
                ErrorLog.log();
                return;
            }
        }
        if (Intrinsics.areEqual(view, fragmentBrokerApplyPermissionBinding.depositButton)) {
            try {
                // The deposit picker receives
                // DepositType.HasWithdrawAccessAndIsRealAndIsCurrencyRial under the depositType
                // extra, and its result returns through depositLauncher.
                Intent intent = new Intent((Context) requireActivity(), EntitySourceDepositSelectActivity.class);
                intent.putExtra("depositType",
                        (Serializable) DepositType.HasWithdrawAccessAndIsRealAndIsCurrencyRial);
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = this.depositLauncher;
                if (launcher == null) {
                    Intrinsics.checkNotNull("");
                } else {
                    activityResultLauncher = launcher;
                }
                activityResultLauncher.launch(intent);
                return;
            } catch (Exception e2) {
                e2.getMessage();
                ErrorLog.log();
                return;
            }
        }
        if (Intrinsics.areEqual(view, fragmentBrokerApplyPermissionBinding.permissionButton)) {
            try {
                // The sheet hands the chosen BrokerPermissionTypeEntity to
                // PermissionSelectedHandler.
                PermissionSelectSheet sheet = new PermissionSelectSheet((Function1) new PermissionSelectedHandler(this));
                sheet.show(getChildFragmentManager(), sheet.getTag());
                return;
            } catch (Exception e3) {
                onMenuItemActionCollapse.read(getClass()).RemoteActionCompatParcelizer();
                e3.getMessage();
                ErrorLog.log();
                return;
            }
        }
        // Only the register button reaches this branch, and its click listener is attached in
        // onCheckedChanged; canProceed must also return true.
        if (Intrinsics.areEqual(view, fragmentBrokerApplyPermissionBinding.registerLayout.registerButton) && canProceed()) {
            BaseViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                Intrinsics.checkNotNull("");
                viewModel = null;
            }
            BrokerViewModel brokerViewModel = (BrokerViewModel) viewModel;
            try {
                BrokerApplyPermissionRequestEntity value = brokerViewModel.requestLiveData.getValue();
                // A null request or a hasLimitPermissionType of false both take the plain apply
                // path; only TRUE goes on to the amount check.
                if (!Intrinsics.areEqual(value != null ? Boolean.valueOf(value.getHasLimitPermissionType()) : null,
                        Boolean.TRUE)) {
                    // execute runs ApplyPermission with applyResult as its target, so
                    // UiStateObserver receives its loading, success and error states.
                    brokerViewModel.execute((MutableLiveData) brokerViewModel.applyResult,
                            (Function1) new BrokerViewModel$ApplyPermission(brokerViewModel, null));
                    return;
                }
                // A limited permission needs an amount greater than zero
                BrokerApplyPermissionRequestEntity value2 = brokerViewModel.requestLiveData.getValue();
                if (value2 != null) {
                    BigDecimal transactionAmount = value2.getTransactionAmount();
                    if (transactionAmount != null) {
                        // Example: an amount of 1500 compares greater than 0 and runs
                        // ApplyLimitedPermission; an amount of 0 compares equal and posts the
                        // error message instead; a null amount or null request does neither.
                        if (transactionAmount.compareTo(new BigDecimal(0)) > 0) {
                            brokerViewModel.execute((MutableLiveData) brokerViewModel.applyResult,
                                    (Function1) new BrokerViewModel$ApplyLimitedPermission(brokerViewModel, null));
                            return;
                        }
                        // The error goes to the view model's errorMessage LiveData instead of
                        // through applyResult, so the register button state stays unchanged.
                        MutableLiveData errorMessage = brokerViewModel.errorMessage;
                        Application application = brokerViewModel.app;
                        errorMessage.postValue("\u0633\u0642\u0641 \u0645\u0628\u0644\u063a \u0645\u062c\u0627\u0632 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 0 \u0628\u0627\u0634\u062f");
                        return;
                    }
                }
            } catch (Exception e4) {
                onMenuItemActionCollapse.read(brokerViewModel.getClass()).RemoteActionCompatParcelizer();
                e4.getMessage();
                ErrorLog.log();
            }
        }
    }

    /**
     * The callback is bound to the view lifecycle owner, so it is removed with the view, and while
     * enabled it replaces the default back behavior.
     */
    @Override
    public final void setupBackPressed() {
        androidx.activity.OnBackPressedDispatcher onBackPressedDispatcher = requireActivity()
                .getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "");
        BrokerApplyPermissionFragment fragment = this;
        onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                (androidx.activity.OnBackPressedCallback) new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BaseViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.checkNotNull("");
                    viewModel = null;
                }
                ((BrokerViewModel) viewModel).shouldRefresh = false;
                // Unlike navigateBack, a back press keeps shouldRefresh false and leaves the
                // request as it is before going to the permission list.
                NavController controller = FragmentKt.findNavController((Fragment) fragment);
                BrokerApplyPermissionDirections.Companion directions = BrokerApplyPermissionDirections.Companion;
                controller.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.action_broker_apply_permission_fragment_to_broker_permission_list_fragment));
            }
        });
    }

    /**
     * Ticked enables the register card and button at full alpha and attaches this fragment as the
     * button's click listener; unticked dims both at 0.3 alpha and keeps the listener, since a
     * disabled button delivers no clicks.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FragmentBrokerApplyPermissionBinding fragmentBrokerApplyPermissionBinding = this.binding;
        if (fragmentBrokerApplyPermissionBinding == null) {
            Intrinsics.checkNotNull("");
            fragmentBrokerApplyPermissionBinding = null;
        }
        LayoutRegisterBinding layoutRegisterBinding = fragmentBrokerApplyPermissionBinding.registerLayout;
        if (z) {
            androidx.cardview.widget.CardView cardView = layoutRegisterBinding.registerCard;
            Intrinsics.checkNotNullExpressionValue(cardView, "");
            View view = (View) cardView;
            view.setEnabled(true);
            view.setAlpha(1.0F);
            Button register = layoutRegisterBinding.registerButton;
            Intrinsics.checkNotNullExpressionValue(register, "");
            View view2 = (View) register;
            view2.setEnabled(true);
            view2.setAlpha(1.0F);
            layoutRegisterBinding.registerButton.setOnClickListener((View.OnClickListener) this);
            return;
        }
        androidx.cardview.widget.CardView cardView2 = layoutRegisterBinding.registerCard;
        Intrinsics.checkNotNullExpressionValue(cardView2, "");
        View view3 = (View) cardView2;
        view3.setEnabled(false);
        view3.setAlpha(0.3F);
        Button register2 = layoutRegisterBinding.registerButton;
        Intrinsics.checkNotNullExpressionValue(register2, "");
        View view4 = (View) register2;
        view4.setEnabled(false);
        view4.setAlpha(0.3F);
    }

    /**
     * Sets shouldRefresh true, resets the request and moves to the permission list through the
     * same navigation action the back press uses.
     */
    public static void navigateBack(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        Intrinsics.checkNotNullParameter(brokerApplyPermissionFragment, "");
        BaseViewModel viewModel = brokerApplyPermissionFragment.viewModel;
        BaseViewModel state = null;
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        ((BrokerViewModel) viewModel).shouldRefresh = true;
        BaseViewModel viewModel2 = brokerApplyPermissionFragment.viewModel;
        if (viewModel2 != null) {
            state = viewModel2;
        } else {
            Intrinsics.checkNotNull("");
        }
        ((BrokerViewModel) state).resetRequest();
        NavController controller = FragmentKt.findNavController((Fragment) brokerApplyPermissionFragment);
        BrokerApplyPermissionDirections.Companion directions = BrokerApplyPermissionDirections.Companion;
        controller.navigate((NavDirections) new ActionOnlyNavDirections(mob.banking.android.R.id.action_broker_apply_permission_fragment_to_broker_permission_list_fragment));
    }

    /**
     * Called by UiStateObserver on SUCCESS; it fills the builder's asBinder fields with the
     * success message, the OK label and a RegisterSuccessListener for this fragment, then calls
     * asInterface, logging and swallowing any exception.
     */
    public static final void showRegisterSuccess(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        try {
            Context context = (Context) brokerApplyPermissionFragment.requireActivity();
            getTargetContentZIndex.onTransact builder = new getTargetContentZIndex.onTransact(context);
            CharSequence message = (CharSequence) brokerApplyPermissionFragment.getString(mob.banking.android.R.string.broker_service_apply_permission_register_successful);
            builder.asBinder.MediaDescriptionCompat$1 = message;
            builder.asBinder.RemoteActionCompatParcelizer = false;
            CharSequence okText = (CharSequence) brokerApplyPermissionFragment.getString(mob.banking.android.R.string.cmd_Ok);
            RegisterSuccessListener listener = new RegisterSuccessListener(brokerApplyPermissionFragment);
            builder.asBinder.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = okText;
            builder.asBinder.MediaSessionCompat$QueueItem = listener;
            builder.asBinder.RemoteActionCompatParcelizer = false;
            builder.asInterface();
            return;
        } catch (Exception e) {
            onMenuItemActionCollapse.read(brokerApplyPermissionFragment.getClass()).RemoteActionCompatParcelizer();
            e.getMessage();
            ErrorLog.log();
            return;
        }
    }

    /**
     * Does nothing unless the current request has a broker id. Example: broker id 12 produces the
     * web_view_hint_url extra broker-12, sent to WebViewWithObservationActivity with the broker
     * conditions title.
     */
    public static final void openConditions(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        try {
            BaseViewModel viewModel = brokerApplyPermissionFragment.viewModel;
            Integer integer = null;
            if (viewModel == null) {
                Intrinsics.checkNotNull("");
                viewModel = null;
            }
            BrokerApplyPermissionRequestEntity value = ((BrokerViewModel) viewModel).requestLiveData
                    .getValue();
            if ((value != null ? value.getBrokerId() : null) != null) {
                Intent intent = new Intent((Context) brokerApplyPermissionFragment.requireActivity(),
                        WebViewWithObservationActivity.class);
                StringBuilder builder = new StringBuilder("broker-");
                BaseViewModel viewModel2 = brokerApplyPermissionFragment.viewModel;
                if (viewModel2 == null) {
                    Intrinsics.checkNotNull("");
                    viewModel2 = null;
                }
                BrokerApplyPermissionRequestEntity value2 = ((BrokerViewModel) viewModel2).requestLiveData
                        .getValue();
                intent.putExtra("web_view_hint_url",
                        builder.append(value2 != null ? value2.getBrokerId() : integer).toString());
                intent.putExtra("web_view_hint_title",
                        brokerApplyPermissionFragment.getString(mob.banking.android.R.string.broker_service_broker_conditions));
                brokerApplyPermissionFragment.startActivity(intent);
                return;
            }
        } catch (Exception e) {
            onMenuItemActionCollapse.read(brokerApplyPermissionFragment.getClass()).RemoteActionCompatParcelizer();
            e.getMessage();
            ErrorLog.log();
        }
    }

    /**
     * Switches a picker button from the gray choose color to textColor1 once a value is picked.
     */
    public static final void setButtonTextColor(BrokerApplyPermissionFragment brokerApplyPermissionFragment, Button button) {
        button.setTextColor(ContextCompat.getColor(brokerApplyPermissionFragment.requireContext(),
                mob.banking.android.R.color.textColor1));
    }

    /**
     * Gives the same disabled look used for the register controls elsewhere: not enabled and 0.3
     * alpha.
     */
    public static final void disableView(View view) {
        view.setEnabled(false);
        view.setAlpha(0.3F);
    }

    /**
     * Public no-argument constructor, which the framework needs to re-create fragments; it goes
     * through the byte and boolean constructors.
     */
    public BrokerApplyPermissionFragment() {
        this((byte) 0);
    }
}
