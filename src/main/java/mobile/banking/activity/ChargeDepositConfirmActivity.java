/*
 * Confirms buying charge from a deposit. `loadDepositExtras` copies the mobile number, operator
 * type, amount and direct-charge flag from the launching intent into fields, and the getters hand
 * those fields to the base transaction class. `initViews` adds a charge summary panel and a
 * one-time-password field under the base layout and then starts `ConfirmScreenTask`.
 * `otpClickListener` requests the password by sending a `ChargeDepositOtpRequest`, and
 * `getValidationError` blocks submission until the password field holds text.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.pasargad.R;

import mobile.banking.request.ChargeDepositOtpRequest;
import support.AmountFormatter;
import mobile.banking.util.AppUtil;
import mobile.banking.util.LayoutParamsFactory;
import o.PhoneCallDialer;
import task.BackgroundTaskRunner;
import text.StringUtil;

public class ChargeDepositConfirmActivity extends ChargeDepositTransactionActivity {

    /**
     * Set from intent extras in `loadDepositExtras`; each field keeps its default of null, 0 or
     * false when its extra is absent.
     */
    public String mobileNumber;
    public int operatorType;
    public String amount;
    public boolean directCharge;

    public View chargeInfoView;
    public View passwordView;
    public EditText passwordEditText;
    public Button otpButton;

    @Override
    public void initViews() {
        // Runs first so that actionButton and transactionExtraLayout already exist.
        super.initViews();

        actionButton.setText(getString(R.string.cmd_buy));

        try {

            chargeInfoView = getLayoutInflater().inflate(R.layout.layout_charge_info, null);

            TextView amountTextView = chargeInfoView.findViewById(R.id.textViewChargeAmount);
            // Reads `amount` and `operatorType`, so the extras have to be loaded before this runs;
            // otherwise the panel shows a null amount and operator type 0.
            amountTextView.setText(AmountFormatter.format(amount));

            TextView operatorTypeTextView = chargeInfoView.findViewById(R.id.textViewMobileNumber);
            operatorTypeTextView.setText(PhoneCallDialer.getOperatorName(operatorType));

            TextView operatorTypeTextViewTitle = chargeInfoView.findViewById(R.id.textViewMobileNumberTitle);
            operatorTypeTextViewTitle.setText(R.string.deposit_charge_operator);

            ImageView operatorTypeImageView = chargeInfoView.findViewById(R.id.imageViewOperator);
            operatorTypeImageView.setImageResource(PhoneCallDialer.getOperatorIcon(operatorType));

            chargeInfoView.setVisibility(View.VISIBLE);
            // The view was inflated with a null root, so it gets its layout params here before
            // being added to `transactionExtraLayout`.
            chargeInfoView.setLayoutParams(LayoutParamsFactory.create(this));

        } catch (Exception e) {
            e.getMessage();
        }

        try {
            // two factor authentication password view
            passwordView = getLayoutInflater().inflate(R.layout.view_card_password, null);
            otpButton = passwordView.findViewById(R.id.cardTransactionRequestPassword);

            TextView label = passwordView.findViewById(R.id.pinLabel);
            label.setText(R.string.deposit_charge_otp_title);

            passwordEditText = passwordView.findViewById(R.id.vPasswordEditText);

            otpButton.setText(getString(R.string.deposit_Two_Factor_SMS));
            // `otpClickListener` is a field initializer, so it already exists when this line runs
            // during `initViews`.
            otpButton.setOnClickListener(otpClickListener);
        } catch (Exception e) {
            e.getMessage();

        }

        // The charge panel is added before the password view, which fixes their order on screen.
        transactionExtraLayout.addView(chargeInfoView);
        transactionExtraLayout.addView(passwordView);


        // Called after both views are added, so they are inside the layout handed to `applyFont`.
        AppUtil.applyFont(transactionExtraLayout);

        try {

            BackgroundTaskRunner.INSTANCE.execute(new ConfirmScreenTask(this), 1);

        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public String getValidationError() {

        // An empty password returns the alert text at once; only a non-empty one reaches the base
        // checks.
        if (!StringUtil.isNotEmpty(passwordEditText.getText().toString()))
            return getString(R.string.deposit_Two_Factor_Alert3);

        return super.getValidationError();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_ChargeCard);
    }

    @Override
    public void loadDepositExtras() {
        super.loadDepositExtras();

        if (getIntent() != null) {

            if (getIntent().hasExtra("mobileNumber"))
                mobileNumber = getIntent().getStringExtra("mobileNumber");


            if (getIntent().hasExtra("keyOperatorType"))
                operatorType = getIntent().getIntExtra("keyOperatorType", -1);

            if (getIntent().hasExtra("amount"))
                amount = getIntent().getStringExtra("amount");

            if (getIntent().hasExtra("isDirectCharge"))
                directCharge = getIntent().getBooleanExtra("isDirectCharge", false);
        }
    }

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public int getOperatorType() {
        return operatorType;
    }

    @Override
    public String getPassword() {
        // Reads the field at call time, so it returns whatever is typed when the base class asks.
        return passwordEditText.getText().toString();
    }

    @Override
    public boolean isDirectCharge() {
        return directCharge;
    }

    public View.OnClickListener otpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Builds the request from the deposit number, amount and operator type as they are
                // at click time. Errors while sending are caught below.
                ChargeDepositOtpRequest tfaRequest = new ChargeDepositOtpRequest();
                tfaRequest.depositId = getDepositNumber();
                tfaRequest.amount = amount;
                tfaRequest.otpCode = String.valueOf(operatorType);
                tfaRequest.send();
            } catch (Exception e) {
                e.getMessage();
            }

        }
    };
}
