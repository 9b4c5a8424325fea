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

/**
 * Guarantor step of the promissory flow. It reads and writes PromissoryViewModel state shared with
 * its host activity.
 */
public final class PromissoryGuaranteeFragment extends BasePromissoryFragment {

    public PromissoryGuaranteeFragment() {
        super(true);

    }


    @Override
    public void onCreate(Bundle bundle) {

        FragmentActivity activity = requireActivity();
        RuntimeChecks.checkValueNotNull(activity, "");
        // Scoped to the activity rather than the fragment, so selectedPromissory and the results
        // observed here are the same instance that other fragments of the activity use.
        BaseViewModel state = new ViewModelProvider((ViewModelStoreOwner) activity).get(PromissoryViewModel.class);
        RuntimeChecks.checkArgumentNotNull(state, "");
        this.viewModel = state;
        // The field is assigned before delegating, so it is already set if the base class reads it
        // during onCreate.
        super.onCreate(bundle);
    }

    @Override

    protected void initViews() {

        super.initViews();
        getBinding().logoImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_promissory_guarantee_logo));
        getBinding().infoText.setText(getString(R.string.promissory_guarantor_info));
        LevelNavigationLayout levelNavigationLayout = getBinding().levelNavigation;
        String[] stringArray = levelNavigationLayout.getResources().getStringArray(R.array.promissory_guarantee_levels);
        RuntimeChecks.checkValueNotNull(stringArray, "");
        levelNavigationLayout.setLevelsText(ArrayHelper.toList((Object[]) stringArray));
        levelNavigationLayout.updateLevels();
        getBinding().fullNameRow.content.titleText.setText(getString(R.string.promissory_fullName));
        InfoRowBinding headerLayout = getBinding().signatureRow;
        ConstraintConnector constraintConnector = ConstraintConnector.INSTANCE;
        ConstraintLayout rowLayout = headerLayout.rowLayout;
        RuntimeChecks.checkValueNotNull(rowLayout, "");
        int id = headerLayout.valueView.getId();
        int id2 = headerLayout.rowLayout.getId();
        RuntimeChecks.checkArgumentNotNull(rowLayout, "");
        // Tie the value view to the row layout, then zero its end margin so it sits flush with the
        // row edge.
        ConstraintConnector.connect(rowLayout, id, id2);
        ViewGroup.LayoutParams layoutParams = headerLayout.valueView.getLayoutParams();
        RuntimeChecks.checkNotNull(layoutParams);
        // This cast assumes valueView sits inside a ConstraintLayout; any other parent throws
        // ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
        layoutParams2.setMarginEnd(0);
        headerLayout.valueView.setLayoutParams(layoutParams2);


    }

    @Override

    protected void observeViewModel() {

        // viewModel is assigned in onCreate; observing earlier hits the not-initialized check.
        BaseViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            RuntimeChecks.throwNotInitialized("");
            currentViewModel = null;
        }
        // Maps each Resource status to the UI. LOADING shows the wait dialog, and both SUCCESS and
        // ERROR hide it first.
        final class StateObserver extends LambdaBase implements SingleArgFunction {
            private PromissoryGuaranteeFragment outer;


            StateObserver(PromissoryGuaranteeFragment fragment) {
                super(1);
                this.outer = fragment;
            }

            @Override // o.SingleArgFunction

            public final Object invoke(Object obj) {
                Resource resource = (Resource) obj;
                Resource.Status status = resource.status;
                switch (status) {
                    case LOADING:
                        ProgressDialogHelper.show((Context) this.outer.requireActivity(), this.outer.getString(R.string.waitMessage));
                        break;
                    case SUCCESS:
                        ProgressDialogHelper.hide();
                        PromissoryGuaranteeFinalizeResponse promissoryGuaranteeFinalizeResponse = (PromissoryGuaranteeFinalizeResponse) resource.data;
                        // A SUCCESS with null data only hides the dialog; there is no navigation.
                        if (promissoryGuaranteeFinalizeResponse != null) {
                            PromissoryGuaranteeFragment promissoryGuaranteeFragment = this.outer;
                            FragmentActivity activity = promissoryGuaranteeFragment.getActivity();
                            RuntimeChecks.checkNotNull(activity);
                            ((RegisterPromissoryActivity) activity).multiSignedPdf = promissoryGuaranteeFinalizeResponse.getMultiSignedPdf();
                            NavController findNavController = FragmentKt.findNavController(promissoryGuaranteeFragment);
                            NavDirectionsHolder.Holder unused = NavDirectionsHolder.INSTANCE;
                            Long timestamp = promissoryGuaranteeFinalizeResponse.getTimestamp();
                            BaseViewModel guaranteeViewModel = promissoryGuaranteeFragment.viewModel;
                            if (guaranteeViewModel == null) {
                                RuntimeChecks.throwNotInitialized("");
                                guaranteeViewModel = null;
                            }
                            PromissoryInquiryListModel promissoryItem = ((PromissoryViewModel) guaranteeViewModel).selectedPromissory;
                            // With no selected promissory the id is null, but the result screen is
                            // still opened.
                            String promissoryId = promissoryItem != null ? promissoryItem.getPromissoryId() : null;
                            PromissoryFinalizeResponseModel promissoryFinalizeResponseModel = new PromissoryFinalizeResponseModel(timestamp, null, promissoryId);
                            findNavController.navigate((NavDirections) new NavDirectionsHolder.ToRegisterPromissoryResultStatusFragment(promissoryFinalizeResponseModel));
                            break;
                        }
                        break;
                    case ERROR:
                        ProgressDialogHelper.hide();
                        BaseFragment baseFragment = this.outer;
                        BaseFragment.showErrorDialog(baseFragment, baseFragment.getErrorMessage(resource.message), null);
                        break;
                }
                return UnitValue.INSTANCE;
            }
        }
        ((PromissoryViewModel) currentViewModel).guaranteeFinalizeResult.observe(getViewLifecycleOwner(), (Observer) new PromissoryGuaranteeObserver((SingleArgFunction) new StateObserver(this)));
    }

    @Override

    protected void setupListeners() {

        // If attaching the listener fails, the row shows the signature label as its value and a
        // local-failure dialog appears.
        try {
            getBinding().signatureRow.actionView.setOnClickListener(new PromissoryBackClickListener(this));
        } catch (Exception e) {
            InfoRowBinding headerLayout = getBinding().signatureRow;
            RuntimeChecks.checkValueNotNull(headerLayout, "");
            setRowValue(headerLayout, getString(R.string.signature), false);
            LogProvider.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
            String string = getString(R.string.localOperationFail);
            RuntimeChecks.checkValueNotNull(string, "");
            BaseFragment.showErrorDialog(this, string, null);
        }
    }

    @Override

    public final boolean isValid() {

        // canSubmit is checked first; super.isValid runs only when it passes.
        return !canSubmit() ? false : super.isValid();
    }

    @Override

    public final String getDateText() {

        // Falls back to the unknown-state text when nothing is selected or the creation date is
        // null.
        BaseViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            RuntimeChecks.throwNotInitialized("");
            currentViewModel = null;
        }
        PromissoryInquiryListModel promissoryItem = ((PromissoryViewModel) currentViewModel).selectedPromissory;
        if (promissoryItem != null) {
            String creationDate = promissoryItem.getCreationDate();
            if (creationDate != null) {
                return creationDate;
            }
        }
        String string = getString(R.string.promissory_unknown_state);
        RuntimeChecks.checkValueNotNull(string, "");
        return string;
    }

    /**
     * Returns the encoded certificate, or null when none is loaded or encoding throws. That null
     * is passed on to finalizeGuarantee.
     */
    private String getCertificateString() {
        Certificate certificate;
        try {
            CertificateHelper helper = CertificateHelper.INSTANCE;
            Certificate loadedCertificate = CertificateHelper.getCertificate();
            if (loadedCertificate == null || (certificate = loadedCertificate) == null) {
                return null;
            }
            CertificateHelper helper2 = CertificateHelper.INSTANCE;
            return CertificateHelper.encode(certificate);
        } catch (Exception e) {
            LogProvider.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
            return null;
        }
    }

    @Override

    public void setRowValue(InfoRowBinding headerLayout, String value, boolean showNA) {
        RuntimeChecks.checkArgumentNotNull(headerLayout, "");
        headerLayout.setEmpty(Boolean.valueOf(showNA));
        if (showNA) {
            headerLayout.setValue("");
        } else {
            headerLayout.setValue(value);
        }
    }

    /**
     * Shows the wait dialog before signing. On a non-empty signature the dialog stays up until the
     * result observer hides it. On a null or empty signature it is hidden here and an error is
     * shown.
     */
    public static final void submit(PromissoryGuaranteeFragment partial) {
        RuntimeChecks.checkArgumentNotNull(partial, "");
        if (!partial.isValid()) {
            return;
        }
        ProgressDialogHelper.show((Context) partial.requireActivity(), partial.getString(R.string.waitMessage));
        // signData stores its result on the fragment; getSignedData reads it back.
        partial.signData(partial.getDataToSign());
        String signedData = partial.getSignedData();
        if (signedData != null && ((CharSequence) signedData).length() > 0) {
            BaseViewModel currentViewModel = partial.viewModel;
            if (currentViewModel == null) {
                RuntimeChecks.throwNotInitialized("");
                currentViewModel = null;
            }
            ((PromissoryViewModel) currentViewModel).finalizeGuarantee(partial.getSignedData(), partial.getCertificateString());
            return;
        }
        ProgressDialogHelper.hide();
        BaseFragment baseFragment = partial;
        String string = partial.getString(R.string.localOperationFail);
        RuntimeChecks.checkValueNotNull(string, "");
        BaseFragment.showErrorDialog(baseFragment, string, null);
    }
}
