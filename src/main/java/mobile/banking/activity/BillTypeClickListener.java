package mobile.banking.activity;

import android.view.View;

import mob.banking.android.R;
import mobile.banking.util.SelectionDialogUtil;
import mobile.banking.viewmodel.ChequeInquiryReceiversViewModel;
import selection.SelectionItem;

/**
 * One click listener for several screens: the screen, fragment or adapter that made it
 * and the number of the action it stands for. Action 2 of SayadChequeInquiryReceiversActivity is its identification
 * type field: the types are offered in a selection dialog, and the picked type's title goes into the field and into
 * the view model's codeType (which the inquiry turns into the type's code). The other callers' actions
 * (DepositRecyclerAdapter 3, the fragments' 7, 8, 9 ...; 11 is CloseDepositRequestFragment's header back button) come with
 * those files; 12 is ConfirmPromissoryDetailsFragment's confirm button, 18 PromissoryGuaranteeRegisterFragment's deposit
 * field, 19 the promissory preview's confirm text (below); 13 DigitalChequeBookSayadIdListFragment's try-again view;
 * 20 is SearchSayadIdFragment's continue button (the search for the digital cheque to revoke), 21
 * InquiryDigitalChequeRevokeFragment's inquiry button (by the Sayad id or the reference number, as its check box says).
 * 17: MyDigitalCertificateFragment's add button (the bank's certificate inquiry).
 * 7: mobile.banking.fragment.BillPaymentMenuFragment's electricity bill; its 12 the special organizations' bill
 * (SpecialOrganizationActivity, not in the build, by its class name).
 * 9: mobile.banking.fragment.ChangeMobileNumberFragment's OK button while the wait between two codes runs.
 */
public final class BillTypeClickListener implements View.OnClickListener {
    private final Object host;
    private final int action;

    public BillTypeClickListener(Object host, int action) {
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 9 && host instanceof mobile.banking.fragment.ChangeMobileNumberFragment) {
            // mobile.banking.fragment.ChangeMobileNumberFragment's OK button while the wait between two codes runs:
            // the wait is told, nothing is sent (RemainingCountdownTimer gives the button back when it ends)
            mobile.banking.fragment.ChangeMobileNumberFragment fragment = (mobile.banking.fragment.ChangeMobileNumberFragment) host;
            support.MessageToast.show(fragment.requireActivity(), 0,
                    fragment.getString(mob.banking.android.R.string.otpTimerWaitMessage), support.MessageToast.Type.Fail);
            return;
        }
        if (action == 8 && host instanceof mobile.banking.fragment.BirthdayAuthenticationFragment) {
            // BirthdayAuthenticationFragment's continue button: the picked birthday goes to the bank
            // (AuthenticationViewModel.birthdayInput); BirthdayResponseObserver step 1 takes the answer
            mobile.banking.fragment.BirthdayAuthenticationFragment fragment = (mobile.banking.fragment.BirthdayAuthenticationFragment) host;
            if (fragment.validate()) {
                fragment.setFirstLaunch(false);
                fragment.setLoading(true);
                fragment.getViewModel().getBirthdayInput().postValue(new mobile.banking.rest.entity.DigitalSignBirthdayRequestEntity(
                        o.UiUtils.getDeviceId(), fragment.binding.birthdayText.getText().toString()));
            }
            return;
        }
        if (action == 2 && host instanceof SayadChequeInquiryReceiversActivity) {
            final SayadChequeInquiryReceiversActivity activity = (SayadChequeInquiryReceiversActivity) host;
            if (activity.typeArray != null) {
                SelectionDialogUtil.show(activity.getString(R.string.identificationCodeType), activity.typeArray,
                        activity.binding.typeField,
                        selected -> ((ChequeInquiryReceiversViewModel) activity.viewModel).codeType = ((SelectionItem) selected).title);
            }
            return;
        }
        if (action == 11 && host instanceof mobile.banking.fragment.CloseDepositRequestFragment) {
            // the header's back button on the close request screen: leaves it, as the back key does (BackPressCallback2)
            ((mobile.banking.fragment.CloseDepositRequestFragment) host).requireActivity().finish();
            return;
        }
        if (action == 13 && host instanceof mobile.banking.fragment.DigitalChequeBookSayadIdListFragment) {
            // the Sayad id list's try-again view: the deposit's unused digital cheques are asked for again
            ((mobile.banking.fragment.DigitalChequeBookSayadIdListFragment) host).fetchSayadIds();
            return;
        }
        if (action == 12 && host instanceof mobile.banking.fragment.ConfirmPromissoryDetailsFragment) {
            // ConfirmPromissoryDetailsFragment's confirm button: the inquired note is the one to guarantee; its
            // guarantee form follows.
            androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) host)
                    .navigate(mob.banking.android.R.id.to_promissoryGuaranteeRegisterFragment);
            return;
        }
        if (action == 18 && host instanceof mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) {
            // PromissoryGuaranteeRegisterFragment's deposit field: the deposit picker, limited to deposits that can pay
            // without a satchel; the picked one comes back to the fragment's launcher.
            mobile.banking.fragment.PromissoryGuaranteeRegisterFragment fragment = (mobile.banking.fragment.PromissoryGuaranteeRegisterFragment) host;
            android.content.Intent intent = new android.content.Intent(fragment.requireContext(), EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", (java.io.Serializable) o.DepositType.CanTransferWithoutSatchel);
            fragment.resultLauncher.launch(intent);
            return;
        }
        if (action == 19 && host instanceof mobile.banking.fragment.RegisterPromissoryPreviewFragment) {
            // the preview's confirm text: ticks or unticks its confirm box (whose listener enables the signature button)
            android.widget.CheckBox box = ((mobile.banking.fragment.RegisterPromissoryPreviewFragment) host).binding.confirmCheckBox;
            box.setChecked(!box.isChecked());
            return;
        }
        if (action == 20 && host instanceof mobile.banking.fragment.SearchSayadIdFragment) {
            // SearchSayadIdFragment's continue: a Sayad id that passes the view model's check is searched for
            ((mobile.banking.fragment.SearchSayadIdFragment) host).getViewModel().searchBySayadNumber();
            return;
        }
        if (action == 21 && host instanceof mobile.banking.fragment.VideoAuthenticationFragment) {
            // VideoAuthenticationFragment's permission button (shown while the camera may not be used): the
            // system's camera permission request (its answer goes to the fragment's permissionLauncher callback)
            mobile.banking.fragment.VideoAuthenticationFragment fragment = (mobile.banking.fragment.VideoAuthenticationFragment) host;
            fragment.permissionLauncher.launch(fragment.getRequiredPermissions()[0]);
            return;
        }
        if (action == 21 && host instanceof mobile.banking.fragment.InquiryDigitalChequeRevokeFragment) {
            mobile.banking.fragment.InquiryDigitalChequeRevokeFragment fragment = (mobile.banking.fragment.InquiryDigitalChequeRevokeFragment) host;
            fragment.getViewModel().postRevoke(fragment.binding.checkBox.isChecked());
            fragment.getViewModel().handleAction(o.RevokeAction.WithSayadIdOrReferenceNumber);
            return;
        }
        if (action == 17 && host instanceof mobile.banking.fragment.MyDigitalCertificateFragment) {
            // MyDigitalCertificateFragment's add button: the bank is asked whether this device has a certificate, its
            // price and the customer's details (DepositsObserver 26 takes the answer)
            ((mobile.banking.fragment.MyDigitalCertificateFragment) host).getViewModel().inquireCertificate(o.UiUtils.getDeviceId());
            return;
        }
        if (action == 12 && host instanceof mobile.banking.fragment.BillPaymentMenuFragment) {
            // the bill menu's special organizations' bill (shown for a deposit source): SpecialOrganizationActivity, not
            // in the build, named by its class name (as adapter.ChargeDepositCallback), with the menu's deposit and source button
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) host;
            android.os.Bundle extras = fragment.requireActivity().getIntent().getExtras();
            android.content.Intent intent = new android.content.Intent().setClassName(fragment.requireContext(), "mobile.banking.activity.SpecialOrganizationActivity");
            intent.putExtra("deposit", extras != null ? extras.getSerializable("deposit") : null);
            intent.putExtra("showSourceButton", extras != null && extras.getBoolean("showSourceButton"));
            fragment.startActivity(intent);
            return;
        }
        if (action == 7 && host instanceof mobile.banking.fragment.BillPaymentMenuFragment) {
            // the bill menu's electricity bill: the payment screen of a bill inquired by its id (BILL_TYPE 1)
            ((mobile.banking.fragment.BillPaymentMenuFragment) host).openBillPage(1);
            return;
        }
        if (action == 3 && host instanceof mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder) {
            // the deposit tab's transfer cell
            mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder.onTransferClick((mobile.banking.adapter.DepositRecyclerAdapter.MyViewHolder) host, view);
            return;
        }
        throw new IllegalStateException("no click action " + action + " for " + host.getClass().getName());
    }
}
