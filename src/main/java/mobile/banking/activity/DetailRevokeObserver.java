package mobile.banking.activity;

import androidx.lifecycle.Observer;

import okhttp3.ResponseBody;
import support.Resource;

/**
 * For its caller (a renamer's name: DepositInvoiceListActivityGen2 observes its
 * view model's Excel statement with DetailRevokeObserver(screen, 0)): step 0: the statement's Excel
 * file, once the bank sent it, is written to the screen's Excel file and opened; step 10: BrokerApplyPermissionFragment's
 * request changed (below); step 14: DigitalChequeCashingBasicInformationFragment's deposit picked; step 15:
 * DigitalChequeCashingDetailsFragment's inquiry answered; step 13: DetailRevokeDigitalChequeFragment's revocation status answered;
 * step 17: MCIBillInformationFragment's source deposit picked; step 22:
 * mobile.banking.fragment.VerifyChangeMobileNumberFragment's code checked.
 */
public final class DetailRevokeObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public DetailRevokeObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        switch (step) {
            case 22: {
                // mobile.banking.fragment.VerifyChangeMobileNumberFragment's code checked
                // (ChangePhoneNumberViewModel.changeMobileResult): the bank kept the new number, the success dialog is
                // shown; a refusal is shown
                mobile.banking.fragment.VerifyChangeMobileNumberFragment fragment = (mobile.banking.fragment.VerifyChangeMobileNumberFragment) owner;
                Resource<?> result = (Resource<?>) value;
                if (result == null) {
                    break;
                }
                if (result.status == Resource.Status.SUCCESS) {
                    fragment.showSuccessDialog();
                } else if (result.status == Resource.Status.ERROR) {
                    fragment.showMessage(result.error != null && result.error.getErrorMessage() != null
                            ? result.error.getErrorMessage() : result.message, true);
                }
                break;
            }
            case 21: {
                // ShahkarAuthenticationFragment's answer: SHAHKAR_CONFIRMED goes on to the birthday step,
                // WAITING_FOR_SHAHKAR to the waiting screen (with the state and the bank's message); any other state
                // keeps the step with its button usable again
                mobile.banking.fragment.ShahkarAuthenticationFragment fragment = (mobile.banking.fragment.ShahkarAuthenticationFragment) owner;
                fragment.setLoading(false);
                mobile.banking.rest.entity.DigitalSignAuthenticationInquiryResult result =
                        ((mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse) value).getInquiryResult();
                if ("SHAHKAR_CONFIRMED".equals(result.getState())) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            mob.banking.android.R.id.action_shahkar_to_birthdayAuthenticationFragment);
                } else if ("WAITING_FOR_SHAHKAR".equals(result.getState())) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            mob.banking.android.R.id.action_shahkar_to_inquiryResult,
                            new ui.WaitingAuthenticationArgs(result.getState(), result.getResultMessage()).toBundle());
                }
                break;
            }
            case 0: {
                Resource<ResponseBody> result = (Resource<ResponseBody>) value;
                if (result != null && result.status == Resource.Status.SUCCESS && result.data != null) {
                    try {
                        ((DepositInvoiceListActivityGen2) owner).writeAndOpenFile(result.data.bytes(), "application/vnd.ms-excel",
                                DepositInvoiceListActivityGen2.excelFileName);
                    } catch (Exception e) {
                        android.widget.Toast.makeText((android.content.Context) owner,
                                e.getMessage() != null ? e.getMessage() : e.toString(),
                                android.widget.Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 10:
                // BrokerApplyPermissionFragment: its request changed (BrokerViewModel.request): the terms are usable
                // once the request is complete.
                ((mobile.banking.fragment.BrokerApplyPermissionFragment) owner).updateTermsVisibility();
                break;
            case 19: {
                // PromissoryGuaranteeRegisterFragment: the bank's answer to the guarantee registered
                // (PromissoryViewModel.registerLiveData): the registered guarantee opens its preview to sign.
                mobile.banking.fragment.PromissoryGuaranteeRegisterFragment fragment = (mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) owner;
                String label = fragment.getString(mob.banking.android.R.string.cmd_continue);
                PromissoryStepAnswer.handle(fragment, value, running -> fragment.setSubmitButton(running, label),
                        PromissoryStepAnswer.navigate(fragment, mob.banking.android.R.id.to_promissoryGuaranteePreviewFragment));
                break;
            }
            case 20: {
                // RegisterPromissoryDetailsInformationFragment: the bank's answer to the note drawn up
                // (PromissoryViewModel.requestLiveData): the note, its price and digest open its preview to sign.
                mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment fragment = (mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment) owner;
                String label = fragment.getString(mob.banking.android.R.string.cmd_continue);
                PromissoryStepAnswer.handle(fragment, value, running -> fragment.setupButton(fragment.binding.okButton, label, running),
                        PromissoryStepAnswer.navigate(fragment, mob.banking.android.R.id.action_registerPromissoryDetailsInformationFragment_to_registerPromissoryPreviewFragment));
                break;
            }
            case 13: {
                // DetailRevokeDigitalChequeFragment: the bank's answer about the revocation of the cheque shown
                // (DigitalChequeRevokeViewModel.revokingStatusResult): while it is asked the inquiry button waits; the
                // answer opens its details (detailStateDigitalChequeRevokeFragment, the arguments of
                // support.DetailDigitalChequeFragmentDirections); a refusal is shown.
                mobile.banking.fragment.DetailRevokeDigitalChequeFragment fragment = (mobile.banking.fragment.DetailRevokeDigitalChequeFragment) owner;
                if (value == null || fragment.getView() == null) {
                    break;
                }
                String title = fragment.getString(mob.banking.android.R.string.digital_cheque_revoke_inquiry_status);
                support.ViewProgressContinueButtonBinding button =
                        ((support.FragmentDetailRevokeDigitalChequeBinding) androidx.databinding.DataBindingUtil.getBinding(fragment.requireView())).inquiryStateRevokeButton;
                PromissoryStepAnswer.answer(value, running -> fragment.setupProgressButton(button, title, running),
                        data -> {
                            android.os.Bundle args = new android.os.Bundle();
                            args.putParcelable("statusResponse", (mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity) data);
                            args.putBoolean("isFromDetailStateDigitalChequeRevokeFragment", false);
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                    mob.banking.android.R.id.detailStateDigitalChequeRevokeFragment, args);
                        },
                        refused -> fragment.showError(refused.message));
                break;
            }
            case 17: {
                // MCIBillInformationFragment's source deposit picked: the bill screen pays from it
                if (value != null) {
                    ((mobile.banking.fragment.MCIBillInformationFragment) owner).host.deposit = (mobile.banking.entity.Deposit) value;
                }
                break;
            }
            case 14: {
                // DigitalChequeCashingBasicInformationFragment: the deposit picked is the one the cheque is cashed into.
                mobile.banking.viewmodel.DigitalChequeCashingViewModel viewModel =
                        ((mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment) owner).getViewModel();
                mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity request = viewModel.currentRequest();
                request.setHolderDepositNumber(value == null ? null : ((mobile.banking.entity.Deposit) value).getNumber());
                viewModel.getCashingRequest().setValue(request);
                break;
            }
            case 15: {
                // DigitalChequeCashingDetailsFragment: the bank's answer about the cashed cheque (DigitalChequeCashingViewModel
                // .inquiryResult): shown in the step's rows, or its error
                mobile.banking.fragment.DigitalChequeCashingDetailsFragment fragment = (mobile.banking.fragment.DigitalChequeCashingDetailsFragment) owner;
                Resource<mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity> result =
                        (Resource<mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity>) value;
                if (result == null) {
                    break;
                }
                fragment.setupButton(fragment.binding.getInquiryButton(), fragment.getString(mob.banking.android.R.string.digital_cheque_cashing_inquiry_title),
                        result.status == Resource.Status.LOADING);
                if (result.status == Resource.Status.SUCCESS) {
                    fragment.showInquiry(result.data);
                } else if (result.status == Resource.Status.ERROR) {
                    fragment.showError(result.message);
                }
                break;
            }
            case 16: {
                // MCIBillConfirmFragment: the bank's answer to the periodic payment's order (BillViewModel.periodicPayResult):
                // done, a message says so; refused, the bank's message with correction and cancel
                mobile.banking.fragment.MCIBillConfirmFragment fragment = (mobile.banking.fragment.MCIBillConfirmFragment) owner;
                Resource<?> result = (Resource<?>) value;
                if (result == null || result.status == Resource.Status.LOADING) {
                    break;
                }
                if (result.status == Resource.Status.SUCCESS) {
                    fragment.showMessage(fragment.getString(mob.banking.android.R.string.bill_periodic_done), false);
                } else {
                    fragment.showError(result.error);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("no observer step " + step);
        }
    }
}
