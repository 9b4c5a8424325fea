/*
 * Builds the list screen for digital cheque issue reports from the inherited items list.
 * loadTransactionItems turns each report into a TransactionItemModel row, using buildReportTitle
 * for the row title. Rows that fail the current search text are dropped. openDetail finds the
 * tapped report by id and puts it on the detail intent for DigitalChequeIssueActivity. The view
 * model is attached in initViewModel.
 */
package mobile.banking.activity;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import mob.banking.android.pasargad.R;

import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport;
import mobile.banking.model.TransactionItemModel;
import mobile.banking.viewmodel.DigitalChequeIssueReportViewModel;

public final class DigitalChequeIssueReportListActivity extends Hilt_DigitalChequeIssueReportListActivity<DigitalChequeIssueModelReport> {

    /**
     * Joins two string resources and the report's sayadId with single spaces, e.g.
     * "<cheque_Register> <sayad_report_item_title> 123" for sayadId 123. loadTransactionItems uses
     * it both for search matching and for the row title.
     */
    public String buildReportTitle(DigitalChequeIssueModelReport report) {
        String title = "";
        title += getString(R.string.cheque_Register);
        title += " ";
        title += getString(R.string.sayad_report_item_title);
        title += " ";
        title += report.sayadId;
        return title;
    }

    @Override
    public void setTitleRes(int index) {
        // Reads the inherited list once, so the null check and the removal act on the same
        // reference.
        ArrayList<DigitalChequeIssueModelReport> list = items;
        if (list != null) {
            // Removes every report that the ReportIdPredicate built from index and 0 accepts. When
            // the list is unset, nothing happens.
            list.removeIf(new ReportIdPredicate(index, 0));
        }
    }

    @Override
    public ArrayList<DigitalChequeIssueModelReport> loadItems() {
        // Never returns null. When items is unset, a fresh empty list is returned and is not
        // stored back, so additions to it are lost.
        return items != null ? items : new ArrayList<>();
    }

    @Override
    public ArrayList<TransactionItemModel> loadTransactionItems() {
        // This local list shadows the field, which is why the source is read through this.items.
        ArrayList<TransactionItemModel> items = new ArrayList<>();
        if (this.items != null) {
            for (DigitalChequeIssueModelReport report : this.items) {
                // The search text is the title, then the amount text, then the date, with no
                // separators. For example, a title ending "123" and amount 5000 give "...1235000",
                // so a search for "35" matches across the join.
                String searchableText = "" + buildReportTitle(report);
                String amount = report.amount == null ? null : report.amount.toString();
                if (amount != null) {
                    searchableText = searchableText + amount;
                }
                String date = report.date;
                if (date != null) {
                    searchableText = searchableText + date;
                }

                // skip reports that do not match the current search text
                if (!"".equals(getSearchString()) && !StringsKt.contains(searchableText, getSearchString(), false)) {
                    continue;
                }

                String title = buildReportTitle(report);
                // The long id is narrowed to int for the row. A null amount or date is passed
                // through unchanged, and every row gets the success icon.
                items.add(new TransactionItemModel((int) report.id, title, amount, report.date, R.drawable.success, null, null));
            }
        }

        return items;
    }

    @Override
    public void openDetail(DigitalChequeIssueModelReport report, Long itemId) {
        DigitalChequeIssueModelReport found = null;
        if (items != null) {
            for (DigitalChequeIssueModelReport item : items) {
                if (itemId != null && item.id == itemId.longValue()) {
                    found = item;
                    break;
                }
            }
        }
        // When itemId is null or matches nothing, null is put under "digitalChequeModel".
        getDetailIntent().putExtra("digitalChequeModel", found);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.digital_cheque_issue);
    }

    @Override
    public Class<DigitalChequeIssueActivity> getDetailClass() {
        return DigitalChequeIssueActivity.class;
    }

    @Override
    public int getEmptyIcon() {
        return R.drawable.ic_digital_cheque_issue_title_logo;
    }

    @Override
    public void initViewModel() {
        setViewModel(new ViewModelProvider(this).get(DigitalChequeIssueReportViewModel.class));
    }
}
