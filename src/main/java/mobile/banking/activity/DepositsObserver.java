package mobile.banking.activity;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.List;

import mobile.banking.session.Invoice;

/**
 * For its callers (a renamer's name: the screens observe their view models'
 * results with DepositsObserver(screen, step)): what a screen does with a result, chosen by its step.
 * 7: FingerprintLoginActivity learns whether the device can use fingerprint login (see the case).
 * 18: CloseDepositRequestFragment gets the answer to its close request (see the case).
 * 3: DepositInvoiceListActivityGen2 gets its statement lines: they replace the cached lines (keyed 1..n,
 * as filterInvoices reads them) and the list is rebuilt. 12: WebViewWithObservationActivity's page download.
 * 19: the cashing form's cheque inquiry (see the case). 27: the signed guarantee's answer; 28: the certificate
 * check before a new note (see the cases).
 * The other steps (ReportMainActivity 9) are their screens' and not written yet.
 * 26: MyDigitalCertificateFragment's certificate inquiry answer (see the case).
 * 25: MCIBillConfirmFragment's mobile bill paid from a deposit (see the case, billPaid, billRefused).
 * 16: mobile.banking.fragment.ChangeMobileNumberFragment's Shahkar inquiry of the new number (see the case).
 */
public final class DepositsObserver implements Observer<Object> {
    private final Object owner;
    private final int step;

    public DepositsObserver(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onChanged(Object value) {
        switch (step) {
            case 16: {
                // mobile.banking.fragment.ChangeMobileNumberFragment's Shahkar inquiry of the new number
                // (ChangePhoneNumberViewModel.shahkarInquiryResult): while it runs the button is busy; the bank's answer
                // starts the wait for the next code (its start kept under keyChangeMobileCountdownTime) and goes on to the
                // code step with it, as o.ChangeMobileNumberFragment's answer does; a refusal gives the button back and is shown
                mobile.banking.fragment.ChangeMobileNumberFragment fragment = (mobile.banking.fragment.ChangeMobileNumberFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null) {
                    break;
                }
                switch (result.status) {
                    case LOADING:
                        fragment.binding.submitButton.setLoading(true);
                        fragment.binding.submitButton.setText(fragment.getString(mob.banking.android.R.string.alert_Busy));
                        break;
                    case SUCCESS:
                        fragment.requireContext().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE).edit()
                                .putLong("keyChangeMobileCountdownTime", System.currentTimeMillis()).commit();
                        new hb.RemainingCountdownTimer(fragment.getTimerTime(), fragment).start();
                        if (result.data != null) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                                    mob.banking.android.R.id.changeMobileNumberToVerifyMobileNumberFragment,
                                    new o.VerifyNewMobileNumberFragmentArgs(
                                            (mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity) result.data).toBundle());
                        }
                        break;
                    default:
                        fragment.binding.submitButton.setLoading(false);
                        fragment.binding.submitButton.setText(fragment.getString(mob.banking.android.R.string.cmd_Ok));
                        fragment.showMessage(result.error != null && result.error.getErrorMessage() != null
                                ? result.error.getErrorMessage() : result.message, true);
                        break;
                }
                break;
            }
            case 24: {
                // the Sayad ID form copy (mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment), the bank's answer to
                // its inquiry (response): the button waits while it runs; then the cheque's Sayad ID and series/serial in a box
                // (the row of the identifier not typed can be copied), or the bank's message
                mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment fragment = (mobile.banking.fragment.InquirySayadIDAndSeriesSerialFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null) {
                    break;
                }
                if (result.status == support.Resource.Status.LOADING) {
                    fragment.initActionButton(fragment.binding.nextButton, fragment.getString(mob.banking.android.R.string.waitMessage), true);
                    break;
                }
                fragment.initActionButton(fragment.binding.nextButton, fragment.getString(mob.banking.android.R.string.inquiry_sayadID_seriesSerial_inquiry), false);
                if (result.status == support.Resource.Status.ERROR) {
                    fragment.showError(result.message);
                    break;
                }
                mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity body = (mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity) result.data;
                if (body == null || body.getChequesInfo() == null || body.getChequesInfo().isEmpty()) {
                    break;
                }
                android.view.View dialogView = android.view.LayoutInflater.from(fragment.requireActivity()).inflate(mob.banking.android.R.layout.dialog_inquiry_cheque, null);
                mobile.banking.view.TextRowComponent sayadRow = dialogView.findViewById(mob.banking.android.R.id.sayadIDRowComponent);
                mobile.banking.view.TextRowComponent seriesSerialRow = dialogView.findViewById(mob.banking.android.R.id.seriesSerialRowComponent);
                fragment.setupOptionRows(sayadRow, seriesSerialRow);
                sayadRow.binding.textView.setText(fragment.getString(mob.banking.android.R.string.sayadId));
                sayadRow.binding.valueText.setText(body.getChequesInfo().get(0).getSayadSerialNumber());
                seriesSerialRow.binding.textView.setText(fragment.getString(mob.banking.android.R.string.inquiry_sayadID_seriesSerial_seriesSerialTitle));
                seriesSerialRow.binding.valueText.setText(body.getChequesInfo().get(0).getChequeNumber());
                fragment.getViewModel().getRequest().postValue(new mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity());
                o.MessageBox.Builder builder = new o.MessageBox.Builder(fragment.requireActivity());
                builder.params.customView = dialogView;
                builder.params.viewSpacing = 0;
                builder.params.neutralText = fragment.getString(mob.banking.android.R.string.cmd_Ok);
                builder.params.neutralListener = new support.DismissClickListener();
                builder.params.cancelable = false;
                builder.show();
                break;
            }
            case 15: {
                // CardSerialAuthenticationFragment's errors (AuthenticationViewModel.errorMessage): shown only
                // while its request is pending
                mobile.banking.fragment.CardSerialAuthenticationFragment fragment = (mobile.banking.fragment.CardSerialAuthenticationFragment) owner;
                if (!fragment.getInitialized()) {
                    fragment.setLoading(false);
                    fragment.showError(fragment.getString(mob.banking.android.R.string.error), (String) value);
                }
                fragment.setInitialized(true);
                break;
            }
            case 3: {
                DepositInvoiceListActivityGen2 activity = (DepositInvoiceListActivityGen2) owner;
                DepositInvoiceListActivityGen2.invoiceCache.clear();
                if (value != null) {
                    List<?> invoices = (List<?>) value;
                    for (int i = 0; i < invoices.size(); i++) {
                        DepositInvoiceListActivityGen2.invoiceCache.put(i + 1, (Invoice) invoices.get(i));
                    }
                }
                if (activity.invoiceAdapter != null) {
                    activity.reloadInvoices();
                }
                break;
            }
            case 7: {
                // FingerprintLoginActivity: whether the device can use fingerprint login (its view model's
                // isAvailable); a screen that is to set up the fingerprint key says so when it can't.
                FingerprintLoginActivity activity = (FingerprintLoginActivity) owner;
                if (Boolean.FALSE.equals(value) && activity.askForFingerprint) {
                    activity.showError(activity.getString(mob.banking.android.R.string.fingerprint_unavailable));
                }
                break;
            }
            case 12: {
                // WebViewWithObservationActivity: the download of its page (KeyValueViewModel.statusLiveData); once the
                // page is in the cache folder the web view shows it from there
                WebViewWithObservationActivity activity = (WebViewWithObservationActivity) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null) {
                    break;
                }
                switch (result.status) {
                    case LOADING:
                        activity.updateState(support.ViewState.Loading);
                        break;
                    case SUCCESS:
                        activity.updateState(support.ViewState.Success);
                        activity.loadCachedPage(o.CacheFileManager.getInstance(activity));
                        break;
                    default:
                        activity.updateState(support.ViewState.Error);
                        break;
                }
                break;
            }
            case 14: {
                // BrokerPermissionsListFragment: the answer to taking a permission back (BrokerViewModel.removeResult),
                // under the screen's progress; once done the list is asked again, a refusal shows the bank's message.
                mobile.banking.fragment.BrokerPermissionsListFragment fragment = (mobile.banking.fragment.BrokerPermissionsListFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null) {
                    break;
                }
                switch (result.status) {
                    case LOADING:
                        fragment.handleState(support.ViewState.Loading, true);
                        break;
                    case SUCCESS:
                        fragment.handleState(support.ViewState.Success, true);
                        break;
                    default:
                        fragment.handleState(support.ViewState.Error, true);
                        fragment.showMessage(result.error != null ? result.error.getErrorMessage() : result.message, true);
                        break;
                }
                break;
            }
            case 19: {
                // DigitalChequeCashingBasicInformationFragment: the bank's answer about the cheque (inquiryResult). The
                // continue button waits while it runs; a cheque that the holder may cash fills the request
                // (applyInquiry) and opens the confirm step, else the bank's message is shown.
                mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment fragment =
                        (mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null) {
                    break;
                }
                String label = fragment.getString(mob.banking.android.R.string.cmd_continue);
                fragment.setupButton(fragment.binding.okButton, label, result.status == support.Resource.Status.LOADING);
                if (result.status == support.Resource.Status.ERROR) {
                    fragment.showError(result.error != null ? result.error.getErrorMessage() : result.message);
                } else if (result.status == support.Resource.Status.SUCCESS) {
                    mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity inquiry =
                            (mobile.banking.rest.entity.sayyad.PichakChequeInquiryResponseEntity) result.data;
                    java.util.List<mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity> list =
                            inquiry == null ? null : inquiry.getInquiryChequeResultList();
                    if (list == null || list.isEmpty()) {
                        break;
                    }
                    if (Boolean.TRUE.equals(list.get(0).getSuccess())) {
                        fragment.getViewModel().applyInquiry(inquiry);
                        androidx.navigation.fragment.FragmentKt.findNavController(fragment)
                                .navigate(mob.banking.android.R.id.to_digitalChequeCashingPreviewFragment);
                    } else {
                        String message = list.get(0).getMessage();
                        fragment.showError(message != null ? message : fragment.getString(mob.banking.android.R.string.server_error));
                    }
                }
                break;
            }
            case 27: {
                // PromissoryGuaranteePreviewFragment: the bank's answer to the signed guarantee
                // (PromissoryViewModel.guaranteeFinalizeLiveData): its signed document is kept for the result step, which
                // shows the guaranteed note.
                mobile.banking.fragment.PromissoryGuaranteePreviewFragment fragment = (mobile.banking.fragment.PromissoryGuaranteePreviewFragment) owner;
                String label = fragment.getString(mob.banking.android.R.string.signature);
                PromissoryStepAnswer.handle(fragment, value, running -> fragment.setButtonState(fragment.binding.okButton, label, running), data -> {
                    mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse answer = (mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse) data;
                    ((RegisterPromissoryActivity) fragment.requireActivity()).pdfContent = answer.getMultiSignedPdf();
                    mobile.banking.rest.entity.PromissoryInquiryListModel note = fragment.getViewModel().getHourlyChartData();
                    hb.ResultStatusArgs args = new hb.ResultStatusArgs(new mobile.banking.rest.entity.PromissoryFinalizeResponseModel(
                            answer.getTimestamp(), null, note != null ? note.getPromissoryId() : null));
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                            .navigate(mob.banking.android.R.id.to_registerPromissoryResultStatusFragment, args.toBundle());
                });
                break;
            }
            case 28: {
                // RegisterPromissoryListFragment: the bank's answer whether this device's certificate may sign a new note
                // (PromissoryViewModel.digitalCertificateLiveData): a valid one keeps its inquiry id in the screen's intent
                // and opens the amount step; an expired one offers a new certificate; an error shows the bank's message.
                mobile.banking.fragment.RegisterPromissoryListFragment fragment = (mobile.banking.fragment.RegisterPromissoryListFragment) owner;
                support.Resource<mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel> result =
                        (support.Resource<mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel>) value;
                if (result == null || result.status == support.Resource.Status.LOADING || fragment.getView() == null) {
                    break;
                }
                if (result.status == support.Resource.Status.SUCCESS && result.data != null && Boolean.TRUE.equals(result.data.getValid())) {
                    fragment.requireActivity().getIntent().putExtra("keyDigitalInquiryId", result.data.getInquiryId());
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                            .navigate(mob.banking.android.R.id.action_registerPromissoryListFragment_to_registerPromissoryAmountFragment);
                } else if (result.status == support.Resource.Status.SUCCESS && result.data != null) {
                    fragment.showMessageBox(fragment.getString(mob.banking.android.R.string.digital_certificate_expired_title),
                            fragment.getString(mob.banking.android.R.string.digital_certificate_expired_message));
                } else if (result.status == support.Resource.Status.ERROR) {
                    fragment.showMessage(result.error != null ? result.error.getErrorMessage() : result.message, true);
                }
                break;
            }
            case 18: {
                // CloseDepositRequestFragment: the bank's answer to the close request (DepositCloseViewModel.requestCloseResult).
                // Taken: the result step shows the two deposits; refused: the bank's message, and the confirm button again.
                mobile.banking.fragment.CloseDepositRequestFragment fragment = (mobile.banking.fragment.CloseDepositRequestFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null || result.status == support.Resource.Status.LOADING) {
                    break;
                }
                if (result.status == support.Resource.Status.SUCCESS) {
                    fragment.getBinding().mainLayout.setVisibility(android.view.View.GONE);
                    fragment.getBinding().layoutDetails.setVisibility(android.view.View.GONE);
                    fragment.getBinding().layoutResult.setVisibility(android.view.View.VISIBLE);
                    fragment.getBinding().layoutDefineDepositSuccess.setValue(fragment.getDefineDepositText());
                    fragment.getBinding().layoutPaymentDepositSuccess.setValue(fragment.getPaymentDepositText());
                } else {
                    fragment.getBinding().confirmButton.setEnabled(true);
                    fragment.getBinding().confirmButton.setClickable(true);
                    fragment.showError(result.error != null && result.error.getErrorMessage() != null ? result.error.getErrorMessage() : result.message);
                }
                break;
            }
            case 29: {
                // ReportDigitalChequeBookListFragment: the report of the digital cheque books (the report step asked it;
                // the view model keeps the answer): while asked the state view waits; the books fill the list, none
                // shows the empty view; a refusal shows the try-again state.
                mobile.banking.fragment.ReportDigitalChequeBookListFragment fragment = (mobile.banking.fragment.ReportDigitalChequeBookListFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result.status == support.Resource.Status.LOADING) {
                    fragment.updateState(support.ViewState.Loading);
                } else if (result.status == support.Resource.Status.SUCCESS && result.data != null) {
                    mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity books = (mobile.banking.rest.entity.ReportDigitalChequeBookResponseEntity) result.data;
                    boolean none = books.getSearchChequeBookList() == null || books.getSearchChequeBookList().isEmpty();
                    fragment.updateState(none ? support.ViewState.Empty : support.ViewState.Success);
                    if (!none) {
                        fragment.showChequeBooks(books);
                    }
                } else if (result.status == support.Resource.Status.ERROR) {
                    fragment.updateState(support.ViewState.Error);
                }
                break;
            }
            case 26: {
                // MyDigitalCertificateFragment: the bank's answer to the add button's inquiry: a certificate that the bank
                // has for this device is told (with the offer to revoke it); else the request of a new one follows, with
                // the price and the customer's details; a refusal shows its message. An answer is taken once (the view
                // model's result is emptied), so that the screen shown again does not act on it anew.
                mobile.banking.fragment.MyDigitalCertificateFragment fragment = (mobile.banking.fragment.MyDigitalCertificateFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null) {
                    break;
                }
                if (result.status == support.Resource.Status.LOADING) {
                    fragment.setLoading(true);
                    break;
                }
                fragment.getViewModel().getInquiryResult().setValue(null);
                if (result.status == support.Resource.Status.SUCCESS) {
                    fragment.setLoading(false);
                    mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel inquiry = (mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel) result.data;
                    if (inquiry != null && Boolean.TRUE.equals(inquiry.getExist())) {
                        fragment.showExistingCertificateDialog(inquiry);
                    } else if (inquiry != null) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                                .navigate(new o.TweenSpec.ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment(inquiry));
                    }
                } else if (result.status == support.Resource.Status.ERROR) {
                    fragment.setLoading(false);
                    fragment.showError(result.error != null && result.error.getErrorMessage() != null ? result.error.getErrorMessage() : result.message);
                }
                break;
            }
            case 25: {
                // MCIBillConfirmFragment: the bank's answer to the mobile bill paid from a deposit
                // (BillViewModel.depositPayResult), see billPaid / billRefused
                mobile.banking.fragment.MCIBillConfirmFragment fragment = (mobile.banking.fragment.MCIBillConfirmFragment) owner;
                support.Resource<?> result = (support.Resource<?>) value;
                if (result == null || result.status == support.Resource.Status.LOADING) {
                    break;
                }
                if (result.status == support.Resource.Status.SUCCESS) {
                    mobile.banking.rest.entity.PayBillWithDepositResponseEntity answer = (mobile.banking.rest.entity.PayBillWithDepositResponseEntity) result.data;
                    billPaid(fragment, answer != null ? answer.getReferenceNumber() : null, answer != null ? answer.getSeqNumber() : null);
                } else {
                    billRefused(fragment, result.error);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("no observer step " + step);
        }
    }

    /**
     * A mobile bill paid on MCIBillConfirmFragment (by deposit, step 25, or card, InquiryObserver 15): the report kept
     * before the payment (BillViewModel.prepareReport) gets the bank's reference and sequence numbers, is marked done and
     * shown (BillPaymentReportActivity, the report as its "report" extra).
     */
    static void billPaid(mobile.banking.fragment.MCIBillConfirmFragment fragment, String referenceNumber, String seqNumber) {
        mobile.banking.viewmodel.BillViewModel model = fragment.getViewModel();
        common.PaymentReport report = model.createReport(null);
        mobile.banking.viewmodel.BillViewModel.setReferenceAndSeq(report, referenceNumber, seqNumber);
        report.setStatus("S");
        try {
            service.ServiceLocator.getInstance().billPaymentStore.save(report);
        } catch (Exception e) {
            android.util.Log.e("DepositsObserver", "bill payment report not saved", e);
        }
        android.content.Intent intent = new android.content.Intent(fragment.requireActivity(), BillPaymentReportActivity.class);
        intent.putExtra("report", report);
        fragment.startActivity(intent);
    }

    /** The bank refused the payment: the kept report is marked failed, the bank's message shown (correction, cancel). */
    static void billRefused(mobile.banking.fragment.MCIBillConfirmFragment fragment, mobile.banking.rest.entity.ErrorResponseMessage error) {
        try {
            fragment.getViewModel().createReport(error);
        } catch (Exception e) {
            e.getMessage();
        }
        fragment.showError(error);
    }
}
