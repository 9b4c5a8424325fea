/*
 * Screen for setting up a periodic bill payment for a mobile number and deposit, both passed in
 * the launching intent. The user enters a start date, a repeat count, an amount and a comment, and
 * these become a BillPaymentRequest. initHook binds the views and then loads the intent extras
 * into them. initViews puts a default start date on the button and makes it open
 * DatePickerActivity, whose pick comes back through onActivityResult under request code 301.
 * getSessionError checks the same fields that createRequest reads into the request.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import m5.DateUtil;
import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import o.RangeInputFilter;
import mobile.banking.util.NumberUtil;
import requests.BillPaymentRequest;
import message.TransactionRequest;
import text.StringUtil;

public class PeriodicBillPaymentActivity extends TransactionWithSubTypeActivity {

	// Controls
	public EditText countField;
	/**
	 * The user may type the amount with commas as separators; createRequest strips them.
	 */
	public EditText amountField;
	public EditText commentField;
	public TextView mobileNumberView;
	public TextView currentDebtView;
	public Button startDateButton;

	// Variables
	public String mobileNumber;
	/**
	 * Taken from the "currentDebt" extra and only shown in currentDebtView; it is not put in the
	 * request.
	 */
	public String currentDebt;
	/**
	 * Taken from the "depositNumber" extra and copied unchanged into the request.
	 */
	public String depositNumber;

	@Override
	public void finishActivity() {
		dismissProgress(false);
		// Closes the screen through the static GeneralActivity.currentActivity rather than through
		// this instance.
		GeneralActivity.currentActivity.finish();
	}

	@Override
	public TransactionRequest createRequest() {
		try {
			BillPaymentRequest req = new BillPaymentRequest();
			req.depositNumber = depositNumber;
			req.mobileNumber = mobileNumber;
			req.startDate = startDateButton.getText().toString();
			// Commas are removed before NumberUtil.normalize, so "1,250,000" is passed on as
			// "1250000".
			req.amount = NumberUtil.normalize(AppUtil.removeChar(amountField.getText().toString(), ','));
			req.count = countField.getText().toString();
			req.comment = commentField.getText().toString();
			return req;
		} catch (Exception x) {
			x.getMessage();
		}
		// Reached only when reading a field throws; the caller then gets null instead of a
		// request.
		return null;
	}


	@Override
	public boolean allowsSessionRetry() {
		return false;
	}

	@Override
	public String getSessionError() {
		String error = "";
		try {
			// The first failing check picks the message. A start date must be present and strictly
			// after today. The slashes are removed so the date text becomes one number, which is
			// compared with DateUtil.getTodayNumber(), so today's date fails. Text that is not
			// numeric throws here, and the catch then returns the base class result.
			if (startDateButton.length() == 0)
				error = getString(R.string.invoice_Alert4);
			else if (Long.valueOf(startDateButton.getText().toString().replaceAll("/", "")) <= DateUtil.getTodayNumber())
				error = getString(R.string.invoice_Alert10);
			else if (StringUtil.isEmpty(countField.getText().toString()))
				error = getString(R.string.invoice_Alert8);
			else if (StringUtil.isEmpty(amountField.getText().toString()))
				error = getString(R.string.invoice_Alert9);

			// A message from this screen takes precedence; the base class checks run only when all
			// the local checks pass.
			if (error.length() > 0) {
				return error;
			} else {
				return super.getSessionError();
			}
		} catch (Exception x) {
			x.getMessage();
		}
		return super.getSessionError();
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.periodicPayment);
	}

	@Override
	public boolean hasActionButton() {
		return true;
	}

	@Override
	public void initHook() {
		try {
			setContentView(R.layout.activity_periodic_bill_payment);
			actionButton = (Button) findViewById(R.id.buttonPayment);
			startDateButton = (Button) findViewById(R.id.buttonStartDate);
			countField = (EditText) findViewById(R.id.editTextCount);
			// RangeInputFilter with bounds 1 and 99999 is applied to what the user types in the
			// count field.
			countField.setFilters(new InputFilter[]{new RangeInputFilter(1, 99999)});
			amountField = (EditText) findViewById(R.id.transfer_amount_value);
			commentField = (EditText) findViewById(R.id.editTextComment);
			mobileNumberView = (TextView) findViewById(R.id.textViewMobileNumber);
			currentDebtView = (TextView) findViewById(R.id.textViewCurrentDebt);
			// Must come after the view lookups, because it writes into mobileNumberView and
			// currentDebtView.
			loadIntentExtras();
		} catch (Exception x) {
			x.getMessage();
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		try {
			// The default comes from DateUtil.getDateOffset(1). The picker opens on whatever the
			// button shows at that moment.
			startDateButton.setText(DateUtil.getDateOffset(1));
			startDateButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						final Intent i = new Intent(PeriodicBillPaymentActivity.this, DatePickerActivity.class);
						i.putExtra("date", startDateButton.getText().toString());
						i.putExtra("title", getString(R.string.invoice_DateFrom));
						// The code 301 is the one onActivityResult checks before it writes the
						// picked date back.
						startActivityForResult(i, 301);
					} catch (Exception x) {
						x.getMessage();
					}
				}
			});
		} catch (Exception x) {
			x.getMessage();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only result code 303 carries a "date" extra to apply; any other result leaves the button
		// unchanged.
		if (resultCode == 303) {
			try {
				final String date = intent.getStringExtra("date");
				if (requestCode == 301)
					startDateButton.setText(date);
			} catch (Exception x) {
				x.getMessage();
			}
		}
	}

	/**
	 * Reads the extras passed in the intent and shows them in the views.
	 */
	public final void loadIntentExtras() {
		try {
			final Intent intent = getIntent();
			if (intent != null) {
				mobileNumber = intent.getStringExtra("mobileNumber");
				depositNumber = intent.getStringExtra("depositNumber");
				currentDebt = intent.getStringExtra("currentDebt");

				mobileNumberView.setText(mobileNumber);
				currentDebtView.setText(currentDebt);
			}
		} catch (Exception x) {
			x.getMessage();
		}
	}


}
