/*
 * Confirms an internet package purchase paid by card. The launching intent supplies the package
 * code and description, mobile number, operator and amount, which initForm shows in the
 * charge-info layout. createRequest and createTransaction copy the same fields into the request
 * sent under code "11" and the saved record, and a successful answer returns RESULT_OK and closes
 * the screen.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobile.banking.util.StringUtil;
import service.ServiceLocator;
import service.TransactionService;
import message.InternetChargeRequest;
import message.TransactionRequest;
import mob.banking.android.pasargad.R;
import mobile.banking.util.ActivationMessageUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.NumberUtil;
import o.PhoneCallDialer;
import entity.InternetChargeRecord;
import entity.TransactionRecord;

public class InternetChargeConfirmActivity extends CardTransactionActivity {

    /**
     * Stays 0 when the intent has no "keyOperatorType" extra and becomes -1 only when the key is
     * present without an int value; getDialogMessage treats only -1 as an unknown operator.
     */
    public int operatorType;
    public String mobileNumberInput;
    public String productCode;
    public String packageDescription;
    /**
     * Kept exactly as received: the tax row formats this raw value, while the request and the
     * record get it with separators stripped.
     */
    public String amount;

    @Override
    public void loadCardFromIntent() {
        // The card is loaded by the superclass before the purchase extras are read.
        super.loadCardFromIntent();
        // Any exception is swallowed, so fields read after the failing extra keep null or 0.
        try {
            if (getIntent() != null) {
                if (getIntent().hasExtra("key_product_code")) {
                    productCode = getIntent().getStringExtra("key_product_code");
                }
                if (getIntent().hasExtra("key_package_dec")) {
                    packageDescription = getIntent().getStringExtra("key_package_dec");
                }
                if (getIntent().hasExtra("mobileNumber")) {
                    mobileNumberInput = getIntent().getStringExtra("mobileNumber");
                }
                if (getIntent().hasExtra("keyOperatorType")) {
                    operatorType = getIntent().getIntExtra("keyOperatorType", -1);
                }
                if (getIntent().hasExtra("amount")) {
                    amount = getIntent().getStringExtra("amount");
                }
                if (getIntent().hasExtra("key_amount_without_tax")) {
                    getIntent().getStringExtra("key_amount_without_tax");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void initForm() {
        super.initForm();

        // If packageDescription is null, trim() throws, and the catch skips every later step,
        // including showing the charge layout and wiring the back button.
        try {
            LinearLayout layoutChargeInfo = (LinearLayout) findViewById(R.id.layoutChargeInfo);
            // The generic amount row is hidden because the amount appears in the tax row further
            // down.
            findViewById(R.id.layout_amount).setVisibility(View.GONE);
            TextView extraData = (TextView) findViewById(R.id.extraData);
            extraData.setVisibility(View.VISIBLE);
            extraData.setText(packageDescription.trim());

            TextView tvMobileNumber = (TextView) layoutChargeInfo.findViewById(R.id.textViewMobileNumber);
            tvMobileNumber.setText(getMobileNumber());

            ImageView imgOperator = (ImageView) layoutChargeInfo.findViewById(R.id.imageViewOperator);
            // The operator icon comes from PhoneCallDialer.getOperatorIcon for the stored
            // operatorType, which is -1 or 0 when the intent had no usable value.
            imgOperator.setImageResource(PhoneCallDialer.getOperatorIcon(operatorType));

            layoutChargeInfo.setVisibility(View.VISIBLE);

            layoutChargeInfo.findViewById(R.id.layout_tax).setVisibility(View.VISIBLE);
            TextView textViewAmountTax = (TextView) layoutChargeInfo.findViewById(R.id.text_value_tax);
            textViewAmountTax.setText(AppUtil.formatAmount(amount));
            TextView textViewTitleTax = (TextView) layoutChargeInfo.findViewById(R.id.text_title_tax);
            textViewTitleTax.setText(R.string.internet_charge_amount_tax);
            // Back button is shown and handled by this activity's click listener.
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onTransactionSuccess() {
        // A refused answer leaves the screen open with no result set.
        if (isAnswerRefused()) return;
        setResult(Activity.RESULT_OK);
        currentActivity.finish();
    }

    /** The bank's answer to the purchase goes to o.InternetChargeHandler (the package's numbers on the record the report shows). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.InternetChargeHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public String getDialogMessage() {
        // Order matters: an unknown operator wins first, so -1 with a valid number still gives
        // charge_Alert5. A valid number with a known operator falls back to the superclass
        // message, and anything else gives charge_Alert3.
        if (operatorType == -1) {
            return getString(R.string.charge_Alert5);
        } else if (ActivationMessageUtil.isMobileNumber(getMobileNumber())) {
            return super.getDialogMessage();
        }
        return getString(R.string.charge_Alert3);
    }

    @Override
    public String getDestination() {
        // Returns the formatted number, or an empty string when formatting yields nothing.
        if (!StringUtil.isEmpty(getMobileNumber())) {
            return getMobileNumber();
        }
        return "";
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.internet_package_purchase_title);
    }

    @Override
    public String getHeaderNote() {
        return "";
    }

    @Override
    public String getTransactionTypeCode() {
        return "11";
    }

    @Override
    public TransactionRequest createRequest() {

        InternetChargeRequest internetChargeRequest = new InternetChargeRequest();
        try {
            // The request gets the amount with separators removed but without the digit
            // normalization the record applies.
            internetChargeRequest.amount = StringUtil.stripSeparators(amount);
            // Sent as a decimal string, so an operator of -1 becomes "-1".
            internetChargeRequest.operatorType = String.valueOf(operatorType);
            internetChargeRequest.mobileNumber = getMobileNumber();
            internetChargeRequest.productCode = productCode;
        } catch (Exception e) {
            e.getMessage();
        }
        return internetChargeRequest;
    }

    @Override
    public TransactionRecord createTransaction() {
        InternetChargeRecord internetChargeRecord = new InternetChargeRecord();
        try {
            // Unlike the request, the record's amount is digit-normalized after the separators are
            // stripped, and so is the package description.
            internetChargeRecord.amount = NumberUtil.normalizeDigits(StringUtil.stripSeparators(amount));
            internetChargeRecord.mobileNumber = getMobileNumber();
            internetChargeRecord.operatorType = String.valueOf(operatorType);
            internetChargeRecord.packageDescription = NumberUtil.normalizeDigits(packageDescription);
        } catch (Exception e) {
            e.getMessage();
        }
        return internetChargeRecord;
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public TransactionService createService() {
        // Uses the shared transaction service held by the ServiceLocator singleton.
        return ServiceLocator.getInstance().transactionService;
    }

    public String getMobileNumber() {

        // Display, request, record and destination all read the number through this method, so
        // every one of them uses the same formatMobile form of the raw input.
        return ActivationMessageUtil.formatMobile(mobileNumberInput, true);
    }
}
