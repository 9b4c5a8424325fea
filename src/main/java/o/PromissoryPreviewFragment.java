/*
 * Shows the preview step of a promissory note registration. It inflates a data-binding layout and
 * fills its rows from the PromissoryViewModel's request response and request input. The binding
 * field is the shared state: onCreateView stores it, and every other method reads it through a
 * check that throws, so onCreateView must run before any of them. The static helpers take the
 * fragment explicitly and act on its binding or host activity. Pressing next requires the terms
 * box, decodes the Base64 PDF digest, hands it to the host RegisterPromissoryActivity and
 * navigates to the payment fragment.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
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
import mobile.banking.util.ActivationMessageUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.ProgressUtil;
import support.ActionButtonBinding;
import support.ActivityRegisterPromissoryBinding;
import support.FragmentRegisterPromissoryPreviewBinding;

public class PromissoryPreviewFragment extends hb.BaseFragment2<PromissoryViewModel> {

    /**
     * Assigned only in onCreateView; until then every read throws
     * UninitializedPropertyAccessException, including reads from setupViews and the static
     * helpers.
     */
    private FragmentRegisterPromissoryPreviewBinding binding;
    /**
     * Holds the last result of decodePdfDigest as stored by onNextClicked; null when decoding
     * failed or next has not yet been pressed with the terms box checked.
     */
    private String decodedDigest;
    /**
     * Starts true and nothing in this class assigns it again, so isEnabled reports true
     * throughout.
     */
    private boolean enabled = true;

    /**
     * Same throwing check as the inline reads below; the trailing return is never reached because
     * the Intrinsics call always throws.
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
     * Chains no-arg to this byte constructor to the boolean one; neither the byte nor the flag
     * affects state, only the layout id handed to the base class matters.
     */
    private PromissoryPreviewFragment(byte marker) {
        this(true);
    }

    public PromissoryPreviewFragment(boolean flag) {
        super(R.layout.fragment_register_promissory_preview);
    }

    public PromissoryPreviewFragment() {
        this((byte) 0);
    }

    protected void onViewDestroyed() { /* no-op */ }

    @Override
    public final boolean isEnabled() { return enabled; }

    /**
     * Configures okButton as the signature button, then disables and dims it to alpha 0.3;
     * setSignatureEnabled(spec, true) is the path that restores it to enabled at alpha 1.0.
     */
    @Override
    protected void setupViews() {
        FragmentRegisterPromissoryPreviewBinding bd = binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        ActionButtonBinding sig = bd.okButton;
        Intrinsics.checkNotNullExpressionValue(sig, "");
        setupButton(sig, getString(R.string.signature), false);

        FragmentRegisterPromissoryPreviewBinding bd2 = binding;
        if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
        View card = bd2.okButton.clickableLayout;
        card.setEnabled(false);
        card.setAlpha(0.3f);
    }

    /**
     * Builds the whole preview. Failures inside the row-filling try block are logged and the root
     * is still returned with whatever rows were set, but an exception thrown before that block
     * propagates out. The base onCreateView is called only after filling, and its return value is
     * discarded in favour of the binding root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "");

        // Inflates with the fragment's own getLayoutInflater instead of the inflater parameter;
        // attachToRoot is false so the container is used only for layout parameters.
        FragmentRegisterPromissoryPreviewBinding inflated = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.fragment_register_promissory_preview, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "");

        FragmentRegisterPromissoryPreviewBinding b = inflated;
        Intrinsics.checkNotNullParameter(b, "");
        binding = b;

        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b = null; }
        View inflatedRoot = b.getRoot();
        Intrinsics.checkNotNull(inflatedRoot);
        AppUtil.applyFont((ViewGroup) inflatedRoot);

        FragmentActivity fa = getActivity();
        Intrinsics.checkNotNull(fa);
        // Assumes the host is a RegisterPromissoryActivity; any other host makes this cast throw
        // ClassCastException, and a detached fragment fails the checkNotNull above.
        RegisterPromissoryActivity activity = (RegisterPromissoryActivity) fa;

        FragmentRegisterPromissoryPreviewBinding b1 = binding;
        if (b1 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b1 = null; }

        String[] levels = getResources().getStringArray(R.array.promissory_levels);
        Intrinsics.checkNotNullExpressionValue(levels, "");
        // Conversion failures are rethrown as IllegalStateException, which escapes onCreateView
        // because this call sits outside the logging try block below.
        try { b1.levelNavigation.setLevelsText(ListUtils.toList(levels)); } catch (Exception e) { throw new IllegalStateException(e); }

        FragmentRegisterPromissoryPreviewBinding b2 = binding;
        if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b2 = null; }
        b2.levelNavigation.setStep(2);

        ActivityRegisterPromissoryBinding activityBinding = activity.binding;
        if (activityBinding == null) { Intrinsics.throwUninitializedPropertyAccessException(""); activityBinding = null; }
        activityBinding.toolbarTitle.setText(getString(R.string.promissory_preview));

        // A failure at any step stops the remaining rows from being filled; for example, a missing
        // view model leaves the phone, promissory id and date rows unset.
        try {
            FragmentRegisterPromissoryPreviewBinding b3 = binding;
            if (b3 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b3 = null; }
            // Passes the current typeface back in so the font family set by applyFont is kept and
            // only the bold style is added.
            b3.directionRow.binding.valueText.setTypeface(b3.directionRow.binding.valueText.getTypeface(), Typeface.BOLD);

            FragmentRegisterPromissoryPreviewBinding b4 = binding;
            if (b4 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b4 = null; }
            b4.descriptionRow.binding.valueText
                    .setTextColor(getResources().getColor(R.color.textColor1, null));

            FragmentRegisterPromissoryPreviewBinding b5 = binding;
            if (b5 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b5 = null; }
            b5.primaryRow.binding.valueText
                    .setTextColor(getResources().getColor(R.color.textColor1, null));

            FragmentRegisterPromissoryPreviewBinding b6 = binding;
            if (b6 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b6 = null; }
            b6.secondaryRow.binding.valueText
                    .setTextColor(getResources().getColor(R.color.textColor1, null));

            PromissoryViewModel vm = getViewModel();
            if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm = null; }

            PromissoryRequestResponseModel promissoryResponse = vm.getRequestResponse();
            FragmentRegisterPromissoryPreviewBinding b7 = binding;
            if (b7 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b7 = null; }
            b7.setResponse(promissoryResponse);

            // With no response, or a response without an input model, the type, description and
            // due-date branches are skipped and both phone rows are fed null.
            PromissoryResponseInputModel inputModel =
                    promissoryResponse != null ? promissoryResponse.getInputModel() : null;

            if (inputModel != null) {
                // Exact, case-sensitive match (ignoreCase false): "C" switches the three issuer
                // titles, while "c", null or any other value keeps the layout's default titles.
                if (kotlin.text.StringsKt.equals(inputModel.getIssuerType(), "C", false)) {
                    FragmentRegisterPromissoryPreviewBinding p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.issuerNationalIdRow.setTextTitle(getString(R.string.promissory_nationalId));

                    p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.issuerPhoneRow.setTextTitle(getString(R.string.cmd_const_phone));

                    p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.issuerNameRow.binding.textView
                            .setText(getString(R.string.cmd_company_name));
                }
                // Same rule as the issuer block, but only the national id and phone titles change;
                // the recipient name title is left as laid out.
                if (kotlin.text.StringsKt.equals(inputModel.getRecipientType(), "C", false)) {
                    FragmentRegisterPromissoryPreviewBinding p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.recipientNationalIdRow.setTextTitle(getString(R.string.promissory_nationalId));

                    p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.recipientPhoneRow.setTextTitle(getString(R.string.cmd_const_phone));
                }

                String desc = inputModel.getDescription();
                // Hides the row only for null or zero length; a description of " " counts as
                // present and stays visible.
                boolean descEmpty = desc == null || desc.length() == 0;
                if (descEmpty) {
                    FragmentRegisterPromissoryPreviewBinding p = binding;
                    if (p == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p = null; }
                    p.descriptionRow.setVisibility(View.GONE);
                }

                String due = inputModel.getDueDate();
                boolean dueEmpty = due == null || due.length() == 0;
                // Writes the "immediately" text into the shared input model itself, so any later
                // reader of the model sees that text rather than an empty due date.
                if (dueEmpty) {
                    inputModel.setDueDate(getString(R.string.due_date_immediately));
                }
            }

            FragmentRegisterPromissoryPreviewBinding bd1 = binding;
            if (bd1 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd1 = null; }
            bd1.issuerPhoneRow.binding.valueText
                    .setText(ActivationMessageUtil.formatMobile(inputModel != null ? inputModel.getIssuerCellphone() : null, true));

            String recipientRaw = inputModel != null ? inputModel.getRecipientCellphone() : null;

            FragmentRegisterPromissoryPreviewBinding bd2 = binding;
            if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }

            PromissoryViewModel vm0 = getViewModel();
            if (vm0 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm0 = null; }

            // Reads the current LiveData value once; later changes to the input are not observed
            // by this fragment.
            LiveData<PromissoryRequestInputEntity> input = vm0.getRequestInputLiveData();
            PromissoryRequestInputEntity requestInput = input.getValue();

            // Recipient phone is formatted unless the request input flags promissoryForBank as
            // exactly true; for example, true shows the raw value, while false, null or no input
            // at all shows formatMobile(raw, true).
            bd2.recipientPhoneRow.binding.valueText.setText(
            requestInput == null || !Intrinsics.areEqual(requestInput.getPromissoryForBank(), true)
                                    ? ActivationMessageUtil.formatMobile(recipientRaw, true)
                                    : recipientRaw);

            PromissoryViewModel vm1 = getViewModel();
            if (vm1 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm1 = null; }

            // The promissory id row is made visible and filled only when this model and its id are
            // both non-null; otherwise it keeps its layout visibility.
            PromissoryInquiryListModel inquiry = vm1.getHourlyChartData();
            if (inquiry != null) {
                String promissoryId = inquiry.getPromissoryId();
                if (promissoryId != null) {
                    FragmentRegisterPromissoryPreviewBinding p2 = binding;
                    if (p2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p2 = null; }
                    p2.promissoryIdRow.setVisibility(View.VISIBLE);

                    p2 = binding;
                    if (p2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); p2 = null; }
                    p2.promissoryIdRow.binding.valueText.setText(promissoryId);
                }
            }

            FragmentRegisterPromissoryPreviewBinding bd3 = binding;
            if (bd3 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd3 = null; }
            // getStatusText never yields null, so the date row always receives text, at worst the
            // unknown-state string.
            bd3.dateRow.binding.valueText.setText(getStatusText());

        } catch (Exception e) {
            Log.e("PromissoryPreviewFragment", "Failed to fill preview rows", e);
        }

        super.onCreateView(inflater, container, savedInstanceState);
        FragmentRegisterPromissoryPreviewBinding b8 = binding;
        if (b8 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b8 = null; }
        View root = b8.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        return root;
    }

    /**
     * Wires the checkbox and the two buttons; okButton's listener set here is replaced by the one
     * setupSignatureClick installs, since a View keeps a single click listener.
     */
    @Override
    protected final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "");

        FragmentRegisterPromissoryPreviewBinding bd = binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        bd.confirmCheckBox.setOnCheckedChangeListener(new TermsCheckedChangeListener(this));

        FragmentRegisterPromissoryPreviewBinding bd2 = binding;
        if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
        bd2.okButton.clickableLayout.setOnClickListener(new NextClickListener(this));

        setupSignatureClick();

        FragmentRegisterPromissoryPreviewBinding bd3 = binding;
        if (bd3 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd3 = null; }
        bd3.secondaryButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * If attaching the listener throws, the button is reconfigured as the signature button and a
     * local-operation failure message is shown instead of propagating the exception.
     */
    protected void setupSignatureClick() {
        try {
            FragmentRegisterPromissoryPreviewBinding bd = binding;
            if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
            bd.okButton.clickableLayout.setOnClickListener(
                    new NextClickListener(this));
        } catch (Exception e) {
            e.getMessage();

            FragmentRegisterPromissoryPreviewBinding b = binding;
            if (b == null) { Intrinsics.throwUninitializedPropertyAccessException(""); b = null; }
            ActionButtonBinding sig = b.okButton;
            Intrinsics.checkNotNullExpressionValue(sig, "");

            setupButton(sig, getString(R.string.signature), false);
            String message = getString(R.string.localOperationFail);
            Intrinsics.checkNotNullExpressionValue(message, "");
            this.showError(message);
        }
    }

    /**
     * Returns the checkbox state and, as a side effect, shows the confirm-information error when
     * it is unchecked, so callers need not report that case themselves.
     */
    protected final boolean isTermsChecked() {
        FragmentRegisterPromissoryPreviewBinding bd = binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        if (bd.confirmCheckBox.isChecked()) return true;

        String message = getString(R.string.promissory_confirmInformation_error);
        Intrinsics.checkNotNullExpressionValue(message, "");
        this.showError(message);
        return false;
    }

    /**
     * Decodes the response's pdfDigest with the basic Base64 decoder and reads the bytes as UTF-8;
     * for example "YWJj" yields "abc". A missing response or digest makes decode throw, as does
     * malformed Base64, and every such failure returns null.
     */
    protected final String decodePdfDigest() {
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            PromissoryViewModel vm = getViewModel();
            if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm = null; }
            PromissoryRequestResponseModel response = vm.getRequestResponse();
            byte[] bytes = decoder.decode(response != null ? response.getPdfDigest() : null);
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Uses the formatted response timestamp when there is one and the formatter returns non-null;
     * a missing response, a missing timestamp or a null format result all fall back to the
     * unknown-state string.
     */
    public String getStatusText() {
        PromissoryViewModel vm = getViewModel();
        if (vm == null) { Intrinsics.throwUninitializedPropertyAccessException(""); vm = null; }
        PromissoryRequestResponseModel response = vm.getRequestResponse();
        String formatted = response != null && response.getTimestamp() != null ? DateFormatter.INSTANCE.formatTimestamp(response.getTimestamp()) : null;
        if (formatted == null) {
            formatted = getString(R.string.promissory_unknown_state);
            Intrinsics.checkNotNullExpressionValue(formatted, "");
        }
        return formatted;
    }

    /**
     * Does nothing past the error message when the terms box is unchecked. The progress dialog
     * wraps only the synchronous decode on the calling thread. A non-empty digest is copied to the
     * host activity's digest field before navigation; null or "" shows the local-operation failure
     * and stays on this screen.
     */
    public static void onNextClicked(PromissoryPreviewFragment spec) {
        Intrinsics.checkNotNullParameter(spec, "");
        if (spec.isTermsChecked()) {
            ProgressUtil.show(spec.requireActivity(), spec.getString(R.string.waitMessage));

            spec.decodedDigest = spec.decodePdfDigest();
            ProgressUtil.hide();

            String d = spec.decodedDigest;
            if (d != null && d.length() > 0) {
                FragmentActivity fa2 = spec.getActivity();
                Intrinsics.checkNotNull(fa2);
                ((RegisterPromissoryActivity) fa2).digest = spec.decodedDigest;

                NavController controller = FragmentKt.findNavController(spec);
                controller.navigate(new ActionOnlyNavDirections(
                        R.id.action_registerPromissoryPreviewFragment_to_registerPromissoryPaymentFragment));
            } else {
                String message = spec.getString(R.string.localOperationFail);
                Intrinsics.checkNotNullExpressionValue(message, "");
                spec.showError(message);
            }
        }
    }

    /**
     * Flips the checkbox; setChecked changes the state, so the checked-change listener attached in
     * onViewCreated is notified.
     */
    public static void toggleTerms(PromissoryPreviewFragment spec) {
        Intrinsics.checkNotNullParameter(spec, "");
        FragmentRegisterPromissoryPreviewBinding bd = spec.binding;
        if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
        boolean was = bd.confirmCheckBox.isChecked();

        FragmentRegisterPromissoryPreviewBinding bd2 = spec.binding;
        if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
        bd2.confirmCheckBox.setChecked(!was);
    }

    /**
     * Finishes the whole host activity, not just this fragment, ending the registration flow.
     */
    public static void closeScreen(PromissoryPreviewFragment spec) {
        Intrinsics.checkNotNullParameter(spec, "");
        spec.requireActivity().finish();
    }

    /**
     * The two branches mirror each other: true makes the signature button clickable at full
     * opacity, false restores the disabled 0.3 alpha state that setupViews starts from.
     */
    public static void setSignatureEnabled(PromissoryPreviewFragment spec, boolean enabled) {
        Intrinsics.checkNotNullParameter(spec, "");
        if (enabled) {
            FragmentRegisterPromissoryPreviewBinding bd = spec.binding;
            if (bd == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd = null; }
            View card = bd.okButton.clickableLayout;

            card.setEnabled(true);
            card.setAlpha(1.0f);
        } else {
            FragmentRegisterPromissoryPreviewBinding bd2 = spec.binding;
            if (bd2 == null) { Intrinsics.throwUninitializedPropertyAccessException(""); bd2 = null; }
            View card2 = bd2.okButton.clickableLayout;

            card2.setEnabled(false);
            card2.setAlpha(0.3f);
        }
    }
}
