/*
 * Guarantee-signing step of a promissory-note flow, built on the registration preview screen.
 * setupViews changes the preview for this step: logo, texts, step 3 of the level bar and the
 * button layout. The OK button calls submit, which validates input, signs the digest and asks the
 * activity-scoped PromissoryViewModel to finalize the guarantee with the signature and the PEM
 * certificate from KeyStoreHelper. observeViewModel watches the finalize LiveData. LOADING shows a
 * wait dialog. SUCCESS stores the multi-signed PDF on RegisterPromissoryActivity and navigates to
 * the result status screen. ERROR shows the message.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import java.security.cert.Certificate;

import mob.banking.android.R;
import mobile.banking.activity.RegisterPromissoryActivity;
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse;
import mobile.banking.rest.entity.PromissoryInquiryListModel;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.viewmodel.PromissoryViewModel;
import androidx.constraintlayout.widget.ConstraintSet;
import common.ErrorLogger;
import common.ProgressDialogHelper;
import hb.ResultStatusArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.ActionButtonBinding;
import support.Resource;

public final class PromissoryGuaranteeFragment extends mobile.banking.fragment.RegisterPromissoryPreviewFragment {

    public PromissoryGuaranteeFragment() {
        super(true);

    }


    @Override
    public void onCreate(Bundle bundle) {

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "");
        // Scoped to the activity rather than the fragment, so the selected note (hourlyChartData) and the results
        // observed here are the same instance that other fragments of the activity use.
        PromissoryViewModel state = new ViewModelProvider((ViewModelStoreOwner) activity).get(PromissoryViewModel.class);
        // The local is only null-checked here; this method does not store it anywhere.
        Intrinsics.checkNotNullParameter(state, "");
        // The base holds the same activity-scoped instance (getViewModel), so it is already there
        // if the base class reads it during onCreate.
        super.onCreate(bundle);
    }

    @Override

    protected void setupViews() {

        super.setupViews();
        getBinding().logoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_promissory_guarantee_logo));
        getBinding().guarantorInfoText.setText(getString(R.string.promissory_guarantor_info));
        LevelNavigationLayout levelNavigationLayout = getBinding().levelNavigation;
        String[] stringArray = levelNavigationLayout.getResources().getStringArray(R.array.promissory_guarantee_levels);
        Intrinsics.checkNotNullExpressionValue(stringArray, "");
        // A failure while filling the level bar is rethrown as IllegalStateException, so setup
        // stops instead of leaving the bar half set.
        try {
            levelNavigationLayout.setLevelsText(java.util.Arrays.asList(stringArray));
            levelNavigationLayout.setStep(3);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        getBinding().nameSection.nameField.fullNameLabel.setText(getString(R.string.promissory_fullName));
        ActionButtonBinding headerLayout = getBinding().okButton;
        ConstraintLayout rowLayout = headerLayout.mainLayout;
        Intrinsics.checkNotNullExpressionValue(rowLayout, "");
        int id = headerLayout.secondRowLayout.getId();
        int id2 = headerLayout.mainLayout.getId();
        Intrinsics.checkNotNullParameter(rowLayout, "");
        // Copies mainLayout's current constraints and pins secondRowLayout's start edge to
        // mainLayout's start with zero margin. applyTo then writes the set back to the children.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rowLayout);
        constraintSet.connect(id, ConstraintSet.START, id2, ConstraintSet.START, 0);
        constraintSet.applyTo(rowLayout);
        ViewGroup.LayoutParams layoutParams = headerLayout.secondRowLayout.getLayoutParams();
        // Throws if the row has no layout params. The cast below assumes they are ConstraintLayout
        // params, as for any child of a ConstraintLayout.
        Intrinsics.checkNotNull(layoutParams);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
        layoutParams2.setMarginEnd(0);
        // The params must be set again for the zero end margin to trigger a new layout.
        headerLayout.secondRowLayout.setLayoutParams(layoutParams2);


    }

    @Override

    protected void observeViewModel() {

        // The activity-scoped view model (getViewModel), the one looked up in onCreate.
        PromissoryViewModel currentViewModel = this.getViewModel();
        // throwUninitializedPropertyAccessException always throws, so the null assignment after it
        // never runs. The same pattern appears wherever getViewModel is read.
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentViewModel = null;
        }
        // Kotlin one-argument lambda (arity 1) that maps each Resource emitted by the finalize
        // LiveData to a UI action and returns Unit.
        final class StateObserver extends Lambda implements Function1 {
            private PromissoryGuaranteeFragment outer;


            StateObserver(PromissoryGuaranteeFragment fragment) {
                super(1);
                this.outer = fragment;
            }

            @Override // kotlin.jvm.functions.Function1

            public final Object invoke(Object obj) {
                Resource resource = (Resource) obj;
                Resource.Status status = resource.status;
                // The wait dialog shown on LOADING is dismissed by both SUCCESS and ERROR. A
                // status not listed here changes nothing.
                switch (status) {
                    case LOADING:
                        ProgressDialogHelper.INSTANCE.show((Context) this.outer.requireActivity(), this.outer.getString(R.string.waitMessage));
                        break;
                    case SUCCESS:
                        ProgressDialogHelper.INSTANCE.dismiss();
                        PromissoryGuaranteeFinalizeResponse promissoryGuaranteeFinalizeResponse = (PromissoryGuaranteeFinalizeResponse) resource.data;
                        // A SUCCESS with null data only dismisses the dialog and does not
                        // navigate.
                        if (promissoryGuaranteeFinalizeResponse != null) {
                            PromissoryGuaranteeFragment promissoryGuaranteeFragment = this.outer;
                            FragmentActivity activity = promissoryGuaranteeFragment.getActivity();
                            // Throws if the fragment is no longer attached. The host activity is
                            // then cast to RegisterPromissoryActivity to hand it the signed PDF.
                            Intrinsics.checkNotNull(activity);
                            ((RegisterPromissoryActivity) activity).pdfContent = promissoryGuaranteeFinalizeResponse.getMultiSignedPdf();
                            NavController findNavController = FragmentKt.findNavController(promissoryGuaranteeFragment);
                            Long timestamp = promissoryGuaranteeFinalizeResponse.getTimestamp();
                            PromissoryViewModel guaranteeViewModel = promissoryGuaranteeFragment.getViewModel();
                            if (guaranteeViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                guaranteeViewModel = null;
                            }
                            PromissoryInquiryListModel promissoryItem = guaranteeViewModel.getHourlyChartData();
                            // promissoryId is null when no note is selected in the shared view
                            // model.
                            String promissoryId = promissoryItem != null ? promissoryItem.getPromissoryId() : null;
                            // The result model holds the server timestamp, null for its second
                            // field, and the selected note's id.
                            PromissoryFinalizeResponseModel promissoryFinalizeResponseModel = new PromissoryFinalizeResponseModel(timestamp, null, promissoryId);
                            // The arguments bundle comes from ResultStatusArgs; the action id is
                            // the one NavDirectionsHolder also uses.
                            findNavController.navigate(R.id.to_registerPromissoryResultStatusFragment, new ResultStatusArgs(promissoryFinalizeResponseModel).toBundle());
                            break;
                        }
                        break;
                    case ERROR:
                        ProgressDialogHelper.INSTANCE.dismiss();
                        this.outer.showError(resource.message);
                        break;
                }
                return Unit.INSTANCE;
            }
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so each new view adds exactly one observer.
        currentViewModel.getGuaranteeFinalizeLiveData().observe(getViewLifecycleOwner(), (Observer) new FunctionObserver((Function1) new StateObserver(this)));
    }

    @Override

    public void setupOkButton() {

        // If attaching the listener fails, the button shows the signature label and a
        // local-failure dialog appears.
        try {
            // The click calls the static submit with this fragment.
            getBinding().okButton.clickableLayout.setOnClickListener(clickedView -> submit(this));
        } catch (Exception e) {
            // On failure the button is disabled and labelled with the signature text (showNA
            // false), then a local-failure error is shown.
            ActionButtonBinding headerLayout = getBinding().okButton;
            Intrinsics.checkNotNullExpressionValue(headerLayout, "");
            setButtonState(headerLayout, getString(R.string.signature), false);
            getClass().getSimpleName();
            e.getMessage();
            ErrorLogger.log();
            String string = getString(R.string.localOperationFail);
            Intrinsics.checkNotNullExpressionValue(string, "");
            showError(string);
        }
    }

    @Override

    public final boolean validateInput() {

        // The confirmation is checked first; super.validateInput runs only when it passes.
        return !isConfirmationChecked() ? false : super.validateInput();
    }

    @Override

    public final String getFormattedTimestamp() {

        // Returns the selected note's creation date, or the localized unknown-state text when
        // there is no note or no date. The result is never null, but an empty date string is
        // returned as is.
        PromissoryViewModel currentViewModel = this.getViewModel();
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            currentViewModel = null;
        }
        PromissoryInquiryListModel promissoryItem = currentViewModel.getHourlyChartData();
        if (promissoryItem != null) {
            String creationDate = promissoryItem.getCreationDate();
            if (creationDate != null) {
                return creationDate;
            }
        }
        String string = getString(R.string.promissory_unknown_state);
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }

    /**
     * Returns the KeyStoreHelper certificate as PEM. It returns null when there is no certificate
     * or when any exception is thrown, which is logged. submit passes that null on to
     * finalizeGuarantee.
     */
    private String getCertificateString() {
        Certificate certificate;
        try {
            KeyStoreHelper helper = KeyStoreHelper.INSTANCE;
            Certificate loadedCertificate = KeyStoreHelper.getCertificate();
            if (loadedCertificate == null || (certificate = loadedCertificate) == null) {
                return null;
            }
            KeyStoreHelper helper2 = KeyStoreHelper.INSTANCE;
            return KeyStoreHelper.toPem(certificate);
        } catch (Exception e) {
            getClass().getSimpleName();
            e.getMessage();
            ErrorLogger.log();
            return null;
        }
    }

    @Override

    public void setButtonState(ActionButtonBinding headerLayout, String value, boolean showNA) {
        Intrinsics.checkNotNullParameter(headerLayout, "");
        // The flag both enables the button and picks its text: enabled clears the text to "",
        // disabled shows value. For example, (binding, "signature", false) gives a disabled button
        // reading "signature".
        headerLayout.clickableLayout.setEnabled(showNA);
        if (showNA) {
            headerLayout.setButtonText("");
        } else {
            headerLayout.setButtonText(value);
        }
    }

    public static final void submit(PromissoryGuaranteeFragment partial) {
        Intrinsics.checkNotNullParameter(partial, "");
        // Nothing happens unless validation passes, and validation requires the confirmation
        // first.
        if (!partial.validateInput()) {
            return;
        }
        // The dialog shown here stays open until the observer sees SUCCESS or ERROR, unless
        // signing fails below.
        ProgressDialogHelper.INSTANCE.show((Context) partial.requireActivity(), partial.getString(R.string.waitMessage));
        // The note's digest is signed with the device key (the base's signDigest).
        String signedData = partial.signDigest();
        // A null or empty signature is treated as a local failure, so the request is not sent.
        if (signedData != null && ((CharSequence) signedData).length() > 0) {
            PromissoryViewModel currentViewModel = partial.getViewModel();
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                currentViewModel = null;
            }
            // The result comes back through getGuaranteeFinalizeLiveData, which observeViewModel
            // watches.
            currentViewModel.finalizeGuarantee(signedData, partial.getCertificateString());
            return;
        }
        ProgressDialogHelper.INSTANCE.dismiss();
        String string = partial.getString(R.string.localOperationFail);
        Intrinsics.checkNotNullExpressionValue(string, "");
        partial.showError(string);
    }

    /**
     * For its caller (o.PromissoryBackClickListener): back to the screen before, as the promissory
     * details step's back view does (requireActivity().onBackPressed()).
     */
    public static final void goBack(PromissoryGuaranteeFragment partial) {
        Intrinsics.checkNotNullParameter(partial, "");
        partial.requireActivity().onBackPressed();
    }
}
