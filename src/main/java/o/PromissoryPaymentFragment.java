/*
 * Runs the payment step of registering a promissory note. It shows the note amount, price,
 * commission and total from the view model's stored request response, takes a source deposit from
 * a picker and a description, and submits a finalize request. submit reads the key store
 * certificate as PEM and validates the inputs and network. It then sends the request id,
 * certificate, the host's signed digest, the fees and the deposit to the view model. The
 * readyForResult flag ties submit to the finalize handler, which acts only after a submit and then
 * re-arms the flag. The host must be a RegisterPromissoryActivity.
 */
package o;

import mobile.banking.application.MobileApplication;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.io.Serializable;
import java.security.cert.Certificate;

import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.rest.entity.PromissoryResponseInputModel;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.PromissoryViewModel;
import common.ErrorLogger;
import common.ProgressDialogHelper;
import support.AmountFormatter;
import support.FragmentRegisterPromissoryPaymentBinding;
import support.ActivityRegisterPromissoryBinding;
import support.Resource;

/**
 * The layout id given to the base class is the same one that onCreateView inflates through data
 * binding.
 */
public final class PromissoryPaymentFragment extends hb.BaseFragment2<PromissoryViewModel> {
    /**
     * Set in onCreateView. Every later use goes through a guard that throws if it is still null.
     */
    private FragmentRegisterPromissoryPaymentBinding binding;
    /**
     * Registered in onViewCreated and used by openDepositSelect to launch the deposit picker.
     */
    private ActivityResultLauncher<Intent> depositLauncher;
    /**
     * Never changed in the shown code, so isEnabled always returns true.
     */
    private boolean submitEnabled = true;
    /**
     * True while no finalize is pending. submit sets it false after sending, and the finalize
     * handler sets it back after a success or an error. While it is true, the handler ignores
     * every emission.
     */
    private boolean readyForResult = true;

    protected final void initData() {
    }

    @Override
    public final boolean isEnabled() {
        return this.submitEnabled;
    }

    public PromissoryPaymentFragment() {
        super(mob.banking.android.R.layout.fragment_register_promissory_payment);
    }

    /**
     * The local finalize handler reads and re-arms the flag through these two static accessors.
     */
    public static final boolean isReadyForResult(PromissoryPaymentFragment fragment) {
        return fragment.readyForResult;
    }

    public static final void resetReadyForResult(PromissoryPaymentFragment fragment) {
        fragment.readyForResult = true;
    }

    @Override
    protected final void observeViewModel() {
        PromissoryViewModel model = this.getViewModel();
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // is never reached. The same guard comes before each binding, launcher and view model use
        // below.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            model = null;
        }
        // Handles finalize results only while a submit is pending
        final class FinalizeStateHandler extends Lambda implements Function1 {
            private PromissoryPaymentFragment fragment;

            FinalizeStateHandler(PromissoryPaymentFragment fragment) {
                super(1);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke(Object value) {
                Resource resource = (Resource) value;
                // LiveData delivers its latest value to an observer that becomes active, so an old
                // finalize result seen on returning to this screen is ignored unless a submit is
                // pending.
                if (!PromissoryPaymentFragment.isReadyForResult(this.fragment)) {
                    Resource.Status status = resource.status;
                    switch (status) {
                        case LOADING:
                            // The shared progress dialog opened here is dismissed by both the
                            // success branch and the error branch.
                            ProgressDialogHelper.INSTANCE.show(this.fragment.requireContext(),
                                    this.fragment.getString(mob.banking.android.R.string.waitMessage));
                            break;
                        case SUCCESS: {
                            ProgressDialogHelper.INSTANCE.dismiss();
                            PromissoryFinalizeResponseModel response = (PromissoryFinalizeResponseModel) resource.data;
                            if (response != null) {
                                Fragment owner = this.fragment;
                                // The multi-signed PDF is moved to the host activity and cleared
                                // from the response before the response is wrapped in the
                                // navigation arguments, so those arguments no longer hold it.
                                FragmentActivity activity = owner.getActivity();
                                Intrinsics.checkNotNull(activity);
                                ((RegisterPromissoryActivity) activity).pdfContent = response.getMultiSignedPdf();
                                response.setMultiSignedPdf(null);
                                NavController controller = FragmentKt.findNavController(owner);
                                controller.navigate(mob.banking.android.R.id.action_registerPromissoryPaymentFragment_to_registerPromissoryResultStatusFragment,
                                        new hb.ResultStatusArgs(response).toBundle());
                            }
                            // The flag is reset even when the response was null; in that case
                            // there is no navigation and no message.
                            PromissoryPaymentFragment.resetReadyForResult(this.fragment);
                            break;
                        }
                        case ERROR: {
                            ProgressDialogHelper.INSTANCE.dismiss();
                            // The error object's message is preferred. The resource's own message
                            // is used only when no error object is attached.
                            this.fragment.showError(resource.error != null ? resource.error.getErrorMessage() : resource.message);
                            PromissoryPaymentFragment.resetReadyForResult(this.fragment);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ((LiveData) model.getFinalizeLiveData()).observe((LifecycleOwner) this,
                (Observer) new PromissoryObserver((Function1) new FinalizeStateHandler(this)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");
        // Inflated with the fragment's own layout inflater, not the one passed in, and not
        // attached to the container.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), mob.banking.android.R.layout.fragment_register_promissory_payment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        FragmentRegisterPromissoryPaymentBinding newBinding = (FragmentRegisterPromissoryPaymentBinding) inflate;
        Intrinsics.checkNotNullParameter(newBinding, "");
        this.binding = newBinding;

        View rootView = newBinding.getRoot();
        Intrinsics.checkNotNull(rootView);
        // The font is loaded from the application context's assets and applied to the root view
        // group through UiUtils.
        Typeface createFromAsset = Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf");
        UiUtils.applyTypeface((ViewGroup) rootView, createFromAsset);

        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        RegisterPromissoryActivity registerPromissoryActivity = (RegisterPromissoryActivity) activity;
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding = this.binding;
        if (promissoryPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding = null;
        }
        LevelNavigationLayout levelNavigationLayout = promissoryPaymentBinding.levelNavigation;
        // The level labels come from the promissory_levels array. Any failure while setting them
        // is rethrown unchecked.
        String[] stringArray = getResources().getStringArray(mob.banking.android.R.array.promissory_levels);
        Intrinsics.checkNotNullExpressionValue(stringArray, "");
        // Level labels must be set before the step is set.
        try { levelNavigationLayout.setLevelsText(java.util.Arrays.asList(stringArray)); } catch (Exception e) { throw new IllegalStateException(e); }
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding2 = this.binding;
        if (promissoryPaymentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding2 = null;
        }
        // Step 3 marks this payment screen's place in the level bar.
        promissoryPaymentBinding2.levelNavigation.setStep(3);
        // The title lives on the host activity's binding, so that binding must already be set when
        // this view is created.
        ActivityRegisterPromissoryBinding toolbarHolder = registerPromissoryActivity.binding;
        if (toolbarHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            toolbarHolder = null;
        }
        toolbarHolder.titleText.setText((CharSequence) getString(mob.banking.android.R.string.promissory_payment));
        // The base onCreateView runs after the binding is ready. Its returned view is discarded,
        // and the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding3 = this.binding;
        if (promissoryPaymentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding3 = null;
        }
        View root = promissoryPaymentBinding3.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        PromissoryPaymentFragment promissoryPaymentFragment = this;
        // Registration happens here because AndroidX throws if a result launcher is registered
        // after the fragment has moved past its created state.
        ActivityResultLauncher<Intent> register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intrinsics.checkNotNullParameter(promissoryPaymentFragment, "");
            Intrinsics.checkNotNullParameter(result, "");
            // A cancelled picker leaves the deposit text unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                FragmentRegisterPromissoryPaymentBinding resultBinding = promissoryPaymentFragment.binding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    resultBinding = null;
                }
                TextView textView = resultBinding.depositText;
                // The picker reports its choice through its static selectedDeposit field, not the
                // result intent. submit reads the same field for the deposit number.
                Deposit deposit = EntitySourceDepositSelectActivity.selectedDeposit;
                // Shows the alias or number. A null deposit clears the text, which validateInput
                // then treats as not chosen.
                textView.setText((CharSequence) (deposit != null ? deposit.getAliasORNumber() : null));
            }
        });
        Intrinsics.checkNotNullExpressionValue(register, "");
        this.depositLauncher = register;
        PromissoryViewModel model = this.getViewModel();
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            model = null;
        }
        PromissoryRequestResponseModel requestResponse = model.getRequestResponse();
        PromissoryResponseInputModel inputModel;
        Long amount;
        String formattedAmount;
        // Each link may be null. The amount is formatted only when the response, its input model
        // and the amount are all present; otherwise the description shows an empty amount.
        if (requestResponse != null && (inputModel = requestResponse.getInputModel()) != null
                && (amount = inputModel.getAmount()) != null) {
            formattedAmount = AmountFormatter.format(String.valueOf(amount.longValue()));
        } else {
            formattedAmount = null;
        }
        SpannableString spannableString = new SpannableString((CharSequence) (formattedAmount != null ? formattedAmount : ""));
        // The text colour spans the whole amount; with an empty amount the span covers nothing.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(mob.banking.android.R.color.textColor1, null)), 0, spannableString.length(), 0);
        SpannableStringBuilder append = new SpannableStringBuilder().append((CharSequence) getString(mob.banking.android.R.string.promissory_description_first));
        Intrinsics.checkNotNullExpressionValue(append, "");
        SpannableStringBuilder spannableStringBuilder = append;
        // The start is taken before the append, so only the amount
        // is bold. For example, a 20-character intro and "1,500,000" give bold from 20 to 29.
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) spannableString);
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // A space and the closing sentence follow the bold amount, without the bold style.
        SpannableStringBuilder append2 = spannableStringBuilder.append(' ').append((CharSequence) getString(mob.banking.android.R.string.promissory_description_last));
        // Price and commission are each null when the request response, or that field, is missing.
        Long promissoryPrice = requestResponse != null ? requestResponse.getPromissoryPrice() : null;
        Long commissionAmount = requestResponse != null ? requestResponse.getCommissionAmount() : null;
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding = this.binding;
        if (promissoryPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding = null;
        }
        promissoryPaymentBinding.promissoryDescriptionText.setText((CharSequence) append2);
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding2 = this.binding;
        if (promissoryPaymentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding2 = null;
        }
        TextView valueText = promissoryPaymentBinding2.promissoryPriceRow.binding.valueText;
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        // String.valueOf on a null Long yields the text "null", and that is what formatAmount
        // receives.
        valueText.setText((CharSequence) DateUtils2.formatAmount(String.valueOf(promissoryPrice)));
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding3 = this.binding;
        if (promissoryPaymentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding3 = null;
        }
        TextView valueText2 = promissoryPaymentBinding3.commissionRow.binding.valueText;
        DateUtils2 dateUtils22 = DateUtils2.INSTANCE;
        valueText2.setText((CharSequence) DateUtils2.formatAmount(String.valueOf(commissionAmount)));
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding4 = this.binding;
        if (promissoryPaymentBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding4 = null;
        }
        TextView valueText3 = promissoryPaymentBinding4.totalAmountRow.binding.valueText;
        DateUtils2 dateUtils23 = DateUtils2.INSTANCE;
        // The total is summed only when both parts exist. For example, a price of 50000 and a
        // commission of 5000 give 55000. A missing part makes the total null and so the text
        // "null".
        valueText3.setText((CharSequence) DateUtils2.formatAmount(String.valueOf((promissoryPrice == null || commissionAmount == null) ? null : Long.valueOf(promissoryPrice.longValue() + commissionAmount.longValue()))));
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding6 = this.binding;
        if (promissoryPaymentBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding6 = null;
        }
        // Bold is applied to the price, total and commission values. Each call loads the
        // typeface from assets again.
        promissoryPaymentBinding6.promissoryPriceRow.binding.valueText.setTypeface(Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding7 = this.binding;
        if (promissoryPaymentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding7 = null;
        }
        promissoryPaymentBinding7.totalAmountRow.binding.valueText.setTypeface(Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding8 = this.binding;
        if (promissoryPaymentBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding8 = null;
        }
        promissoryPaymentBinding8.commissionRow.binding.valueText.setTypeface(Typeface.createFromAsset(MobileApplication.appContext.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding9 = this.binding;
        if (promissoryPaymentBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding9 = null;
        }
        // Tapping the deposit text opens the picker through the launcher registered above.
        promissoryPaymentBinding9.depositText.setOnClickListener(clickedView -> openDepositSelect(this));
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding10 = this.binding;
        if (promissoryPaymentBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding10 = null;
        }
        // The pay button starts the sequence of certificate read, validation and finalize request.
        promissoryPaymentBinding10.payButton.setOnClickListener(clickedView -> submit(this));
    }

    /**
     * Shows one error for the first empty field, checking the deposit before the description, and
     * returns false. When both are filled, the result is the network availability check.
     */
    public final boolean validateInput() {
        FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding = this.binding;
        if (promissoryPaymentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            promissoryPaymentBinding = null;
        }
        CharSequence depositText = promissoryPaymentBinding.depositText.getText();
        boolean valid = false;
        if (depositText == null || depositText.length() == 0) {
            String string = getString(mob.banking.android.R.string.promissory_deposit_choose_error);
            Intrinsics.checkNotNullExpressionValue(string, "");
            showError(string);
        } else {
            FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding2 = this.binding;
            if (promissoryPaymentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                promissoryPaymentBinding2 = null;
            }
            CharSequence description = (CharSequence) promissoryPaymentBinding2.depositDescriptionInput.getText();
            if (description == null || description.length() == 0) {
                String string2 = getString(mob.banking.android.R.string.promissory_deposit_description_error);
                Intrinsics.checkNotNullExpressionValue(string2, "");
                showError(string2);
            } else {
                // The network check runs only when both fields are filled.
                valid = isNetworkAvailable();
            }
        }
        return valid;
    }

    /**
     * Returns the key store certificate encoded as PEM, or null when the key store has none or any
     * step throws. Only the exception path logs and shows the local-operation error.
     */
    private final String readCertificate() {
        try {
            KeyStoreHelper certificateHelper = KeyStoreHelper.INSTANCE;
            Certificate certificate = KeyStoreHelper.getCertificate();
            if (certificate == null) {
                return null;
            }
            KeyStoreHelper certificateHelper2 = KeyStoreHelper.INSTANCE;
            return KeyStoreHelper.toPem(certificate);
        } catch (Exception e) {
            getClass().getSimpleName();
            e.getMessage();
            ErrorLogger.log();
            String string = getString(mob.banking.android.R.string.localOperationFail);
            Intrinsics.checkNotNullExpressionValue(string, "");
            showError(string);
            return null;
        }
    }

    public static void openDepositSelect(PromissoryPaymentFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Context requireContext = fragment.requireContext();
        Intent intent = new Intent(requireContext, EntitySourceDepositSelectActivity.class);
        // The deposit type is passed as a Serializable extra under the depositType key.
        intent.putExtra("depositType", (Serializable) DepositType.CanTransferWithoutSatchel);
        // onViewCreated must have run first; otherwise the guard below throws before anything is
        // launched.
        ActivityResultLauncher<Intent> activityResultLauncher = fragment.depositLauncher;
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityResultLauncher = null;
        }
        activityResultLauncher.launch(intent);
    }

    public static void submit(PromissoryPaymentFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "");
        // The certificate is read before validation, so a key store failure message can be
        // followed by a validation error when a field is also empty.
        String readCertificate = fragment.readCertificate();
        if (fragment.validateInput()) {
            // Once validation passes, a null or empty certificate ends submit here, with nothing
            // sent and readyForResult unchanged.
            if (!(!(readCertificate == null || readCertificate.length() == 0))) {
                return;
            }
            PromissoryViewModel model = fragment.getViewModel();
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                model = null;
            }
            PromissoryRequestResponseModel requestResponse = model.getRequestResponse();
            if (requestResponse != null) {
                PromissoryViewModel t = fragment.getViewModel();
                if (t == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    t = null;
                }
                PromissoryViewModel promissoryViewModel = t;
                String promissoryRequestId = requestResponse.getPromissoryRequestId();
                FragmentActivity activity = fragment.getActivity();
                Intrinsics.checkNotNull(activity);
                // The note's digest as signed on the preview step, which the host activity keeps.
                String str = ((RegisterPromissoryActivity) activity).signedDigest;
                Long promissoryPrice = requestResponse.getPromissoryPrice();
                Long commissionAmount = requestResponse.getCommissionAmount();
                Deposit deposit = EntitySourceDepositSelectActivity.selectedDeposit;
                // Both deposit arguments are read from the same selected deposit, so they always
                // carry the same number, or are both null when none is selected.
                String number = deposit != null ? deposit.getNumber() : null;
                Deposit deposit2 = EntitySourceDepositSelectActivity.selectedDeposit;
                String number2 = deposit2 != null ? deposit2.getNumber() : null;
                FragmentRegisterPromissoryPaymentBinding promissoryPaymentBinding = fragment.binding;
                if (promissoryPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    promissoryPaymentBinding = null;
                }
                // The description is taken from the input as typed, and the last argument is
                // always null.
                promissoryViewModel.finalizePromissory(new PromissoryRequestFinalizeEntity(promissoryRequestId, readCertificate, str, promissoryPrice, commissionAmount, number, number2, promissoryPaymentBinding.depositDescriptionInput.getText().toString(), null));
            }
            // This runs outside the response check, so the flag is cleared whenever validation and
            // the certificate check pass. From then on, the finalize handler reacts to emissions.
            fragment.readyForResult = false;
        }
    }
}
