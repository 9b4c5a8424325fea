package mobile.banking.activity;

import android.view.View;

import mob.banking.android.pasargad.R;
import mobile.banking.fragment.AddDigitalCertificateFragment;
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;
import mobile.banking.rest.entity.DigitalCertificateUserCustomerInfo;
import mobile.banking.util.AppUtil;

/**
 * For its caller (AddDigitalCertificateFragment's continue button, step 4): with a deposit
 * chosen, the form gives way to the confirmation of the request: the customer's name (hidden when the inquiry has
 * none), national code, today's date and the price, from the bank's inquiry answer; without one the deposit is asked for.
 * step 5 is MCIBillConfirmFragment's pay button (see payBill).
 */
public final class CertificateInstallClickListener implements View.OnClickListener {
    private final AddDigitalCertificateFragment fragment;
    private final DigitalCertificateInquiryResponseModel response;
    private final int step;

    public CertificateInstallClickListener(AddDigitalCertificateFragment fragment, DigitalCertificateInquiryResponseModel response, int step) {
        this.fragment = fragment;
        this.response = response;
        this.step = step;
    }

    private mobile.banking.fragment.MCIBillConfirmFragment billFragment;
    private mobile.banking.rest.entity.PodInvoiceBillEntity bill;

    /** MCIBillConfirmFragment's pay button (step 5), with the bill shown. */
    public CertificateInstallClickListener(mobile.banking.fragment.MCIBillConfirmFragment fragment, mobile.banking.rest.entity.PodInvoiceBillEntity bill, int step) {
        this.fragment = null;
        this.response = null;
        this.step = step;
        this.billFragment = fragment;
        this.bill = bill;
    }

    @Override
    public void onClick(View view) {
        if (step == 5) {
            payBill();
            return;
        }
        if (step != 4) {
            throw new IllegalStateException("no certificate step " + step);
        }
        if (fragment.getDeposit() == null) {
            fragment.showError(fragment.getString(R.string.deposit_Alert16));
            return;
        }
        support.FragmentAddDigitalCertificateBinding binding = fragment.getBinding();
        binding.formLayout.setVisibility(View.GONE);
        binding.confirmLayout.setVisibility(View.VISIBLE);
        DigitalCertificateUserCustomerInfo customer = response != null ? response.getCustomerInfo() : null;
        String name = "";
        if (customer != null && AppUtil.isNotEmpty(customer.getFarsiName())) {
            name = customer.getFarsiName();
        }
        if (customer != null && AppUtil.isNotEmpty(customer.getFarsiFamily())) {
            name = name + ' ' + customer.getFarsiFamily();
        }
        name = name.trim();
        if (name.length() > 0) {
            binding.nameRow.valueText.setText(name);
        } else {
            binding.nameRow.root.setVisibility(View.GONE);
        }
        binding.nationalCodeRow.valueText.setText(customer != null ? customer.getNationalCode() : null);
        binding.dateRow.valueText.setText(new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US).format(new java.util.Date()));
        binding.confirmPriceRow.valueText.setText(response != null ? AppUtil.formatAmount(String.valueOf(response.getCertificatePrice())) : null);
    }

    /**
     * Step 5: with the periodic switch on, the periodic order (submitPayment); else the bill shown is paid from
     * BillActivity's source: the deposit (payment type 0), or the card, whose second PIN is the one-time code in the card
     * payment row (o.CardPaymentFragment, in cardPaymentComponent) and whose CVV2 and expiry (year/month) are the
     * card's; a report waiting for the answer is kept first (BillViewModel.prepareReport), as the answer's observer reads it.
     */
    private void payBill() {
        mobile.banking.fragment.MCIBillConfirmFragment f = billFragment;
        if (f.binding.periodicSwitch.isChecked()) {
            f.submitPayment();
            return;
        }
        BillActivity host = (BillActivity) f.requireActivity();
        mobile.banking.viewmodel.BillViewModel model = f.getViewModel();
        try {
            model.prepareReport(f.requireContext(), f.podBillType, bill);
        } catch (Exception e) {
            e.getMessage();
        }
        if (host.paymentType == 0) {
            model.payWithDeposit(host.deposit.getNumber(), bill.getBillId(), bill.getPayId());
            return;
        }
        androidx.fragment.app.Fragment row = host.getSupportFragmentManager().findFragmentById(mob.banking.android.R.id.cardPaymentComponent);
        String pin2 = "";
        if (row instanceof o.CardPaymentFragment && ((o.CardPaymentFragment) row).cardBinding != null) {
            pin2 = ((o.CardPaymentFragment) row).cardBinding.otpEditText.getText().toString();
        }
        model.CardInfo card = host.card;
        String[] expire = card.expireDate == null ? new String[0] : card.expireDate.split("/");
        mobile.banking.rest.entity.card.CardModelRequestEntity cardModel = new mobile.banking.rest.entity.card.CardModelRequestEntity(
                AppUtil.removeSeparator(card.cardNumber, '-'), pin2, card.cvv2,
                expire.length > 1 ? expire[1] : "", expire.length > 0 ? expire[0] : "");
        model.payWithCard(cardModel, bill.getBillId(), bill.getPayId());
    }
}
