package support;

import o.UiUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import mob.banking.android.R;
import mobile.banking.activity.DigitalCertificateActivity;
import mobile.banking.activity.EntitySourceDepositSelectActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;
import mobile.banking.rest.entity.DigitalCertificateRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel;
import mobile.banking.rest.entity.DigitalCertificateUserCustomerInfo;
import mobile.banking.rest.entity.ErrorResponseMessage;
import mobile.banking.viewmodel.DigitalCertificateViewModel;

/**
 * Screen for requesting a new digital certificate. It shows a form for picking a deposit, then a
 * confirmation view, and then sends the request. On success the returned certificate is imported
 * and the response is stored.
 */
public final class DigitalCertificateFragment extends BaseFragment<DigitalCertificateViewModel> {
    private FragmentAddDigitalCertificateBinding binding;
    private final NavArgsLazy argsLazy;
    private Deposit selectedDeposit;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Nothing in this class changes this flag, so isEnabled always returns true.
     */
    private boolean enabled = true;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    protected final void setupButtons() {
        ButtonsLayoutBinding buttons = this.binding.buttonsLayout;
        ConstraintLayout container = buttons.container;
        int buttonId = buttons.primaryButton.getId();
        int containerId = buttons.container.getId();
        ConstraintConnector.connect(container, buttonId, containerId);
        ViewGroup.LayoutParams layoutParams = buttons.primaryButton.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
        layoutParams2.setMarginEnd(0);
        buttons.primaryButton.setLayoutParams(layoutParams2);
        showAlert(this.binding.buttonsLayout, getString(R.string.cmd_Ok), false);
    }

    public DigitalCertificateFragment() {
        this((byte) 0);
    }

    private DigitalCertificateFragment(byte b) {
        this(true);
    }

    /**
     * The navigation arguments are read lazily, on first getValue. The provider throws when the
     * fragment has no arguments bundle.
     */
    private DigitalCertificateFragment(boolean z) {
        super(R.layout.fragment_add_digital_certificate);
        this.argsLazy = new NavArgsLazy(ClassReferences.kotlinClassOf(DigitalCertificateFragmentArgs.class), new DigitalCertificateFragment$argumentsProvider(this));
    }

    @Override
    protected final void observeViewModel() {
        final class RequestResultHandler extends ArityLambda implements UnaryFunction {
            private DigitalCertificateFragment fragment;

            @Override
            public final Object invoke(Object value) {
                // Each emission from requestResult drives the progress dialog: LOADING shows it,
                // and both SUCCESS and ERROR hide it.
                ApiResult result = (ApiResult) value;
                switch (result.status) {
                    case LOADING:
                        ProgressDialogHelper.show(fragment.requireContext(), fragment.getString(R.string.waitMessage));
                        break;
                    case SUCCESS: {
                        ProgressDialogHelper.hide();
                        DigitalCertificateRequestResponseModel response = (DigitalCertificateRequestResponseModel) result.data;
                        // A successful result with no body does nothing: no dialog and no
                        // navigation.
                        if (response != null) {
                            // saveCertificate catches its own exceptions, so this catch only sees
                            // failures from the dialog or the navigation.
                            try {
                                DigitalCertificateFragment.saveCertificate(fragment, response);
                                UiUtils.showDialog(fragment.getString(R.string.empty),
                                        fragment.getString(R.string.digital_certificate_create_success_alert),
                                        true, null, fragment.requireContext(), false);
                                FragmentKt.findNavController(fragment).navigateUp();
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.log();
                                BaseFragment.showErrorMessage(fragment, fragment.getString(R.string.sendFeedbackAlert03), null);
                            }
                        }
                        break;
                    }
                    case ERROR: {
                        ProgressDialogHelper.hide();
                        ErrorResponseMessage error = result.error;
                        Number errorCode;
                        // Error code 12164 gets the internet connection alert
                        if (error != null && (errorCode = error.getErrorCode()) != null
                                && errorCode.intValue() == 12164) {
                            AlertHelper.show(fragment.requireActivity(), 1,
                                    fragment.getString(R.string.alert_Internet1),
                                    AlertHelper.Type.Fail);
                            break;
                        }
                        // Any other error, or an error with no code, falls back to the message
                        // resolved from the result text.
                        BaseFragment.showErrorMessage(fragment, fragment.resolveErrorMessage(result.message), null);
                        break;
                    }
                    default:
                        break;
                }
                return UnitResult.INSTANCE;
            }

            RequestResultHandler(DigitalCertificateFragment fragment) {
                super(1);
                this.fragment = fragment;
            }
        }
        ((DigitalCertificateViewModel) this.viewModel).requestResult.observe(getViewLifecycleOwner(), new DigitalCertificateFragment$observer(new RequestResultHandler(this)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must be inflated before super.onCreateView runs. The returned root is this
        // binding's view, not whatever super returns.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_add_digital_certificate, container, false);
        LinearLayout linearLayout = this.binding.formLayout;
        // GeneralActivity.currentActivity must be non-null here, or loading the font throws.
        UiUtils.setFont(linearLayout, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        LinearLayout linearLayout2 = this.binding.detailsLayout;
        UiUtils.setFont(linearLayout2, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        FragmentActivity activity = getActivity();
        // The host must be a DigitalCertificateActivity, or this cast throws ClassCastException.
        DigitalCertificateActivity digitalCertificateActivity = (DigitalCertificateActivity) activity;
        digitalCertificateActivity.binding.titleText.setText(getString(R.string.newCertification));
        // 8 is View.GONE.
        digitalCertificateActivity.binding.toolbarButton.setVisibility(8);
        super.onCreateView(inflater, container, savedInstanceState);
        return this.binding.getRoot();
    }

    @Override
    protected final void setupView(View view) {
        // This throws IllegalStateException if the fragment was opened without arguments.
        // inquiryResponse itself may be null, and then the price row is left unset.
        DigitalCertificateInquiryResponseModel inquiryResponse = ((DigitalCertificateFragmentArgs) this.argsLazy.getValue()).inquiryResponse;
        Long price = inquiryResponse != null ? Long.valueOf(inquiryResponse.getCertificatePrice()) : null;
        if (price != null) {
            this.binding.priceRow.content.valueText.setText(UiUtils.formatAmount(String.valueOf(inquiryResponse.getCertificatePrice())));
        }
        this.launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // -1 is Activity.RESULT_OK
                    if (result.getResultCode() == -1) {
                        // The deposit comes from a static field on the picker activity. It must be
                        // set before that activity returns RESULT_OK, or the next line throws on
                        // null.
                        this.selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit;
                        this.binding.depositTextView.setText(this.selectedDeposit.getAliasORNumber());
                    }
                });
        this.binding.continueButton.setOnClickListener(new ContinueClickListener(this, inquiryResponse));
        this.binding.editButton.setOnClickListener(new EditClickListener(this));
        this.binding.buttonsLayout.submitButton.setOnClickListener(new SubmitClickListener(inquiryResponse, this));
        this.binding.depositTextView.setOnClickListener(new DepositClickListener(this));
    }

    /**
     * This moves from the form to the confirmation view, but only once a deposit has been chosen.
     * Otherwise the form stays and a deposit alert is shown.
     */
    public static void showConfirmation(DigitalCertificateFragment fragment, DigitalCertificateInquiryResponseModel model) {
        Deposit selectedDeposit = fragment.selectedDeposit;
        if (selectedDeposit != null) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            fragment.binding.formLayout.setVisibility(8);
            fragment.binding.confirmLayout.setVisibility(0);
            DigitalCertificateUserCustomerInfo customerInfo;
            if (model != null) {
                customerInfo = model.getCustomerInfo();
            } else {
                customerInfo = null;
            }
            String farsiName;
            // A missing or blank first name becomes "" so the family name can still be appended.
            if (customerInfo == null || (farsiName = customerInfo.getFarsiName()) == null
                    || !UiUtils.isNotEmpty(customerInfo.getFarsiName())) {
                farsiName = "";
            }
            if (customerInfo != null) {
                String farsiFamily = customerInfo.getFarsiFamily();
                if (farsiFamily != null && UiUtils.isNotEmpty(customerInfo.getFarsiFamily())) {
                    farsiName = farsiName + ' ' + farsiFamily;
                }
            }
            // Trimming drops the leading space left by a missing first name: "" + ' ' + "F" gives
            // " F", which becomes "F". If both parts are missing, the name row is hidden.
            CharSequence fullName = TextTrimmer.trim(farsiName).toString();
            if (fullName.length() > 0) {
                fragment.binding.nameRow.content.valueText.setText(fullName);
            } else {
                fragment.binding.nameRow.setVisibility(8);
            }
            TextView nationalCodeText = fragment.binding.nationalCodeRow.content.valueText;
            DigitalCertificateUserCustomerInfo customerInfo1;
            String nationalCode;
            if (model != null && (customerInfo1 = model.getCustomerInfo()) != null) {
                nationalCode = customerInfo1.getNationalCode();
            } else {
                nationalCode = null;
            }
            nationalCodeText.setText(nationalCode);
            fragment.binding.dateRow.content.valueText.setText(DateHelper.getDate(0));
            fragment.binding.confirmPriceRow.content.valueText.setText(UiUtils.formatAmount(String.valueOf(model
                    != null ? Long.valueOf(model.getCertificatePrice()) : null)));
            return;
        }
        BaseFragment.showErrorMessage(fragment, fragment.getString(R.string.deposit_Alert16), null);
    }

    /**
     * This opens the deposit picker limited to closable deposits. launcher is assigned in
     * setupView, so this must not run before it.
     */
    public static void selectDeposit(DigitalCertificateFragment fragment) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, EntitySourceDepositSelectActivity.class);
        intent.putExtra("depositType", (Serializable) DepositType.ClosableDeposit);
        fragment.launcher.launch(intent);
    }

    /**
     * This sends nothing, and shows nothing, when the inquiry model or its customer info is null.
     */
    public static void sendRequest(DigitalCertificateInquiryResponseModel model, DigitalCertificateFragment fragment) {
        if (model != null) {
            DigitalCertificateUserCustomerInfo customerInfo = model.getCustomerInfo();
            if (customerInfo != null) {
                // An exception from building the certificate request, including a null
                // selectedDeposit, lands in the catch and shows the generic feedback error.
                try {
                    String certificateRequest = CertificateHelper.createCertificateRequest(customerInfo);
                    String userId = UiUtils.getUserId();
                    String deviceId = UiUtils.getDeviceId();
                    String number = fragment.selectedDeposit.getNumber();
                    DigitalCertificateRequestEntity entity = new DigitalCertificateRequestEntity(userId, deviceId, number, certificateRequest);
                    ((DigitalCertificateViewModel) fragment.viewModel).requestCertificate(entity);
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.log();
                    BaseFragment.showErrorMessage(fragment, fragment.getString(R.string.sendFeedbackAlert03), null);
                }
            }
        }
    }

    public static void showForm(DigitalCertificateFragment fragment) {
        fragment.binding.formLayout.setVisibility(0);
        fragment.binding.confirmLayout.setVisibility(8);
    }

    /**
     * This parses the returned certificate, imports it, and then stores the response. All failures
     * are logged and swallowed, so callers cannot tell whether the import happened.
     */
    public static final void saveCertificate(DigitalCertificateFragment fragment, final DigitalCertificateRequestResponseModel responseModel) {
        try {
            final byte[] decode = ByteDecoder.decode(responseModel.getCertificate().toCharArray());
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
            // For an X.509 factory the result is an X509Certificate, so the cast below holds.
            // Malformed bytes throw CertificateException.
            final CertificateFactory instance = CertificateFactory.getInstance("X.509");
            final Certificate generateCertificate = instance.generateCertificate(byteArrayInputStream);
            final X509Certificate x509Certificate = (X509Certificate) generateCertificate;
            CertificateHelper.importCertificate(x509Certificate);
            // The certificate is cleared only after the import, so the stored response never keeps
            // the certificate text.
            if (responseModel != null) {
                responseModel.setCertificate(null);
            }
            CertificateStorage.save(AppContext.get(), responseModel);
        } catch (final Exception ex) {
            ex.getMessage();
            ErrorLogger.log();
        }
    }
}
