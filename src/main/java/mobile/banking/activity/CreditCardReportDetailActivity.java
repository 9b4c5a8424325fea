/*
 * Shows a single credit card report entry as a shareable panel. initHook takes the model from the
 * intent, onPanelCreated adds a title row, and onPanelReady adds date, time, debt, payment and
 * comment rows.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.pasargad.R;
import mobile.banking.util.AppUtil;
import model.CreditCardReportModel;

public class CreditCardReportDetailActivity extends SimpleReportActivity {

	public CreditCardReportModel reportModel;

	@Override
	public boolean isShareVisible() {
		return true;
	}

	@Override
	public void onPanelCreated(LinearLayout panelContainer) {

		AppUtil.addTitleRow(panelContainer, getString(R.string.main_Title2),
				getString(R.string.report_Share_CreditCard), 0);
	}

	/**
	 * Each row reads reportModel, so initHook must have set it. Amounts are cast to long before
	 * formatting, which drops any fraction: a debt of 1500.75 is formatted from "1500".
	 */
	@Override
	public void onPanelReady(LinearLayout panelContainer) {
		// -----row1-----
		AppUtil.addRow(true, panelContainer, getString(R.string.creditCard_list_date),
				String.valueOf(reportModel.date));

		// -----row2-----
		AppUtil.addRow(true, panelContainer, getString(R.string.creditCard_list_time),
				String.valueOf(reportModel.time));

		// -----row3-----
		AppUtil.addIconRow(panelContainer, getString(R.string.creditCard_list_debt), AppUtil.formatAmount(String.valueOf((long) reportModel.debt)), R.drawable.rial);

		// -----row4-----
		AppUtil.addIconRow(panelContainer, getString(R.string.creditCard_list_pay), AppUtil.formatAmount(String.valueOf((long) reportModel.payment)), R.drawable.rial);

		// -----row5-----
		AppUtil.addRow(true, panelContainer, getString(R.string.creditCard_list_comment),
				reportModel.comment);

	}

	@Override
	public String getScreenTitle() {
		return getString(R.string.creditCard_report_detail);
	}

	@Override
	public void initHook() {
		super.initHook();
		// reportModel stays null when this extra is missing.
		if (getIntent().hasExtra("credit_card_report_model"))
			reportModel = ((CreditCardReportModel) getIntent().getSerializableExtra("credit_card_report_model"));
	}
}
