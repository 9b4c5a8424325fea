package mobile.banking.activity;

import android.view.View;

/**
 * One click listener for several screens: the screen, fragment or adapter that made it
 * and the number of the action it stands for. Action 4 of SayadChequeInquiryReceiversActivity is its back icon: the
 * screen closes. Action 18 is the bounced cheque list's try-again view (the list is asked again). Action 25 is the revoke step's header action (the screen closes); action 4 of DetailStateDigitalChequeRevokeFragment its toolbar's share. Action 12 is the continue button of DigitalChequeCashingBasicInformationFragment, action 5 of DigitalChequeCashingDetailsFragment its inquiry button; 20 the guarantee form's submit, 23 the promissory result step's save button. The other callers' actions (DepositRecyclerAdapter 5, the fragments' 3, 4, 5, 9, 10, 12) come with
 * those files.
 * 21: MyDigitalCertificateFragment's delete action (a confirm box, then the revoke); 9: AddDigitalCertificateFragment's
 * edit button (back to the form). 26: ShareQRCodeForLoansFragment's share icon (the step shared as a picture).
 */
public final class ButtonClickListener implements View.OnClickListener {
    private final Object host;
    private final int action;

    public ButtonClickListener(Object host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 10 && host instanceof mobile.banking.fragment.CardSerialAuthenticationFragment) {
            // CardSerialAuthenticationFragment's continue button: the card serial goes to the bank
            // (AuthenticationViewModel.cardSerialInput); ObserveResultListener step 16 takes the answer
            mobile.banking.fragment.CardSerialAuthenticationFragment fragment = (mobile.banking.fragment.CardSerialAuthenticationFragment) host;
            if (fragment.validate()) {
                fragment.setInitialized(false);
                fragment.setLoading(true);
                fragment.getViewModel().getCardSerialInput().postValue(new mobile.banking.rest.entity.DigitalSignCardSerialRequestEntity(
                        o.UiUtils.getDeviceId(), fragment.binding.authenticationCardSerialEd.getText().toString()));
            }
            return;
        }
        if (action == 4 && host instanceof SayadChequeInquiryReceiversActivity) {
            ((SayadChequeInquiryReceiversActivity) host).finish();
            return;
        }
        if (action == 18 && host instanceof mobile.banking.fragment.ListBouncedChequeFragment) {
            // the bounced cheque list's try-again view: the list is asked again
            ((mobile.banking.fragment.ListBouncedChequeFragment) host).getViewModel().loadBouncedCheques();
            return;
        }
        if (action == 20 && host instanceof mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) {
            // PromissoryGuaranteeRegisterFragment's submit button: the guarantee is registered.
            ((mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) host).register();
            return;
        }
        if (action == 23 && host instanceof mobile.banking.fragment.RegisterPromissoryResultStatusFragment) {
            // the result step's button: the signed document is saved (once storage may be written)
            ((mobile.banking.fragment.RegisterPromissoryResultStatusFragment) host).requestStoragePermission();
            return;
        }
        if (action == 12 && host instanceof mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment) {
            // the cashing form's continue: a request that passes the view model's checks asks the bank about the cheque
            mobile.banking.viewmodel.DigitalChequeCashingViewModel viewModel =
                    ((mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment) host).getViewModel();
            if (viewModel.validateInput()) {
                viewModel.inquireChequeInfo();
            }
            return;
        }
        if (action == 25 && host instanceof mobile.banking.fragment.RevokeDigitalChequeFragment) {
            // the revoke step's header (back) action: the screen closes, as its back key does
            ((mobile.banking.fragment.RevokeDigitalChequeFragment) host).requireActivity().finish();
            return;
        }
        if (action == 5 && host instanceof mobile.banking.fragment.DigitalChequeCashingDetailsFragment) {
            // the cashing's details step, its inquiry button: the bank is asked about the cheque again (DetailRevokeObserver 15
            // shows the answer)
            ((mobile.banking.fragment.DigitalChequeCashingDetailsFragment) host).getViewModel().inquireChequeInfo();
            return;
        }
        if (action == 4 && host instanceof mobile.banking.fragment.DetailStateDigitalChequeRevokeFragment) {
            // the revocation status's toolbar action (the share icon that DigitalChequeRevokeActivity sets): the screen is shared as a picture
            mobile.banking.util.ScreenshotUtils.shareScreenshot(((mobile.banking.fragment.DetailStateDigitalChequeRevokeFragment) host).requireActivity().findViewById(android.R.id.content), null);
            return;
        }
        if (action == 17 && host instanceof mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment) {
            // the Sayad ID form copy's QR icon: with the camera allowed the scanner opens, else the permission is asked
            // (fragments.PermissionResultListener opens it once granted)
            mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment fragment = (mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment) host;
            if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), android.Manifest.permission.CAMERA)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                fragment.launchScanner();
            } else {
                fragment.getPermissionLauncher().launch(android.Manifest.permission.CAMERA);
            }
            return;
        }
        if (action == 26 && host instanceof mobile.banking.fragment.ShareQRCodeForLoansFragment) {
            // the loan QR code's share icon (GenerateQRCodeForLoansActivity's header): the step, code and title, is shared as a picture
            mobile.banking.util.ScreenshotUtils.shareScreenshot(((mobile.banking.fragment.ShareQRCodeForLoansFragment) host).requireView(), null);
            return;
        }
        if (action == 11 && host instanceof mobile.banking.fragment.DetailsRegisterDigitalChequeFragment) {
            // the registered cheque book's toolbar action: its details are shared as a picture of the screen
            mobile.banking.util.ScreenshotUtils.shareScreenshot(((mobile.banking.fragment.DetailsRegisterDigitalChequeFragment) host).requireActivity().findViewById(android.R.id.content), null);
            return;
        }
        if (action == 24 && host instanceof mobile.banking.fragment.ReportDigitalChequeBookListFragment) {
            // the cheque book list's try-again view: the report is asked again
            mobile.banking.fragment.ReportDigitalChequeBookListFragment list = (mobile.banking.fragment.ReportDigitalChequeBookListFragment) host;
            list.getViewModel().reportDigitalChequeBook(list.getNavArgs().getReportRequest());
            return;
        }
        if (action == 21 && host instanceof mobile.banking.fragment.MyDigitalCertificateFragment) {
            // MyDigitalCertificateFragment's delete action: once confirmed, the bank is asked to revoke the certificate
            // (ObserveResultListener 23 takes the answer)
            final mobile.banking.fragment.MyDigitalCertificateFragment fragment = (mobile.banking.fragment.MyDigitalCertificateFragment) host;
            new mobile.banking.dialog.AlertDialog2.DialogBuilder(fragment.requireContext())
                    .setMessage(fragment.getString(mob.banking.android.R.string.digital_certificate_delete_message))
                    .setPositiveButton(fragment.getString(mob.banking.android.R.string.cmd_Ok), (dialog, which) -> fragment.getViewModel().userDelete())
                    .setNegativeButton(fragment.getString(mob.banking.android.R.string.cmd_Cancel), null)
                    .show();
            return;
        }
        if (action == 9 && host instanceof mobile.banking.fragment.PichakChequeAcceptFragment) {
            // the register button of the accept step's copy (mobile.banking.fragment.PichakChequeAcceptFragment): the
            // cheque inquired is accepted or rejected (the accept toggle) with the reason typed, for the agent chosen if any;
            // AuthStateObserver step 15 takes the answer
            mobile.banking.fragment.PichakChequeAcceptFragment fragment = (mobile.banking.fragment.PichakChequeAcceptFragment) host;
            mobile.banking.viewmodel.PichakChequeConfirmViewModel model = fragment.getViewModel();
            int code = (fragment.binding.accept.isChecked() ? enums.ReportStatus.Accepted : enums.ReportStatus.Rejected).getCode();
            model.changeChequeStatus(new mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity(kotlin.collections.CollectionsKt.arrayListOf(
                    new mobile.banking.rest.entity.sayyad.PichakChequeAcceptRequestEntity(String.valueOf(code), fragment.binding.reason.getText().toString(),
                            model.inquiryResult != null ? model.inquiryResult.getSayadId() : null,
                            model.beneficiary != null ? model.beneficiary.getNationalCode() : null))));
            return;
        }
        if (action == 9 && host instanceof mobile.banking.fragment.AddDigitalCertificateFragment) {
            // AddDigitalCertificateFragment's edit button on the confirmation: back to the form
            support.FragmentAddDigitalCertificateBinding binding = ((mobile.banking.fragment.AddDigitalCertificateFragment) host).getBinding();
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.confirmLayout.setVisibility(View.GONE);
            return;
        }
        if (action == 5 && host instanceof mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder) {
            // the deposit tab's statement cell: the statement form of the row's deposit
            android.content.Intent intent = new android.content.Intent(GeneralActivity.currentActivity, DepositInvoiceActivity.class);
            intent.putExtra("deposit", (mobile.banking.entity.Deposit) view.getTag());
            GeneralActivity.currentActivity.startActivity(intent);
            return;
        }
        throw new IllegalStateException("no click action " + action + " for " + host.getClass().getName());
    }
}
