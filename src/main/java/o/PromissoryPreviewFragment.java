package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import java.util.Base64;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.rest.entity.PromissoryInquiryListModel;
import mobile.banking.rest.entity.PromissoryRequestInputEntity;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;
import mobile.banking.rest.entity.PromissoryResponseInputModel;
import mobile.banking.viewmodel.PromissoryViewModel;

/**
 * Preview step of promissory registration. It fills its rows from the view model's response, and
 * the terms box must be ticked before the user can move on to payment.
 */
public class PromissoryPreviewFragment extends BaseViewModelFragment<PromissoryViewModel> {

    private FragmentRegisterPromissoryPreviewBinding binding;
    private String decodedDigest;
    private boolean enabled = true;

    /**
     * Fails through NullChecks when called before onCreateView has set the binding.
     */
    protected final FragmentRegisterPromissoryPreviewBinding getBinding() {
        FragmentRegisterPromissoryPreviewBinding b = binding;
        if (b != null) return b;
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    protected final String getDecodedDigest() { return decodedDigest; }
    protected final void setDecodedDigest(String v) { decodedDigest = v; }

    /**
     * The marker byte is ignored. This only chains to the layout-passing constructor.
     */
    private PromissoryPreviewFragment(byte marker) {
        this(true);
    }

    public PromissoryPreviewFragment(boolean flag) {
        super(R.layout.fragment_register_promissory_preview);
    }

    /**
     * Routes through the byte constructor, so every instance uses the preview layout.
     */
    public PromissoryPreviewFragment() {
        this((byte) 0);
    }

    @Override
    protected void onViewDestroyed() { /* no-op */ }

    @Override
    public final boolean isEnabled() { return enabled; }

    /**
     * The signature card starts disabled and dimmed to 0.3 alpha. setSignatureEnabled(true)
     * restores it to 1.0.
     */
    @Override
    protected void initSignatureSection() {
        FragmentRegisterPromissoryPreviewBinding bd = binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        SignatureBinding sig = bd.signatureSection;
        Intrinsics.checkNotNullExpressionValue(sig, "");
        bindSignature(sig, getString(R.string.signature), false);

        FragmentRegisterPromissoryPreviewBinding bd2 = binding;
        if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
        CardView card = bd2.signatureSection.signatureCard;
        card.setEnabled(false);
        card.setAlpha(0.3f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");

        // Inflates with the fragment's own inflater rather than the parameter. attachToParent is
        // false because the fragment manager attaches the returned root.
        FragmentRegisterPromissoryPreviewBinding inflated = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.fragment_register_promissory_preview, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");

        FragmentRegisterPromissoryPreviewBinding b = (FragmentRegisterPromissoryPreviewBinding) inflated;
        Intrinsics.checkNotNullParameter(b, "");
        // Every later step reads this field rather than the local, so it must be assigned first.
        binding = b;

        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b = null; }
        View inflatedRoot = b.getRoot();
        Intrinsics.checkNotNull(inflatedRoot);
        // Loads the font from the assets of GeneralActivity.currentActivity, so a current activity
        // must be set by this point.
        UiUtils.applyFont(
                (ViewGroup) inflatedRoot,
                Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        FragmentActivity fa = getActivity();
        Intrinsics.checkNotNull(fa);
        // The host must be a RegisterPromissoryActivity. This cast is outside the try, so any
        // other host throws out of onCreateView.
        RegisterPromissoryActivity activity = (RegisterPromissoryActivity) fa;

        FragmentRegisterPromissoryPreviewBinding b1 = binding;
        if (b1 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b1 = null; }

        String[] levels = getResources().getStringArray(R.array.promissory_levels);
        Intrinsics.checkNotNullExpressionValue(levels, "");
        b1.levelNavigation.setLevelsText(ListUtils.asList(levels));

        FragmentRegisterPromissoryPreviewBinding b2 = binding;
        if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b2 = null; }
        b2.levelNavigation.refresh();

        ActivityRegisterPromissoryBinding activityBinding = activity.binding;
        if (activityBinding == null) { Intrinsics.throwUninitializedPropertyAccessException(""); activityBinding = null; }
        activityBinding.titleText.setText(getString(R.string.promissory_preview));

        // Any failure while filling rows is logged and swallowed. The view is still returned,
        // possibly half filled.
        try {
            FragmentRegisterPromissoryPreviewBinding b3 = binding;
            if (b3 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b3 = null; }
            b3.headerRow.rowBinding.valueView.setTypeface(Typeface.createFromAsset(
                    GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);

            FragmentRegisterPromissoryPreviewBinding b4 = binding;
            if (b4 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b4 = null; }
            b4.descriptionRow.content.valueText
                    .setTextColor(getResources().getColor(R.color.textColor1, null));

            FragmentRegisterPromissoryPreviewBinding b5 = binding;
            if (b5 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b5 = null; }
            b5.dueDateRow.content.valueText
                    .setTextColor(getResources().getColor(R.color.textColor1, null));

            FragmentRegisterPromissoryPreviewBinding b6 = binding;
            if (b6 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b6 = null; }
            b6.issuerRow.content.valueText
                    .setTextColor(getResources().getColor(R.color.textColor1, null));

            BaseViewModel vm = viewModel;
            if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm = null; }

            PromissoryRequestResponseModel promissoryResponse = ((PromissoryViewModel) vm).promissoryResponse;
            FragmentRegisterPromissoryPreviewBinding b7 = binding;
            if (b7 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b7 = null; }
            b7.setModel(promissoryResponse);

            PromissoryResponseInputModel inputModel =
                    promissoryResponse != null ? promissoryResponse.getInputModel() : null;

            if (inputModel != null) {
                // When the issuer type matches "C", the ID and phone rows and the name caption get
                // different titles.
                if (PartyTypes.matches(inputModel.getIssuerType(), "C", false)) {
                    FragmentRegisterPromissoryPreviewBinding p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.issuerIdRow.setTextTitle(getString(R.string.promissory_nationalId));

                    p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.issuerPhoneRow.setTextTitle(getString(R.string.cmd_const_phone));

                    p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.issuerDetails.content.captionText
                            .setText(getString(R.string.cmd_company_name));
                }
                if (PartyTypes.matches(inputModel.getRecipientType(), "C", false)) {
                    FragmentRegisterPromissoryPreviewBinding p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.recipientIdRow.setTextTitle(getString(R.string.promissory_nationalId));

                    p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.recipientPhoneRow.setTextTitle(getString(R.string.cmd_const_phone));
                }

                String desc = inputModel.getDescription();
                boolean descEmpty = desc == null || desc.length() == 0;
                // An empty or null description hides the row entirely.
                if (descEmpty) {
                    FragmentRegisterPromissoryPreviewBinding p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.descriptionRow.setVisibility(View.GONE);
                }

                String due = inputModel.getDueDate();
                boolean dueEmpty = due == null || due.length() == 0;
                // This writes into the model held by the view model, so later readers of that
                // response also see the text in place of an empty due date.
                if (dueEmpty) {
                    inputModel.setDueDate(getString(R.string.due_date_immediately));
                }
            }

            FragmentRegisterPromissoryPreviewBinding bd1 = binding;
            if (bd1 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd1 = null; }
            // inputModel may be null here, so the formatter can receive null.
            bd1.issuerPhoneRow.rowBinding.valueView
                    .setText(CellphoneFormatter.format(inputModel != null ? inputModel.getIssuerCellphone() : null));

            String recipientRaw = inputModel != null ? inputModel.getRecipientCellphone() : null;

            FragmentRegisterPromissoryPreviewBinding bd2 = binding;
            if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }

            BaseViewModel vm0 = viewModel;
            if (vm0 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm0 = null; }

            LiveData<PromissoryRequestInputEntity> input = ((PromissoryViewModel) vm0).requestInput;
            // The LiveData may hold no value yet. A null value takes the formatted branch below.
            PromissoryRequestInputEntity requestInput = input.getValue();

            // The recipient number is shown raw only when promissoryForBank is exactly true. In
            // every other case it is formatted like the issuer number.
            bd2.recipientPhoneRow.rowBinding.valueView.setText(
            requestInput == null || !Intrinsics.areEqual(requestInput.getPromissoryForBank(), true)
                                    ? CellphoneFormatter.format(recipientRaw)
                                    : recipientRaw);

            BaseViewModel vm1 = viewModel;
            if (vm1 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm1 = null; }

            PromissoryInquiryListModel inquiry = ((PromissoryViewModel) vm1).inquiry;
            // The ID row is made visible only when the inquiry carries an ID. Otherwise it keeps
            // its layout visibility.
            if (inquiry != null) {
                String promissoryId = inquiry.getPromissoryId();
                if (promissoryId != null) {
                    FragmentRegisterPromissoryPreviewBinding p2 = binding;
                    if (p2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p2 = null; }
                    p2.promissoryIdRow.setVisibility(View.VISIBLE);

                    p2 = binding;
                    if (p2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p2 = null; }
                    p2.promissoryIdRow.rowBinding.valueView.setText(promissoryId);
                }
            }

            FragmentRegisterPromissoryPreviewBinding bd3 = binding;
            if (bd3 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd3 = null; }
            bd3.statusRow.rowBinding.valueView.setText(getStatusText());

        } catch (Exception e) {
            LogHelper.forClass(PromissoryPreviewFragment.class).logError();
            e.getMessage();
            NoOpLogger.log();
        }

        // The result of super is discarded. The data-binding root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);
        FragmentRegisterPromissoryPreviewBinding b8 = binding;
        if (b8 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b8 = null; }
        View root = b8.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    /**
     * Wires the terms box, the next button, the signature button and the submit button.
     */
    @Override
    protected final void bindListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "");

        FragmentRegisterPromissoryPreviewBinding bd = binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        bd.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));

        FragmentRegisterPromissoryPreviewBinding bd2 = binding;
        if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
        bd2.nextButton.setOnClickListener(new NextClickListener(this));

        setupSignatureClick();

        FragmentRegisterPromissoryPreviewBinding bd3 = binding;
        if (bd3 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd3 = null; }
        bd3.submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * If attaching the signature listener fails, the signature section is rebound to its default
     * title and a generic error is shown.
     */
    protected void setupSignatureClick() {
        try {
            FragmentRegisterPromissoryPreviewBinding bd = binding;
            if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
            bd.signatureSection.signatureButton.setOnClickListener(
                    new SignatureClickListener(this));
        } catch (Exception e) {
            LogHelper.forClass(((Object) this).getClass()).logError();
            e.getMessage();
            NoOpLogger.log();

            FragmentRegisterPromissoryPreviewBinding b = binding;
            if (b == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b = null; }
            SignatureBinding sig = b.signatureSection;
            Intrinsics.checkNotNullExpressionValue(sig, "");

            bindSignature(sig, getString(R.string.signature), false);
            String message = getString(R.string.localOperationFail);
            Intrinsics.checkNotNullExpressionValue(message, "");
            BaseViewModelFragment.showError(this, message, null);
        }
    }

    /**
     * Shows the confirm-information error and returns false when the terms box is unticked.
     */
    protected final boolean isTermsChecked() {
        FragmentRegisterPromissoryPreviewBinding bd = binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        if (bd.termsCheckBox.isChecked()) return true;

        String message = getString(R.string.promissory_confirmInformation_error);
        Intrinsics.checkNotNullExpressionValue(message, "");
        BaseViewModelFragment.showError(this, message, null);
        return false;
    }

    /**
     * Uses the basic Base64 alphabet. Malformed input, or a missing response or digest, ends in
     * the catch and yields null.
     */
    protected final String decodePdfDigest() {
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            BaseViewModel vm = viewModel;
            if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm = null; }
            PromissoryRequestResponseModel response = ((PromissoryViewModel) vm).promissoryResponse;
            byte[] bytes = decoder.decode(response != null ? response.getPdfDigest() : null);
            return BytesConverter.toText(bytes);
        } catch (Exception e) {
            LogHelper.forClass(((Object) this).getClass()).logError();
            e.getMessage();
            NoOpLogger.log();
            return null;
        }
    }

    /**
     * Shows the formatted response timestamp. It falls back to the unknown-state text when the
     * formatter returns null.
     */
    public String getStatusText() {
        BaseViewModel vm = viewModel;
        if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm = null; }
        PromissoryRequestResponseModel response = ((PromissoryViewModel) vm).promissoryResponse;
        String formatted = DateFormatter.format(response != null ? response.getTimestamp() : null);
        if (formatted == null) {
            formatted = getString(R.string.promissory_unknown_state);
            Intrinsics.checkNotNullExpressionValue(formatted, "");
        }
        return formatted;
    }

    /**
     * The progress dialog wraps only the synchronous decode. The digest is stored on the host
     * activity before navigating to payment. A null or empty digest shows an error and stays on
     * this screen.
     */
    public static void onNextClicked(PromissoryPreviewFragment spec) {
        Intrinsics.checkNotNullParameter(spec, "");
        if (spec.isTermsChecked()) {
            ProgressDialogs.show(spec.requireActivity(), spec.getString(R.string.waitMessage));

            spec.decodedDigest = spec.decodePdfDigest();
            ProgressDialogs.dismiss();

            String d = spec.decodedDigest;
            if (d != null && d.length() > 0) {
                FragmentActivity fa2 = spec.getActivity();
                Intrinsics.checkNotNull(fa2);
                ((RegisterPromissoryActivity) fa2).digest = spec.decodedDigest;

                NavController controller = FragmentKt.findNavController(spec);
                PromissoryNavigation.Token token = PromissoryNavigation.TOKEN;
                controller.navigate(new ActionOnlyNavDirections(
                        R.id.action_registerPromissoryPreviewFragment_to_registerPromissoryPaymentFragment));
            } else {
                String message = spec.getString(R.string.localOperationFail);
                Intrinsics.checkNotNullExpressionValue(message, "");
                BaseViewModelFragment.showError(spec, message, null);
            }
        }
    }

    /**
     * Flips the terms box. Its own change listener then fires as for a user tap.
     */
    public static void toggleTerms(PromissoryPreviewFragment spec) {
        Intrinsics.checkNotNullParameter(spec, "");
        FragmentRegisterPromissoryPreviewBinding bd = spec.binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        boolean was = bd.termsCheckBox.isChecked();

        FragmentRegisterPromissoryPreviewBinding bd2 = spec.binding;
        if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
        bd2.termsCheckBox.setChecked(!was);
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    public static void closeScreen(PromissoryPreviewFragment spec) {
        Intrinsics.checkNotNullParameter(spec, "");
        spec.requireActivity().finish();
    }

    /**
     * The alpha values match initSignatureSection: 1.0 when enabled and 0.3 when disabled.
     */
    public static void setSignatureEnabled(PromissoryPreviewFragment spec, boolean enabled) {
        Intrinsics.checkNotNullParameter(spec, "");
        if (enabled) {
            FragmentRegisterPromissoryPreviewBinding bd = spec.binding;
            if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
            CardView card = bd.signatureSection.signatureCard;

            ((View) card).setEnabled(true);
            ((View) card).setAlpha(1.0f);
        } else {
            FragmentRegisterPromissoryPreviewBinding bd2 = spec.binding;
            if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
            CardView card2 = bd2.signatureSection.signatureCard;

            ((View) card2).setEnabled(false);
            ((View) card2).setAlpha(0.3f);
        }
    }
}
