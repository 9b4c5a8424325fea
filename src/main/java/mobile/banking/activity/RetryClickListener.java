package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

/**
 * For its callers, each with its number of this listener:
 * 2: ReportSayadActivity's digital cheque row of the Sayad report menu opens the report of the digital cheques issued;
 * 12, 14: the change buttons of ChangeFirstPinFragment and ChangeSecondPinFragment (their onChangePinClick); 13, 3: their
 * try-again views check the card again (ChangePinCardViewModel.loadCards);
 * 24, 26, 27: the promissory preview's signature button (new note, guarantee) and its close button;
 * 11: a step fragment's try-again view (BrokerPermissionsListFragment's state view) asks the step again (onRetryClick);
 * 28: RevokeDigitalChequeFragment's revoke button: the cheque it shows (its Sayad id and serial) is sent for revocation;
 * 16: the toolbar action of the cashing's details step (DigitalChequeCashingDetailsFragment): the screen is shared as a picture;
 * 10: the bill menu's mobile bill (mobile.banking.fragment.BillPaymentMenuFragment); 22: the mobile bill
 * information's confirm (MCIBillInformationFragment): the inquiry sheet app.BillSheetFragment.
 */
public final class RetryClickListener implements View.OnClickListener {
    private final Object owner;
    /** The caller's number of this listener. */
    private final int kind;

    public RetryClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 29 && owner instanceof mobile.banking.fragment.ShahkarAuthenticationFragment) {
            // ShahkarAuthenticationFragment's continue button: the mobile number and national code go to the bank
            // (AuthenticationViewModel.shahkarInput); DetailRevokeObserver step 21 takes the answer
            mobile.banking.fragment.ShahkarAuthenticationFragment fragment = (mobile.banking.fragment.ShahkarAuthenticationFragment) owner;
            if (fragment.validate()) {
                fragment.setFirstLoad(false);
                fragment.setLoading(true);
                fragment.getViewModel().getShahkarInput().postValue(new mobile.banking.rest.entity.DigitalSignShahkarRequestEntity(
                        o.UiUtils.getDeviceId(), fragment.binding.nationalCode.getText().toString(),
                        fragment.binding.mobileNumber.getText().toString()));
            }
            return;
        }
        if (kind == 5 && owner instanceof mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder) {
            // the deposit tab's charge cell (hidden at every bind of the row)
            mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder.onChargeClick((mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder) owner, view);
            return;
        }
        if (kind == 10 && owner instanceof mobile.banking.fragment.BillPaymentMenuFragment) {
            // the bill menu's mobile bill: the mobile bill's information in the bill graph (openBillPage 3)
            ((mobile.banking.fragment.BillPaymentMenuFragment) owner).openBillPage(3);
            return;
        }
        if (kind == 22 && owner instanceof mobile.banking.fragment.MCIBillInformationFragment) {
            // the mobile bill information's confirm: the inquiry sheet (app.BillSheetFragment) asks both periods' bills
            // of the number typed, through the bill graph's view model; a period picked there goes on to the payment
            mobile.banking.fragment.MCIBillInformationFragment fragment = (mobile.banking.fragment.MCIBillInformationFragment) owner;
            String number = fragment.binding.mobileComponent.mobileValue.getText().toString();
            new app.BillSheetFragment(number, androidx.navigation.fragment.NavHostFragment.findNavController(fragment),
                    fragment.getViewModel(), fragment.host.paymentType).show(fragment.getChildFragmentManager(), null);
            return;
        }
        if (kind == 15 && owner instanceof mobile.banking.fragment.DetailRevokeDigitalChequeFragment) {
            // DetailRevokeDigitalChequeFragment's inquiry button: the revocation status of the cheque shown (the first
            // cheque of the search answer, its navigation argument) is asked; DetailRevokeObserver step 13 takes the answer
            mobile.banking.fragment.DetailRevokeDigitalChequeFragment fragment = (mobile.banking.fragment.DetailRevokeDigitalChequeFragment) owner;
            mobile.banking.viewmodel.DigitalChequeRevokeViewModel viewModel = fragment.getViewModel();
            java.util.List<mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel> cheques =
                    o.DetailRevokeDigitalChequeFragmentArgs.fromBundle(fragment.requireArguments()).getSearchResponse().getChequesInfo();
            mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity request = viewModel.currentRevokingStatusRequest();
            request.setSayadId(cheques == null || cheques.isEmpty() ? null : cheques.get(0).getSayadNumber());
            request.setCheckedSayadId(true);
            viewModel.revokingStatusRequest.setValue(request);
            viewModel.handleAction(o.RevokeAction.WithSayadId);
            return;
        }
        if (kind == 12) {
            // ChangeFirstPinFragment's change button
            mobile.banking.fragment.ChangeFirstPinFragment.onChangePinClick((mobile.banking.fragment.ChangeFirstPinFragment) owner, view);
            return;
        }
        if (kind == 14) {
            // ChangeSecondPinFragment's change button
            mobile.banking.fragment.ChangeSecondPinFragment.onChangePinClick((mobile.banking.fragment.ChangeSecondPinFragment) owner, view);
            return;
        }
        if (kind == 13 || kind == 3) {
            // the try-again view of ChangeFirstPinFragment (13) and ChangeSecondPinFragment (3): the card's check again
            ((ui.BasePinFragment) owner).getViewModel().loadCards(kind == 3);
            return;
        }
        if (kind == 11) {
            ((hb.BaseFragment2<?>) owner).onRetryClick(view);
            return;
        }
        if (kind == 27) {
            // the promissory preview's other button: the note is not signed, the promissory screen closes
            ((androidx.fragment.app.Fragment) owner).requireActivity().finish();
            return;
        }
        if (kind == 24) {
            // a new note's preview, its signature button: once confirmed, the note's digest is signed with this device's
            // certificate key; the signature goes on to the payment, which sends it
            mobile.banking.fragment.RegisterPromissoryPreviewFragment fragment = (mobile.banking.fragment.RegisterPromissoryPreviewFragment) owner;
            if (fragment.isConfirmationChecked()) {
                String signed = fragment.signDigest();
                if (signed == null) {
                    fragment.showMessage(fragment.getString(mob.banking.android.R.string.localOperationFail), true);
                    return;
                }
                ((RegisterPromissoryActivity) fragment.requireActivity()).signedDigest = signed;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        .navigate(mob.banking.android.R.id.action_registerPromissoryPreviewFragment_to_registerPromissoryPaymentFragment);
            }
            return;
        }
        if (kind == 26) {
            // the guarantee preview's signature button: once confirmed, the guarantee's digest is signed with this device's
            // certificate key and the guarantee finalized with that signature and the certificate (DepositsObserver 27 takes the answer)
            mobile.banking.fragment.PromissoryGuaranteePreviewFragment fragment = (mobile.banking.fragment.PromissoryGuaranteePreviewFragment) owner;
            if (fragment.validateInput()) {
                String signed = fragment.signDigest();
                if (signed == null) {
                    fragment.showMessage(fragment.getString(mob.banking.android.R.string.localOperationFail), true);
                    return;
                }
                mobile.banking.viewmodel.PromissoryViewModel viewModel = fragment.getViewModel();
                String certificate;
                try {
                    certificate = o.KeyStoreHelper.toPem(o.KeyStoreHelper.getCertificate());
                } catch (java.security.GeneralSecurityException e) {
                    certificate = null;
                }
                viewModel.finalizeGuarantee(signed, certificate);
            }
            return;
        }
        if (kind == 28) {
            mobile.banking.fragment.RevokeDigitalChequeFragment fragment = (mobile.banking.fragment.RevokeDigitalChequeFragment) owner;
            mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel cheque = hb.RevokeDigitalChequeFragmentArgs
                    .fromBundle(fragment.requireArguments()).getRevokeDigitalCheque().getChequesInfo().get(0);
            mobile.banking.viewmodel.DigitalChequeRevokeViewModel viewModel = fragment.getViewModel();
            viewModel.revokeChequeRequest.setValue(new mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity(
                    cheque.getSayadNumber(), cheque.getChequeSerialNumber()));
            if (viewModel.isRevokeChequeSayadIdPresent()) {
                viewModel.revokeCheque();
            }
            return;
        }
        if (kind == 16) {
            mobile.banking.util.ScreenshotUtils.shareScreenshot(((androidx.fragment.app.Fragment) owner).requireActivity().findViewById(android.R.id.content), null);
            return;
        }
        ReportSayadActivity activity = (ReportSayadActivity) owner;
        activity.startActivity(new Intent(activity, DigitalChequeIssueReportListActivity.class));
    }
}
