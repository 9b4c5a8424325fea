package mobile.banking.activity;

import androidx.lifecycle.Observer;

import okhttp3.ResponseBody;
import support.Resource;

/**
 * For its caller (a renamer's name: DepositInvoiceListActivityGen2 observes its
 * view model's PDF statement with InquiryObserver(screen, 2)): step 2: the statement's PDF, once the bank
 * sent it, is written to the screen's PDF file and opened; step 9: BrokerApplyPermissionFragment's answer to the
 * permission asked for (below); step 11: DigitalChequeBookSayadIdListFragment's list of a deposit's unused digital cheques;
 * 16-19: the promissory steps' answers (inquiry, the note as sent, the customer's notes, the note paid).
 * 8: AddDigitalCertificateFragment's certificate request answer (see the case).
 */
public final class InquiryObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public InquiryObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        switch (step) {
            case 2: {
                Resource<ResponseBody> result = (Resource<ResponseBody>) value;
                if (result != null && result.status == Resource.Status.SUCCESS && result.data != null) {
                    try {
                        ((DepositInvoiceListActivityGen2) owner).writeAndOpenFile(result.data.bytes(), "application/pdf",
                                DepositInvoiceListActivityGen2.pdfFileName);
                    } catch (Exception e) {
                        android.widget.Toast.makeText((android.content.Context) owner,
                                e.getMessage() != null ? e.getMessage() : e.toString(),
                                android.widget.Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
            case 9: {
                // BrokerApplyPermissionFragment: the answer to the permission asked for (BrokerViewModel.applyResult):
                // the register button shows its progress while it runs; once registered the message is shown, the
                // request emptied and the permission list (asked again) shown; a refusal shows the bank's message.
                mobile.banking.fragment.BrokerApplyPermissionFragment fragment = (mobile.banking.fragment.BrokerApplyPermissionFragment) owner;
                Resource<?> result = (Resource<?>) value;
                if (result == null) {
                    break;
                }
                switch (result.status) {
                    case LOADING:
                        fragment.initActionButton(fragment.binding.registerLayout, null, true);
                        break;
                    case SUCCESS:
                        fragment.initActionButton(fragment.binding.registerLayout, fragment.getString(mob.banking.android.R.string.register), false);
                        fragment.showMessage(fragment.getString(mob.banking.android.R.string.broker_service_apply_permission_register_successful), false);
                        fragment.getViewModel().init();
                        fragment.getViewModel().getPermissions();
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(
                                mob.banking.android.R.id.action_broker_apply_permission_fragment_to_broker_permission_list_fragment));
                        break;
                    default:
                        fragment.initActionButton(fragment.binding.registerLayout, fragment.getString(mob.banking.android.R.string.register), false);
                        fragment.showMessage(result.error != null ? result.error.getErrorMessage() : result.message, true);
                        break;
                }
                break;
            }
            case 11: {
                // DigitalChequeBookSayadIdListFragment: the deposit's unused digital cheques (the view model's search of
                // ready cheques) are listed; the one tapped goes into the issue request and the form is shown again.
                final mobile.banking.fragment.DigitalChequeBookSayadIdListFragment fragment = (mobile.banking.fragment.DigitalChequeBookSayadIdListFragment) owner;
                Resource<mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse> result =
                        (Resource<mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse>) value;
                if (result == null) {
                    break;
                }
                switch (result.status) {
                    case LOADING:
                        fragment.setViewState(support.ViewState.Loading);
                        break;
                    case SUCCESS: {
                        java.util.ArrayList<mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel> cheques =
                                result.data == null ? null : result.data.getChequesInfo();
                        if (cheques == null || cheques.isEmpty()) {
                            fragment.setViewState(support.ViewState.Empty);
                            break;
                        }
                        app.ChequeSayadIdAdapter adapter = new app.ChequeSayadIdAdapter(cheque -> {
                            fragment.getViewModel().fillFromSayad(cheque);
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                            return kotlin.Unit.INSTANCE;
                        });
                        adapter.items.addAll(cheques);
                        fragment.binding.recycler.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
                        fragment.binding.recycler.setAdapter(adapter);
                        fragment.setViewState(support.ViewState.Success);
                        break;
                    }
                    default:
                        fragment.setViewState(support.ViewState.Error);
                        fragment.showError(result.message);
                        break;
                }
                break;
            }
            case 16: {
                // PromissoryInquiryFragment: the bank's answer to the inquiry of a note (PromissoryViewModel.inquiryLiveData):
                // the note found (kept by the view model) opens its details to confirm.
                mobile.banking.fragment.PromissoryInquiryFragment fragment = (mobile.banking.fragment.PromissoryInquiryFragment) owner;
                String label = fragment.getString(mob.banking.android.R.string.promissory_inquiry);
                PromissoryStepAnswer.handle(fragment, value, running -> fragment.setSubmitButton(running, label),
                        PromissoryStepAnswer.navigate(fragment, mob.banking.android.R.id.to_confirmPromissoryDetailsFragment));
                break;
            }
            case 17: {
                // RegisterPromissoryDetailsInformationFragment: the note as last sent (PromissoryViewModel.requestInputLiveData):
                // back on this step, the form shows the issuer's address and the receiver's name and address as sent.
                mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment fragment = (mobile.banking.fragment.RegisterPromissoryDetailsInformationFragment) owner;
                mobile.banking.rest.entity.PromissoryRequestInputEntity sent = (mobile.banking.rest.entity.PromissoryRequestInputEntity) value;
                if (sent == null || fragment.getView() == null) {
                    break;
                }
                fragment.binding.addressLayout.addressInput.setText(sent.getIssuerAddress());
                fragment.binding.addressLayout.postalCodeInput.setText(sent.getIssuerPostalCode());
                fragment.binding.receiverLayout.receiverNameInput.setText(sent.getRecipientFullName());
                fragment.binding.receiverLayout.receiverAddressInput.setText(sent.getRecipientAddress());
                break;
            }
            case 19: {
                // RegisterPromissoryPaymentFragment: the bank's answer to the note paid (PromissoryViewModel.finalizeLiveData):
                // the issued note's signed document is kept for the result step, which shows the note.
                mobile.banking.fragment.RegisterPromissoryPaymentFragment fragment = (mobile.banking.fragment.RegisterPromissoryPaymentFragment) owner;
                PromissoryStepAnswer.handle(fragment, value, running -> fragment.binding.payButton.setEnabled(!running), data -> {
                    mobile.banking.rest.entity.PromissoryFinalizeResponseModel issued = (mobile.banking.rest.entity.PromissoryFinalizeResponseModel) data;
                    ((RegisterPromissoryActivity) fragment.requireActivity()).pdfContent = issued.getMultiSignedPdf();
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                            mob.banking.android.R.id.action_registerPromissoryPaymentFragment_to_registerPromissoryResultStatusFragment,
                            new hb.ResultStatusArgs(issued).toBundle());
                });
                break;
            }
            case 18: {
                // RegisterPromissoryListFragment: the customer's notes (PromissoryViewModel.myInquiryListLiveData): loading
                // shows the state view's progress; the notes fill the list (o.PromissoryInquiryAdapter), a tapped one is
                // kept as the view model's note (hourlyChartData) and its details open; none shows the empty view; an error
                // the try-again view and the bank's message.
                mobile.banking.fragment.RegisterPromissoryListFragment fragment = (mobile.banking.fragment.RegisterPromissoryListFragment) owner;
                Resource<mobile.banking.rest.entity.MyPromissoryInquiryListResponseModel> result =
                        (Resource<mobile.banking.rest.entity.MyPromissoryInquiryListResponseModel>) value;
                if (result == null) {
                    break;
                }
                switch (result.status) {
                    case LOADING:
                        fragment.showState(support.ViewState.Loading);
                        break;
                    case SUCCESS: {
                        java.util.ArrayList<mobile.banking.rest.entity.PromissoryInquiryListModel> notes =
                                result.data != null ? result.data.getPromissoryList() : null;
                        if (notes == null || notes.isEmpty()) {
                            fragment.showState(support.ViewState.Empty);
                            break;
                        }
                        fragment.binding.promissoryList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.requireContext()));
                        fragment.binding.promissoryList.setAdapter(new o.PromissoryInquiryAdapter(fragment.requireContext(), notes, item -> {
                            fragment.getViewModel().setHourlyChartData((mobile.banking.rest.entity.PromissoryInquiryListModel) item);
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                                    .navigate(mob.banking.android.R.id.action_registerPromissoryListFragment_to_registerPromissoryDetailsFragment);
                        }));
                        fragment.showState(support.ViewState.Success);
                        break;
                    }
                    default:
                        fragment.showState(support.ViewState.Error);
                        if (result.error != null) {
                            fragment.showMessage(result.error.getErrorMessage(), true);
                        }
                        break;
                }
                break;
            }
            case 8: {
                // AddDigitalCertificateFragment: the bank's answer to the certificate request: the certificate it signed
                // is kept in the device's keystore and its dates stored, the issue is told and the screen goes back to
                // the customer's certificate; a certificate that can't be kept shows that the operation failed and a refusal
                // shows the bank's message. An answer is taken once (the view
                // model's result is emptied), so that a later request screen does not act on it anew.
                mobile.banking.fragment.AddDigitalCertificateFragment fragment = (mobile.banking.fragment.AddDigitalCertificateFragment) owner;
                Resource<?> result = (Resource<?>) value;
                if (result == null) {
                    break;
                }
                fragment.getBinding().confirmButton.setIsEnabled(result.status == Resource.Status.LOADING);
                if (result.status != Resource.Status.LOADING) {
                    fragment.getViewModel().getRequestResult().setValue(null);
                }
                if (result.status == Resource.Status.SUCCESS && result.data != null) {
                    if (!fragment.installCertificate((mobile.banking.rest.entity.DigitalCertificateRequestResponseModel) result.data)) {
                        fragment.showError(fragment.getString(mob.banking.android.R.string.localOperationFail));
                        break;
                    }
                    new mobile.banking.dialog.AlertDialog2.DialogBuilder(fragment.requireContext())
                            .setMessage(fragment.getString(mob.banking.android.R.string.digital_certificate_create_success_alert))
                            .setPositiveButton(fragment.getString(mob.banking.android.R.string.cmd_Ok), CloseClickListener.INSTANCE)
                            .show();
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
                } else if (result.status == Resource.Status.ERROR) {
                    fragment.showError(result.error != null && result.error.getErrorMessage() != null ? result.error.getErrorMessage() : result.message);
                }
                break;
            }
            case 15: {
                // MCIBillConfirmFragment: the bank's answer to the mobile bill paid by card (BillViewModel.cardPayResult),
                // as the deposit's (DepositsObserver 25)
                mobile.banking.fragment.MCIBillConfirmFragment fragment = (mobile.banking.fragment.MCIBillConfirmFragment) owner;
                Resource<?> result = (Resource<?>) value;
                if (result == null || result.status == Resource.Status.LOADING) {
                    break;
                }
                if (result.status == Resource.Status.SUCCESS) {
                    mobile.banking.rest.entity.PayBillWithCardResponseEntity answer = (mobile.banking.rest.entity.PayBillWithCardResponseEntity) result.data;
                    DepositsObserver.billPaid(fragment, answer != null ? answer.getReferenceNumber() : null, answer != null ? answer.getSeqNumber() : null);
                } else {
                    DepositsObserver.billRefused(fragment, result.error);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("no observer step " + step);
        }
    }
}
