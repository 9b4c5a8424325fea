/*
 * Screen for requesting a digital certificate: it shows the price and customer data from the
 * navigation arguments' inquiry response, lets the user pick a deposit through another activity,
 * and builds a certificate signing request that the view model sends. The view model's request
 * result is observed; on success the returned certificate is decoded and stored in the key store,
 * the response is saved to preferences without its certificate, a success dialog is shown and
 * navigation goes up. The static helpers take the fragment as a parameter and share its binding
 * and selected deposit. The host activity must be a DigitalCertificateActivity.
 */
package support;

import o.UiUtils;
import o.DateHelper;
import o.DepositType;
import o.KeyStoreHelper;
import codec.Base64Utils;
import common.AddDigitalCertificateArgs;
import hb.BaseFragment2;
import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.AppUtil;
import mobile.banking.util.PrefUtil;
import mobile.banking.util.ProgressUtil;
import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.app.Activity;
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

public final class DigitalCertificateFragment extends BaseFragment2<DigitalCertificateViewModel> {
    /**
     * Assigned in onCreateView before super.onCreateView runs; the other methods read it without a
     * null check.
     */
    private FragmentAddDigitalCertificateBinding binding;
    /**
     * Resolves the navigation arguments from the fragment's Bundle on first getValue, which throws
     * IllegalStateException if the fragment has no arguments.
     */
    private final NavArgsLazy argsLazy;
    /**
     * Null until the deposit picker returns RESULT_OK; showConfirmation checks it, while
     * sendRequest expects it to be set.
     */
    private Deposit selectedDeposit;
    /**
     * Registered in onViewCreated; selectDeposit launches the deposit picker through it.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Starts true and is not reassigned in this class.
     */
    private boolean enabled = true;

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    protected final void setupViews() {
        ActionButtonBinding buttons = this.binding.confirmButton;
        ConstraintLayout container = buttons.mainLayout;
        int buttonId = buttons.contentLayout.getId();
        int containerId = buttons.mainLayout.getId();
        ConstraintSet constraints = new ConstraintSet();
        // Cloning first copies the container's current constraints, so only the start connection
        // changes when they are applied back.
        constraints.clone(container);
        constraints.connect(buttonId, ConstraintSet.START, containerId, ConstraintSet.START, 0);
        constraints.applyTo(container);
        ViewGroup.LayoutParams layoutParams = buttons.contentLayout.getLayoutParams();
        // The cast requires the button's content layout to sit inside a ConstraintLayout; any
        // other parent throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
        // With its start pinned to the container and no end margin, the button fills the container
        // from its start edge.
        layoutParams2.setMarginEnd(0);
        buttons.contentLayout.setLayoutParams(layoutParams2);
        setOkButton(this.binding.confirmButton, getString(R.string.cmd_Ok), false);
    }

    public DigitalCertificateFragment() {
        // Both chained constructors ignore their parameter; all creation ends in the
        // layout-passing constructor.
        this((byte) 0);
    }

    private DigitalCertificateFragment(byte b) {
        this(true);
    }

    private DigitalCertificateFragment(boolean z) {
        super(R.layout.fragment_add_digital_certificate);
        this.argsLazy = new NavArgsLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddDigitalCertificateArgs.class), new DigitalCertificateFragment$argumentsProvider(this));
    }

    @Override
    protected final void observeViewModel() {
        final class RequestResultHandler extends Lambda implements Function1 {
            private DigitalCertificateFragment fragment;

            @Override
            public final Object invoke(Object value) {
                // A null value leaves the screen unchanged; LOADING shows the progress dialog and
                // both SUCCESS and ERROR hide it.
                Resource<?> result = (Resource<?>) value;
                if (result == null) {
                    return kotlin.Unit.INSTANCE;
                }
                switch (result.status) {
                    case LOADING:
                        ProgressUtil.show(fragment.requireContext(), fragment.getString(R.string.waitMessage));
                        break;
                    case SUCCESS: {
                        ProgressUtil.hide();
                        DigitalCertificateRequestResponseModel response = (DigitalCertificateRequestResponseModel) result.data;
                        // A successful result with no data only hides the progress dialog.
                        if (response != null) {
                            // saveCertificate logs and rethrows its failures, so this catch sees
                            // those as well as failures from the dialog or the navigation.
                            try {
                                DigitalCertificateFragment.saveCertificate(fragment, response);
                                new AlertDialog2.DialogBuilder(fragment.requireContext())
                                        .setMessage(fragment.getString(R.string.digital_certificate_create_success_alert))
                                        .setPositiveButton(fragment.getString(R.string.cmd_Ok), mobile.banking.activity.CloseClickListener.INSTANCE)
                                        .show();
                                FragmentKt.findNavController(fragment).navigateUp();
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.log();
                                // Any failure here, including a rethrown import failure, shows the
                                // same generic feedback alert.
                                fragment.showError(fragment.getString(R.string.sendFeedbackAlert03));
                            }
                        }
                        break;
                    }
                    case ERROR: {
                        ProgressUtil.hide();
                        ErrorResponseMessage error = result.error;
                        Number errorCode;
                        // Error code 12164 gets the internet connection alert
                        if (error != null && (errorCode = error.getErrorCode()) != null
                                && errorCode.intValue() == 12164) {
                            MessageToast.show(fragment.requireActivity(), 1,
                                    fragment.getString(R.string.alert_Internet1),
                                    MessageToast.Type.Fail);
                            // Breaking here skips the generic error dialog, so code 12164 shows
                            // only the toast.
                            break;
                        }
                        // Prefers the server's error message, falling back to the resource's own
                        // message; for example, an error with code 500 and no message shows
                        // result.message.
                        fragment.showError(error != null && error.getErrorMessage() != null ? error.getErrorMessage() : result.message);
                        break;
                    }
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }

            RequestResultHandler(DigitalCertificateFragment fragment) {
                super(1);
                this.fragment = fragment;
            }
        }
        // Observing with the view's lifecycle owner stops delivery when the view is destroyed; the
        // adapter wraps the handler so LiveData can treat it as an Observer.
        getViewModel().getRequestResult().observe(getViewLifecycleOwner(), new DigitalCertificateFragment$observer(new RequestResultHandler(this)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the binding's root is what this method
        // returns.
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_add_digital_certificate, container, false);
        ViewGroup linearLayout = this.binding.contentLayout;
        AppUtil.applyFont(linearLayout);
        ViewGroup linearLayout2 = this.binding.footerLayout;
        AppUtil.applyFont(linearLayout2);
        FragmentActivity activity = getActivity();
        // Throws ClassCastException if the host is not a DigitalCertificateActivity; the host's
        // title is replaced and its action image hidden for this screen.
        DigitalCertificateActivity digitalCertificateActivity = (DigitalCertificateActivity) activity;
        digitalCertificateActivity.binding.titleTextView.setText(getString(R.string.newCertification));
        digitalCertificateActivity.binding.actionImageView.setVisibility(View.GONE);
        // The base class result is ignored; this fragment's own binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        return this.binding.getRoot();
    }

    @Override
    protected final void onViewCreated(View view) {
        // The response may be null, in which case the price row is left as laid out.
        DigitalCertificateInquiryResponseModel inquiryResponse = ((AddDigitalCertificateArgs) this.argsLazy.getValue()).getResponse();
        Long price = inquiryResponse != null ? Long.valueOf(inquiryResponse.getCertificatePrice()) : null;
        if (price != null) {
            this.binding.priceInfo.priceRow.valueText.setText(UiUtils.formatAmount(String.valueOf(inquiryResponse.getCertificatePrice())));
        }
        // The result callback copies the picker activity's static selectedDeposit only on
        // RESULT_OK; a cancelled pick keeps any earlier selection.
        this.launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        this.selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit;
                        // The deposit button then shows the chosen deposit's alias, or its number.
                        this.binding.infoButton.setText(this.selectedDeposit.getAliasORNumber());
                    }
                });
        // The listeners receive the fragment and, where used, the same inquiry response read
        // above.
        this.binding.installButton.setOnClickListener(new ContinueClickListener(this, inquiryResponse));
        this.binding.optionButton.setOnClickListener(new EditClickListener(this));
        this.binding.confirmButton.clickableLayout.setOnClickListener(new SubmitClickListener(inquiryResponse, this));
        this.binding.infoButton.setOnClickListener(new DepositClickListener(this));
    }

    public static void showConfirmation(DigitalCertificateFragment fragment, DigitalCertificateInquiryResponseModel model) {
        Deposit selectedDeposit = fragment.selectedDeposit;
        // Without a selected deposit the form stays visible and the deposit alert is shown
        // instead.
        if (selectedDeposit != null) {
            fragment.binding.formLayout.setVisibility(View.GONE);
            fragment.binding.confirmLayout.setVisibility(View.VISIBLE);
            DigitalCertificateUserCustomerInfo customerInfo;
            if (model != null) {
                customerInfo = model.getCustomerInfo();
            } else {
                customerInfo = null;
            }
            String farsiName;
            // The given name counts only when non-null and non-empty; otherwise the full name
            // starts empty.
            if (customerInfo == null || (farsiName = customerInfo.getFarsiName()) == null
                    || !UiUtils.isNotEmpty(customerInfo.getFarsiName())) {
                farsiName = "";
            }
            if (customerInfo != null) {
                String farsiFamily = customerInfo.getFarsiFamily();
                if (farsiFamily != null && UiUtils.isNotEmpty(customerInfo.getFarsiFamily())) {
                    // The family name is appended after a space, so a missing given name leaves a
                    // leading space.
                    farsiName = farsiName + ' ' + farsiFamily;
                }
            }
            // Trimming removes that leading space; for example, "" plus family "X" gives " X",
            // shown as "X".
            CharSequence fullName = kotlin.text.StringsKt.trim((CharSequence) farsiName).toString();
            // When neither name part is present, the whole name row is hidden rather than showing
            // an empty value.
            if (fullName.length() > 0) {
                fragment.binding.nameRow.valueText.setText(fullName);
            } else {
                fragment.binding.nameRow.root.setVisibility(View.GONE);
            }
            TextView nationalCodeText = fragment.binding.nationalCodeRow.valueText;
            DigitalCertificateUserCustomerInfo customerInfo1;
            String nationalCode;
            if (model != null && (customerInfo1 = model.getCustomerInfo()) != null) {
                nationalCode = customerInfo1.getNationalCode();
            } else {
                nationalCode = null;
            }
            // With no model or customer info, null is passed and the row shows no text.
            nationalCodeText.setText(nationalCode);
            fragment.binding.dateRow.valueText.setText(DateHelper.getDate(0));
            fragment.binding.confirmPriceRow.valueText.setText(UiUtils.formatAmount(String.valueOf(model
                    != null ? Long.valueOf(model.getCertificatePrice()) : null)));
            return;
        }
        fragment.showError(fragment.getString(R.string.deposit_Alert16));
    }

    public static void selectDeposit(DigitalCertificateFragment fragment) {
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, EntitySourceDepositSelectActivity.class);
        // The picker receives ClosableDeposit as its depositType extra.
        intent.putExtra("depositType", (Serializable) DepositType.ClosableDeposit);
        // Requires onViewCreated to have run, since the launcher is registered there.
        fragment.launcher.launch(intent);
    }

    public static void sendRequest(DigitalCertificateInquiryResponseModel model, DigitalCertificateFragment fragment) {
        // With no response or no customer info, nothing is sent and no message is shown.
        if (model != null) {
            DigitalCertificateUserCustomerInfo customerInfo = model.getCustomerInfo();
            if (customerInfo != null) {
                try {
                    // The signing request is built from the customer info by KeyStoreHelper; any
                    // failure building it is caught below.
                    String certificateRequest = KeyStoreHelper.createCertificateRequest(customerInfo);
                    String userId = UiUtils.getDeviceId();
                    String deviceId = AppUtil.getDeviceName();
                    // Reads the selected deposit's number; if no deposit was chosen, the resulting
                    // NullPointerException is caught below and the generic alert is shown.
                    String number = fragment.selectedDeposit.getNumber();
                    DigitalCertificateRequestEntity entity = new DigitalCertificateRequestEntity(userId, deviceId, number, certificateRequest);
                    // The outcome comes back through the request result observed in
                    // observeViewModel.
                    fragment.getViewModel().requestCertificate(entity);
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.log();
                    fragment.showError(fragment.getString(R.string.sendFeedbackAlert03));
                }
            }
        }
    }

    public static void showForm(DigitalCertificateFragment fragment) {
        // Reverses showConfirmation, showing the form again and hiding the confirmation view.
        fragment.binding.formLayout.setVisibility(View.VISIBLE);
        fragment.binding.confirmLayout.setVisibility(View.GONE);
    }

    /**
     * This parses the returned certificate, imports it, and then stores the response. All failures
     * are logged and rethrown as an unchecked exception, so callers can tell the import failed.
     */
    public static final void saveCertificate(DigitalCertificateFragment fragment, final DigitalCertificateRequestResponseModel responseModel) {
        try {
            // The certificate arrives Base64-encoded and is decoded to DER bytes before parsing.
            final byte[] decode = Base64Utils.decode(responseModel.getCertificate());
            final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decode);
            final CertificateFactory instance = CertificateFactory.getInstance("X.509");
            final Certificate generateCertificate = instance.generateCertificate(byteArrayInputStream);
            // The X.509 factory yields an X509Certificate, which KeyStoreHelper needs for storage.
            final X509Certificate x509Certificate = (X509Certificate) generateCertificate;
            KeyStoreHelper.storeCertificate(x509Certificate);
            if (responseModel != null) {
                // Clearing the certificate changes the passed response itself, so the preferences
                // copy and any later reader of that object see it without certificate bytes.
                responseModel.setCertificate(null);
            }
            PrefUtil.save(MobileApplication.getAppContext(), responseModel);
        } catch (final Exception ex) {
            ex.getMessage();
            ErrorLogger.log();
            throw new IllegalStateException(ex);
        }
    }
}
