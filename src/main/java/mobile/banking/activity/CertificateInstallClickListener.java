package mobile.banking.activity;

import android.view.View;

import mob.banking.android.pasargad.R;
import mobile.banking.fragment.AddDigitalCertificateFragment;
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;
import mobile.banking.rest.entity.DigitalCertificateUserCustomerInfo;
import mobile.banking.util.AppUtil;

/**
 * Written for the build from its caller (AddDigitalCertificateFragment's continue button, step 4): with a deposit
 * chosen, the form gives way to the confirmation of the request: the customer's name (hidden when the inquiry has
 * none), national code, today's date and the price, from the bank's inquiry answer; without one the deposit is asked for.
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

    @Override
    public void onClick(View view) {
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
}
