/*
 * Shows a Pichak cheque inquiry result (due date, bank, beneficiary) and lets the user accept or
 * reject the cheque with a reason, sending that choice through PichakChequeConfirmViewModel.
 * onCreateView inflates the binding and caches the host PichakChequeConfirmActivity, and initData
 * reads both, so it depends on onCreateView having run first. A tap on submit reaches submit
 * through AcceptClickListener, which builds a one-item status-change request. StatusLambda,
 * wrapped in PichakChequeAcceptObserver, watches changeStatusLiveData and switches the button
 * between busy and register states. A successful change opens a trace-id dialog whose buttons
 * either open the receipt screen or finish the activity.
 */
package o;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.PichakChequeConfirmActivity;
import mobile.banking.rest.entity.PichakChangeChequeStatusResultEntity;
import mobile.banking.rest.entity.sayyad.PichakChangeChequeStatusResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeAcceptRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;
import mobile.banking.viewmodel.PichakChequeConfirmViewModel;
import support.FragmentPichakChequeAcceptBinding;
import support.Resource;

public final class PichakChequeAcceptFragment extends BaseVmFragment<PichakChequeConfirmViewModel> {

    private boolean hasToolbar = true;
    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    private FragmentPichakChequeAcceptBinding binding;
    /**
     * Cached in onCreateView; initData edits its toolbar binding and close finishes it.
     */
    private PichakChequeConfirmActivity activity;

    /**
     * hasToolbar is never reassigned in this class, so this always answers true.
     */
    @Override
    public boolean isActivityScoped() {
        return hasToolbar;
    }

    /**
     * Binds the inquiry result, retitles and trims the host toolbar, then fills the due-date, bank
     * and beneficiary rows from the view model.
     */
    @Override
    protected void initData() {
        FragmentPichakChequeAcceptBinding.Content content = binding.content;
        content.setInquiryResult(viewModel.inquiryResult);
        support.ToolbarBinding toolbarContent = activity.binding.toolbar;
        toolbarContent.title.setText(getString(R.string.chequeStatus));
        toolbarContent.backIcon.setVisibility(View.GONE);
        toolbarContent.actionIcon.setVisibility(View.GONE);

        FragmentPichakChequeAcceptBinding.Content details = this.binding.content;
        details.header.setVisibility(View.GONE);
        details.subHeader.setVisibility(View.GONE);
        // Read back from the binding set just above, so it is the same object as
        // viewModel.inquiryResult.
        PichakChequeInquiryResultResponseEntity boundResult = details.getInquiryResult();
        // A missing result or missing cheque info passes null to formatDate.
        PichakChequeInfoResponseEntity chequeInfo = boundResult != null ? boundResult.getChequeInfo() : null;
        details.dueDate.content.value.setText(util.DateFormatter.formatDate(chequeInfo != null ? chequeInfo.getDueDate() : null));
        // Bold face of the bundled font for this row, on top of the regular face that onCreateView
        // applies to the whole tree.
        details.boldRow.content.value.setTypeface(Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"), Typeface.BOLD);

        {
            FragmentPichakChequeAcceptBinding.Content content2 = details;
            PichakChequeInquiryResultResponseEntity inquiryResult = viewModel.inquiryResult;
            if (inquiryResult != null) {
                // Integer.parseInt throws NumberFormatException for a null or non-numeric bank
                // code. Without an inquiry result, the bank row is left as inflated.
                common.BankItem info = common.BankUtils.getBankByCode(requireContext(), Integer.parseInt(inquiryResult.getBankCode()));
                FragmentPichakChequeAcceptBinding.RowContent bankContent = content2.bank.content;
                bankContent.value.setText(info.name);
                bankContent.bankLogo.setVisibility(View.VISIBLE);
                bankContent.bankLogo.setImageResource(info.iconRes);
            }
        }

        {
            FragmentPichakChequeAcceptBinding.Content content3 = this.binding.content;
            // The beneficiary and national-code rows are shown together or hidden together,
            // depending on whether the view model holds a beneficiary.
            if (viewModel.beneficiary != null) {
                content3.beneficiary.setVisibility(View.VISIBLE);
                // A missing first or last name is shown as empty text.
                content3.beneficiary.content.value.setText("" +
                        (viewModel.beneficiary.getFirstName() != null ? viewModel.beneficiary.getFirstName() : "") +
                        " " +
                        (viewModel.beneficiary.getLastName() != null ? viewModel.beneficiary.getLastName() : ""));

                content3.nationalCode.setVisibility(View.VISIBLE);
                content3.nationalCode.content.value.setText(viewModel.beneficiary != null ? viewModel.beneficiary.getNationalCode() : null);
                // The label of the ID row is chosen from the beneficiary's customer type, not
                // fixed in the layout.
                content3.nationalCode.content.label.setText(CustomerTypeMapper.codeToIdLabel(viewModel.beneficiary != null ? viewModel.beneficiary.getCustomerType() : null));
            } else {
                content3.beneficiary.setVisibility(View.GONE);
                content3.nationalCode.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Function object called with each Resource that changeStatusLiveData emits. It drives the
     * submit button and reacts to the outcome of the status change.
     */
    private static final class StatusLambda extends Lambda implements Function1 {

        private PichakChequeAcceptFragment fragment;

        StatusLambda(PichakChequeAcceptFragment fragment) {
            // Arity 1, for the single Resource argument.
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            Resource resource = (Resource) p1;
            // LOADING shows the busy label with loading on. SUCCESS and ERROR both restore the
            // register label with loading off. Any other status is ignored.
            switch (resource.status) {
                case LOADING:
                    setButtonState(fragment, fragment.getString(R.string.alert_Busy), true);
                    break;
                case SUCCESS:
                    PichakChangeChequeStatusResponseEntity data = (PichakChangeChequeStatusResponseEntity) resource.data;
                    setButtonState(fragment, fragment.getString(R.string.register), false);
                    if (data != null) {
                        List changeChequeStatusResultList = data.getChangeChequeStatusResultList();
                        if (changeChequeStatusResultList != null) {
                            // Only the first result is examined; get(0) throws on an empty list.
                            PichakChangeChequeStatusResultEntity status = (PichakChangeChequeStatusResultEntity) changeChequeStatusResultList.get(0);
                            if (status != null) {
                                // Without an inquiry result a SUCCESS update shows no dialog.
                                if (fragment.viewModel.inquiryResult != null) {
                                    setButtonState(fragment, fragment.getString(R.string.register), false);
                                    // areEqual against Boolean.TRUE treats a null success flag as
                                    // a failure; a failure with a null message shows nothing.
                                    if (Intrinsics.areEqual(status.getSuccess(), Boolean.TRUE)) {
                                        showTraceDialog(fragment, status.getRequestTraceId());
                                    } else {
                                        String message = status.getMessage();
                                        if (message != null) {
                                            BaseVmFragment.showError$default(fragment, message, null);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case ERROR:
                    // The error text passes through validateResponse before showError displays it.
                    BaseVmFragment.showError$default(fragment, fragment.validateResponse(resource.message), null);
                    setButtonState(fragment, fragment.getString(R.string.register), false);
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * The observer is bound to the view lifecycle owner, so LiveData removes it when the view is
     * destroyed.
     */
    @Override
    protected void initListeners() {
        ((LiveData) viewModel.changeStatusLiveData).observe(getViewLifecycleOwner(), new PichakChequeAcceptObserver(new StatusLambda(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system attaches the returned root to the
        // container itself.
        binding = (FragmentPichakChequeAcceptBinding) DataBindingUtil.inflate(
                getLayoutInflater(),
                R.layout.fragment_pichak_cheque_accept,
                container,
                false);

        View root = binding.getRoot();
        Intrinsics.checkNotNull(root);
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));

        // The cast throws unless the host is a PichakChequeConfirmActivity; checkNotNull throws
        // when the fragment is not attached.
        activity = (PichakChequeConfirmActivity) getActivity();
        Intrinsics.checkNotNull(activity);

        // The base class's returned view is discarded and the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        View root2 = binding.getRoot();
        return root2;
    }

    public static void submit(PichakChequeAcceptFragment fragment) {
        // Nothing is sent when validateInput fails.
        if (fragment.validateInput()) {
            PichakChequeConfirmViewModel model = fragment.viewModel;
            // A checked accept switch gives the Accepted code, otherwise Rejected; the code is
            // sent as a string.
            int code = (fragment.binding.accept.isChecked() ? enums.ReportStatus.Accepted : enums.ReportStatus.Rejected).getCode();
            Editable reasonText = fragment.binding.reason.getText();
            // A list of exactly one entry: status code, reason text, Sayad id of the inquired
            // cheque and the beneficiary's national code. Each is null when its source is missing.
            final PichakChequeChangeStatusRequestEntity statusRequest = new PichakChequeChangeStatusRequestEntity(kotlin.collections.CollectionsKt.arrayListOf(new PichakChequeAcceptRequestEntity[]{new PichakChequeAcceptRequestEntity(
                    String.valueOf(code),
                    reasonText != null ? reasonText.toString() : null,
                    fragment.viewModel.inquiryResult != null ? fragment.viewModel.inquiryResult.getSayadId() : null,
                    fragment.viewModel.beneficiary != null ? fragment.viewModel.beneficiary.getNationalCode() : null
            )}));
            // The result comes back later through changeStatusLiveData to StatusLambda.
            model.changeChequeStatus(statusRequest);
        }
    }

    /**
     * Negative dialog button; finishes the whole host activity, not just this fragment.
     */
    public static void close(PichakChequeAcceptFragment fragment) {
        Activity hostActivity = fragment.activity;
        hostActivity.finish();
    }

    @Override
    protected void setupViews(View convertView) {
        {
            // The button starts idle with the register label before the click listener is
            // attached.
            setButton(getString(R.string.register), false);
            binding.submit.button.setOnClickListener(new AcceptClickListener(this));
        }
    }

    /**
     * Only place that writes the submit button's label and loading flag; StatusLambda reaches it
     * through setButtonState.
     */
    private void setButton(String label, boolean loading) {
        FragmentPichakChequeAcceptBinding.SubmitButton submitButton = binding.submit;
        submitButton.setButtonText(label);
        submitButton.setLoading(Boolean.valueOf(loading));
    }

    public static final void setButtonState(PichakChequeAcceptFragment fragment, String label, boolean loading) {
        fragment.setButton(label, loading);
    }

    /**
     * Positive dialog button; moves to the receipt fragment through this fragment's NavController.
     */
    public static void navigateToReceipt(PichakChequeAcceptFragment fragment) {
        NavController findNavController = FragmentKt.findNavController(fragment);
        findNavController.navigate(new ActionOnlyNavDirections(R.id.to_pichakChequeAcceptReceiptionFragment));
    }

    /**
     * The dialog is not cancelable, so the user must pick Detail or Close. Any exception while
     * building or showing it is caught and only reported to NoOpLogger.
     */
    public static final void showTraceDialog(PichakChequeAcceptFragment fragment, String traceId) {
        try {
            MessageBox.Builder builder = new MessageBox.Builder(fragment.requireContext());
            builder.setTitle(fragment.getString(R.string.message_Code1));
            builder.setMessage(fragment.getString(R.string.traceId) + " : \n" + traceId);
            builder.setPositiveButton(fragment.getString(R.string.cmd_Detail), (dialog, which) -> navigateToReceipt(fragment));
            builder.setNegativeButton(fragment.getString(R.string.cmd_close), (dialog, which) -> close(fragment));
            builder.setCancelable(false);
            builder.show();
        } catch (Exception cause) {
            cause.getMessage();
            NoOpLogger.log();
        }
    }


    /**
     * The flag is ignored; only the layout id reaches the base class.
     */
    private PichakChequeAcceptFragment(boolean z) {
        super(R.layout.fragment_pichak_cheque_accept);
    }


    private PichakChequeAcceptFragment(final byte b) {
        this(true);
    }

    /**
     * The public no-argument constructor lets the framework recreate the fragment; it goes through
     * both private constructors.
     */
    public PichakChequeAcceptFragment() {
        this((byte) 0);
    }
}
