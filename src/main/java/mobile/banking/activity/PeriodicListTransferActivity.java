/*
 * Search form for the periodic transfers of one deposit. The user picks a deposit through
 * EntitySourceDepositSelectActivity and may set amount and date ranges with DatePickerActivity.
 * fillRequest then copies these values into a PeriodicTransferRequest. Each date view has its own
 * request code, 701 to 704, which onClick sets and onActivityResult matches; deposit selection
 * uses 1020 and reads the static EntitySourceDepositSelectActivity.selectedDeposit. The answer
 * goes to o.PeriodicTransferListOpener; the Paya and Satna subclasses replace both the request and
 * the handler.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import m5.DateUtil;
import o.DepositType;
import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import requests.PeriodicTransferRequest;
import message.TransactionRequest;

public class PeriodicListTransferActivity extends TransactionWithSubTypeActivity {

	public Button depositButton;
	public TextView dateFromView;
	public TextView dateToView;
	public EditText amountFromField;
	public EditText amountToField;
	public TextView dateSendFromView;
	public TextView dateSendToView;

	@Override
	public void fillRequest() {
		super.fillRequest();
		final PeriodicTransferRequest req = (PeriodicTransferRequest) request;
		// The tag holds the deposit number set in onActivityResult, while the button's text shows
		// the alias or number.
		req.depositNumber = depositButton.getTag().toString();
		// Commas are removed from both bounds, and only the lower bound is trimmed.
		String af = AppUtil.removeChar(amountFromField.getText().toString().trim(), ',');
		String at = AppUtil.removeChar(amountToField.getText().toString(), ',');
		req.amountFrom = af;
		req.amountTo = at;
		// Each date loses its first two characters through AppUtil.substring(text, 2, length); a
		// 10-character text keeps its last 8.
		req.dateFrom = AppUtil.substring(dateFromView.getText().toString(), 2, dateFromView.getText().toString().length());
		req.dateTo = AppUtil.substring(dateToView.getText().toString(), 2, dateToView.getText().toString().length());
		req.dateSendFrom = AppUtil.substring(dateSendFromView.getText().toString(), 2, dateSendFromView.getText().toString().length());
		req.dateSendTo = AppUtil.substring(dateSendToView.getText().toString(), 2, dateSendToView.getText().toString().length());
	}

	@Override
	public TransactionRequest createRequest() {
		return new PeriodicTransferRequest();
	}

	/** The bank's list of the deposit's periodic transfers goes to the app's o.PeriodicTransferListOpener (PeriodicTransferListActivity). */
	@Override
	protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
		return new o.PeriodicTransferListOpener(transaction.getRecId(), answer, null);
	}

	@Override
	public boolean allowsSessionRetry() {
		return false;
	}

	@Override
	public String getSessionError() {
		// A missing or empty tag means no deposit has been picked yet, and this message takes
		// precedence over the base class checks.
		if (depositButton.getTag() == null || depositButton.getTag().toString().length() == 0)
			return getString(R.string.paya_list_alert_0);
		else
			return super.getSessionError();
	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.server_report_periodic_transfer_deposit2);
	}

	@Override
	public void initHook() {
		setContentView(R.layout.activity_periodic_list_transfer);
		actionButton = (Button) findViewById(R.id.periodicTransferListOK);
	}

	@Override
	public void initViews() {
		super.initViews();
		// init views
		depositButton = (Button) findViewById(R.id.periodicTransferListDeposit);
		// This screen handles these clicks itself; onClick tells the views apart by identity.
		depositButton.setOnClickListener(this);
		amountFromField = (EditText) findViewById(R.id.periodicTransferListAmountFrom);
		amountToField = (EditText) findViewById(R.id.periodicTransferListAmountTo);
		ImageView img = (ImageView) findViewById(R.id.periodicTransferListAmountMiddle);

		dateFromView = (TextView) findViewById(R.id.periodicTransferListDateFrom);
		dateToView = (TextView) findViewById(R.id.periodicTransferListDateTo);
		dateSendFromView = (TextView) findViewById(R.id.periodicTransferListDateSendFrom);
		dateSendToView = (TextView) findViewById(R.id.periodicTransferListDateSendTo);

		dateFromView.setOnClickListener(this);
		dateToView.setOnClickListener(this);
		dateSendFromView.setOnClickListener(this);
		dateSendToView.setOnClickListener(this);

		// The dates start empty, and an empty date view makes onClick open the picker on the
		// current date.
		dateFromView.setText("");
		dateToView.setText("");
		dateSendFromView.setText("");
		dateSendToView.setText("");
	}

	@Override
	public void finishActivity() {
		// Only the progress display is dismissed; unlike the bill screen, this form stays open.
		dismissProgress(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Result code 303 carries the picked date, and the request code decides which of the four
		// views receives it.
		if (resultCode == 303) {
			final String date = intent.getStringExtra("date");
			if (requestCode == 701)
				dateFromView.setText(date);
			else if (requestCode == 702)
				dateToView.setText(date);
			else if (requestCode == 703)
				dateSendFromView.setText(date);
			else if (requestCode == 704)
				dateSendToView.setText(date);
		} else if (resultCode == RESULT_OK && requestCode == 1020) {
			// The alias or number is shown, and the number is kept in the tag for fillRequest and
			// getSessionError.
			depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
			depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
			// Clearing the static selection stops a later return from reusing it.
			EntitySourceDepositSelectActivity.selectedDeposit = null;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		final String now = DateUtil.getCurrentDate();
		if (v == dateFromView || v == dateToView || v == dateSendFromView || v == dateSendToView) {
			final Intent i = new Intent(this, DatePickerActivity.class);
			int requestCode = 0;
			String inputTime = now;
			if (v == dateFromView) {
				inputTime = dateFromView.getText().toString().length() > 0 ? dateFromView.getText().toString() : now;
				i.putExtra("title", getString(R.string.invoice_DateFrom));
				requestCode = 701;
			} else if (v == dateToView) {
				inputTime = dateToView.getText().toString().length() > 0 ? dateToView.getText().toString() : now;
				i.putExtra("title", getString(R.string.invoice_DateTo));
				requestCode = 702;
			} else if (v == dateSendFromView) {
				inputTime = dateSendFromView.getText().toString().length() > 0 ? dateSendFromView.getText().toString() : now;
				i.putExtra("title", getString(R.string.invoice_DateFrom));
				requestCode = 703;
			} else if (v == dateSendToView) {
				inputTime = dateSendToView.getText().toString().length() > 0 ? dateSendToView.getText().toString() : now;
				i.putExtra("title", getString(R.string.invoice_DateTo));
				requestCode = 704;
			}
			// When both the view text and the current date are empty, the picker gets
			// DateUtil.getDateOffset(0).
			i.putExtra("date", inputTime.equals("") ? DateUtil.getDateOffset(0) : inputTime);
			startActivityForResult(i, requestCode);
		} else if (depositButton == v) {
			final Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
			// DepositType.All is passed to the selection screen.
			intent.putExtra("depositType", DepositType.All);
			startActivityForResult(intent, 1020);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
