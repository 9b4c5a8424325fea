/*
 * Lets the user pay a credit card from one of their deposits. initHook inflates the layout and,
 * when a card detail extra is present, shows the card's number and total. initViews then attaches
 * listeners to the buttons initHook found. The source deposit comes back from a picker started
 * with request code 1020. getSessionError checks the inputs in order, and sendRequest builds the
 * payment request from the card number, the deposit number and the amount.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import o.DepositType;
import mob.banking.android.pasargad.R;

import mobile.banking.entity.Deposit;
import mobile.banking.request.SetCreditCardPaymentRequest;
import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;
import model.CreditCardDetail;

public class CreditCardRequestActivity extends GeneralActivity {

	public Button sourceDepositButton;
	public EditText amountField;

	public TextView balanceTitleView, accountTitleView, accountIdView, balanceView;
	public Deposit sourceDeposit;
	public CreditCardDetail creditCardModel;

	@Override
	public void initViews() {
		super.initViews();
		this.sourceDepositButton.setOnClickListener(this);
		this.actionButton.setOnClickListener(this);
	}

	@Override
	public void initHook() {
		setContentView(R.layout.activity_creditcard_request);

		this.actionButton = (Button) findViewById(R.id.pay_ok_button);
		this.amountField = (EditText) findViewById(R.id.transfer_amount_value);
		this.sourceDepositButton = (Button) findViewById(R.id.pay_source_deposit_button);
		LinearLayout creditCardLayout = (LinearLayout) findViewById(R.id.layout);

		accountTitleView = findViewById(R.id.accountTitleTextView);
		accountIdView = findViewById(R.id.accountIdTextView);
		balanceView = findViewById(R.id.accountBalanceTextView);
		balanceTitleView = findViewById(R.id.accountBalanceTitleTextView);

		// Without this extra creditCardModel stays null and getSessionError reports it. Exceptions
		// while filling the views are ignored, which can leave them partly set.
		if (getIntent().hasExtra("credit_card_detail")) {
			creditCardModel = (CreditCardDetail) getIntent().getSerializableExtra("credit_card_detail");
			try {
				balanceTitleView.setText(getString(R.string.creditCard_total));
				accountTitleView.setText(getString(R.string.creditCard_number));
				accountIdView.setText(o.CardNumberFormatter.formatCardNumber(creditCardModel.cardNumber));
				// The total is cast to long, so any fraction is dropped before formatting.
				balanceView.setText(AppUtil.formatAmount(String.valueOf((long) creditCardModel.totalAmount)));

			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1020 && resultCode == Activity.RESULT_OK) {
			// The picker hands back its choice through a static field. A copy is kept here, and
			// the static is then cleared so it no longer holds this choice.
			this.sourceDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();

			sourceDepositButton.setText(sourceDeposit.getAliasORNumber());
			EntitySourceDepositSelectActivity.selectedDeposit = null;

		}
	}

	@Override
	public String getSessionError() {

		// The checks run in order, and the first one that fails supplies the message; null means
		// the inputs pass. Commas are removed from the amount first: "1,000" passes as 1000, while
		// "0" or "12a" fails with loan_Alert8.
		if (sourceDeposit == null || sourceDeposit.getNumber().length() == 0)
			return getString(R.string.loan_Alert5);
		else if (creditCardModel == null)
			return getString(R.string.creditCard_Alert);
		else if (amountField.length() <= 0)
			return getString(R.string.loan_Alert9);
		else if (!AppUtil.isNumeric(AppUtil.removeChar(amountField.getText().toString(), ',')) || !(Long.valueOf(AppUtil.removeChar(amountField.getText().toString(), ',')) > 0))
			return getString(R.string.loan_Alert8);

		return null;

	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.creditCard_pay_request);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		if (sourceDepositButton == view) {
			// Source Deposit...
			Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
			// The picker is asked for deposits of type PayInstallmentWithoutSatchel; its answer
			// arrives in onActivityResult under code 1020.
			intent.putExtra("depositType", DepositType.PayInstallmentWithoutSatchel);
			startActivityForResult(intent, 1020);

		}
	}

	@Override
	public void sendRequest() {
		try {
			// Commas are stripped and the amount is normalized before sending. Any exception while
			// building or sending is ignored.
			SetCreditCardPaymentRequest request = new SetCreditCardPaymentRequest(creditCardModel.cardNumber, sourceDeposit.getNumber(), StringUtil.normalize(AppUtil.removeChar(amountField.getText().toString(), ',')));
			request.send();

		} catch (Exception x) {
		}
	}
}
