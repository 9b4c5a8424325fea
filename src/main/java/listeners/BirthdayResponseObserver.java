package listeners;

import androidx.lifecycle.Observer;

import mobile.banking.activity.AuthStateObserver;
import mobile.banking.activity.PromissoryStepAnswer;

/**
 * For its callers (a renamer's name: the fragments observe their view models' results with
 * BirthdayResponseObserver(fragment, step)): what a step does with a result, chosen by its number.
 * 2: ChangeFirstPinFragment: the bank took the new first PIN (AuthStateObserver.pinChangeAnswer).
 * 5: InquiryDigitalChequeRevokeFragment's revoke inquiry: while it is asked the inquiry button waits; the answer opens
 * its details (DetailStateDigitalChequeRevokeFragment, through InquiryChequeRevokeFragmentDirections); a refusal is shown.
 * 6: ListBouncedChequeFragment's bounced cheques: they fill the list, whose rows open their details; none shows the
 * empty view; a refusal is shown.
 * 9: RevokeDigitalChequeFragment's revocation: while it is sent the revoke button waits; the bank's reference number is
 * shown in the success dialog (createSuccessDialogView); a refusal is shown.
 * 8: ReportDigitalChequeBookFragment's report of the digital cheque books: while it is asked the show button waits; after
 * a submit from the screen, an empty list is told and a list with books opens ReportDigitalChequeBookListFragment (with
 * the request); a refusal is shown.
 * 10: SamatLoanInquiryListFragment's loans: they fill the list, whose rows open their details; none shows the empty
 * view; a refusal is shown. 7: MCIBillInformationFragment's source card picked. The other callers' steps come with their
 * fragments. 12: mobile.banking.fragment.VerifyChangeMobileNumberFragment's code sent again.
 */
public final class BirthdayResponseObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public BirthdayResponseObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        if (step == 7) {
            // MCIBillInformationFragment's source card picked: the bill screen pays with it
            if (value != null) {
                ((mobile.banking.fragment.MCIBillInformationFragment) owner).host.card = (model.CardInfo) value;
            }
            return;
        }
        if (step == 1) {
            // BirthdayAuthenticationFragment's answer: WAITING_FOR_IMAGE (the birthday confirmed, the card serial
            // next, as WaitingAuthenticationFragment.updateStatus orders the steps) goes on to the card serial step
            mobile.banking.fragment.BirthdayAuthenticationFragment fragment = (mobile.banking.fragment.BirthdayAuthenticationFragment) owner;
            fragment.setLoading(false);
            if ("WAITING_FOR_IMAGE".equals(((mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse) value).getInquiryResult().getState())) {
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                        mob.banking.android.R.id.action_birthday_to_cardSerialAuthenticationFragment);
            }
            return;
        }
        if (step == 11) {
            // ShahkarAuthenticationFragment's errors (AuthenticationViewModel.errorMessage): shown only while its
            // request is pending
            mobile.banking.fragment.ShahkarAuthenticationFragment fragment = (mobile.banking.fragment.ShahkarAuthenticationFragment) owner;
            if (!fragment.isFirstLoad()) {
                fragment.setLoading(false);
                fragment.showError(fragment.getString(mob.banking.android.R.string.error), (String) value);
            }
            fragment.setFirstLoad(true);
            return;
        }
        if (step == 12) {
            // mobile.banking.fragment.VerifyChangeMobileNumberFragment's code sent again
            // (ChangePhoneNumberViewModel.sendOtpResult): once the bank sent it, the wait for the next one starts again
            support.Resource<?> result = (support.Resource<?>) value;
            if (result != null && result.status == support.Resource.Status.SUCCESS) {
                ((mobile.banking.fragment.VerifyChangeMobileNumberFragment) owner).startCountdown();
            }
            return;
        }
        if (step == 2) {
            AuthStateObserver.pinChangeAnswer((ui.BasePinFragment) owner, value, true);
            return;
        }
        if (step == 5) {
            mobile.banking.fragment.InquiryDigitalChequeRevokeFragment fragment = (mobile.banking.fragment.InquiryDigitalChequeRevokeFragment) owner;
            PromissoryStepAnswer.answer(value, loading -> fragment.setupButton(fragment.binding.showButton,
                    loading ? null : fragment.getString(mob.banking.android.R.string.inquiry), loading),
                    data -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            new o.InquiryChequeRevokeFragmentDirections.ToDetailDirections(
                                    (mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity) data, false)),
                    refused -> fragment.showError(refused.message));
            return;
        }
        if (step == 6) {
            // ListBouncedChequeFragment's list: the bank's bounced cheques fill the list (a tap opens the cheque's
            // details, DetailBouncedChequesFragment); none shows the empty view; a refusal is shown.
            mobile.banking.fragment.ListBouncedChequeFragment fragment = (mobile.banking.fragment.ListBouncedChequeFragment) owner;
            support.Resource<?> resource = (support.Resource<?>) value;
            if (resource.status == support.Resource.Status.LOADING) {
                fragment.showState(support.ViewState.Loading);
            } else if (resource.status == support.Resource.Status.SUCCESS) {
                fragment.getViewModel().setDataLoaded(true);
                mobile.banking.rest.entity.BouncedChequesResponseEntity answer = (mobile.banking.rest.entity.BouncedChequesResponseEntity) resource.data;
                java.util.List<mobile.banking.rest.entity.Cheques> cheques = answer != null ? answer.getCheques() : null;
                if (cheques == null || cheques.isEmpty()) {
                    fragment.showState(support.ViewState.Empty);
                    return;
                }
                fragment.showState(support.ViewState.Success);
                androidx.recyclerview.widget.RecyclerView list = fragment.getBinding().recyclerView;
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
                list.setAdapter(new support.ChequeAdapter(cheques, item -> {
                    if (item != null) {
                        android.os.Bundle args = new android.os.Bundle();
                        args.putParcelable("bouncedChequeModel", (mobile.banking.rest.entity.Cheques) item);
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                mob.banking.android.R.id.action_listBouncedChequeFragment_to_detailBouncedChequesFragment, args);
                    }
                }, fragment.requireContext()));
            } else if (resource.status == support.Resource.Status.ERROR) {
                fragment.showError(resource.message);
                fragment.showState(support.ViewState.Error);
            }
            return;
        }
        if (step == 9) {
            mobile.banking.fragment.RevokeDigitalChequeFragment fragment = (mobile.banking.fragment.RevokeDigitalChequeFragment) owner;
            PromissoryStepAnswer.answer(value, loading -> fragment.setRevokeButtonState(fragment.binding.revokeButton,
                    fragment.getString(mob.banking.android.R.string.digital_cheque_revoke_cheque_revoke), loading), data -> {
                String requestId = ((mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity) data).getRequestId();
                new androidx.appcompat.app.AlertDialog.Builder(fragment.requireActivity())
                        .setView(fragment.createSuccessDialogView(requestId))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }, refused -> fragment.showError(refused.message));
            return;
        }
        if (step == 8) {
            mobile.banking.fragment.ReportDigitalChequeBookFragment fragment = (mobile.banking.fragment.ReportDigitalChequeBookFragment) owner;
            PromissoryStepAnswer.answer(value, loading -> fragment.setupButton(fragment.binding.showButton,
                    loading ? null : fragment.getString(mob.banking.android.R.string.chakadShow), loading), data -> {
                if (fragment.getDepositSelected()) {
                    fragment.setDepositSelected(false);
                    java.util.List<?> books = ((mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity) data).getSearchChequeBookList();
                    if (books.isEmpty()) {
                        fragment.showMessage(fragment.getString(mob.banking.android.R.string.list_empty), false);
                    } else {
                        // the books are listed by ReportDigitalChequeBookListFragment, which shows the view model's answer
                        android.os.Bundle args = new android.os.Bundle();
                        args.putParcelable("reportRequest", new mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity(
                                fragment.getViewModel().getDepositNumber(), fragment.binding.requestCodeInput.getText().toString()));
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                mob.banking.android.R.id.action_reportDigitalChequeBookRequest_to_reportDigitalChequeBookListFragment, args);
                    }
                }
            }, refused -> fragment.showError(refused.message));
            return;
        }
        if (step == 10) {
            // SamatLoanInquiryListFragment's loans at all banks: they fill the list (o.LoanInquiryAdapter), whose rows
            // open their details (SamatLoanInquiryDetailsFragment, argument "response"); none shows the empty view; a
            // refusal is shown.
            mobile.banking.fragment.SamatLoanInquiryListFragment fragment = (mobile.banking.fragment.SamatLoanInquiryListFragment) owner;
            support.Resource<?> resource = (support.Resource<?>) value;
            if (resource == null) {
                return;
            }
            if (resource.status == support.Resource.Status.LOADING) {
                fragment.showState(support.ViewState.Loading);
            } else if (resource.status == support.Resource.Status.SUCCESS) {
                mobile.banking.rest.entity.SamatLoansInquiryResponseModel answer = (mobile.banking.rest.entity.SamatLoansInquiryResponseModel) resource.data;
                java.util.ArrayList<mobile.banking.rest.entity.LoansInquiryModel> loans = answer != null ? answer.getLoansInquiry() : null;
                if (loans == null || loans.isEmpty()) {
                    fragment.showState(support.ViewState.Empty);
                    return;
                }
                fragment.showState(support.ViewState.Success);
                androidx.recyclerview.widget.RecyclerView list = fragment.binding.y;
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
                list.setAdapter(new o.LoanInquiryAdapter(fragment.requireContext(), loans, item -> {
                    android.os.Bundle args = new android.os.Bundle();
                    args.putParcelable("response", (mobile.banking.rest.entity.LoansInquiryModel) item);
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            mob.banking.android.R.id.action_samatLoanInquiryListFragment_to_samatLoanInquiryDetailsFragment, args);
                }));
            } else if (resource.status == support.Resource.Status.ERROR) {
                fragment.showError(resource.message);
                fragment.showState(support.ViewState.Error);
            }
            return;
        }
        throw new IllegalArgumentException("no observer step " + step);
    }
}
