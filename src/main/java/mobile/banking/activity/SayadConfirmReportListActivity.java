/*
 * Lists cheque confirmation reports, titled by their accepted or rejected status and narrowed by
 * two status checkboxes and a search string. The inherited items list is the common source for all
 * of it. loadItems returns items, setTitleRes removes entries from it, loadTransactionItems
 * filters it into display rows, and openDetail looks a report up in it by id and hands it to
 * PichakChequeConfirmActivity.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

import enums.ReportStatus;

import kotlin.jvm.internal.Intrinsics;

import mob.banking.android.pasargad.R;

import mobile.banking.database.entity.sayad.PichakChequeConfirmReport;
import mobile.banking.util.AppUtil;
import mobile.banking.viewmodel.SayadConfirmReportViewModel;

import mobile.banking.model.TransactionItemModel;

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
public final class SayadConfirmReportListActivity extends Hilt_SayadConfirmReportListActivity {

    /**
     * Builds the row title from the action text, the item label and the Sayad id. For example, a
     * status equal to the Accepted value gives the cheque_Accept text, a space, the item title, a
     * space and the sayadId; any other status, including null, uses the screen title as its first
     * part.
     */
    public String getReportTitle(PichakChequeConfirmReport report) {
        ReportStatus.Companion companion = ReportStatus.Companion;
        String status = report.chequeStatusStr;

        Objects.requireNonNull(companion);
        // The status is compared exactly with the two known values, so any other string, or null,
        // leaves reportStatus null.
        ReportStatus reportStatus = Intrinsics.areEqual(status, ReportStatus.Accepted.getValue()) ? ReportStatus.Accepted : Intrinsics.areEqual(status, ReportStatus.Rejected.getValue()) ? ReportStatus.Rejected : null;

        String statusValue = null;

        if (reportStatus != null) {
            statusValue = reportStatus.getValue();
        }

        if (AppUtil.isNotEmpty(statusValue)) {
            if (Intrinsics.areEqual(statusValue, ReportStatus.Accepted.getValue())) {
                return getString(R.string.cheque_Accept) + " " + getString(R.string.sayad_report_item_title) + " " + report.sayadId;
            } else if (Intrinsics.areEqual(statusValue, ReportStatus.Rejected.getValue())) {
                return getString(R.string.cheque_reject) + " " + getString(R.string.sayad_report_item_title) + " " + report.sayadId;
            }
        }

        return getScreenTitle() + " " + getString(R.string.sayad_report_item_title) + " " + report.sayadId;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getBinding().filterGroup.setVisibility(View.VISIBLE);
        // Only this report list shows the status filter; its changes go to a
        // FilterCheckedChangeListener built with this activity and 1.
        getBinding().filterGroup.setOnCheckedChangeListener(new FilterCheckedChangeListener(this, 1));
    }

    @Override
    public void setTitleRes(int position) {
        // Removes from items every report that the predicate built from position matches; a null
        // list is left as it is.
        ArrayList<PichakChequeConfirmReport> arrayList = this.items;
        if (arrayList != null) {
            arrayList.removeIf(new ConfirmReportIdPredicate(position));
        }
    }

    @Override
    public ArrayList<PichakChequeConfirmReport> loadItems() {
        ArrayList<PichakChequeConfirmReport> arrayList = this.items;
        // Returns the items list itself when there is one, so callers share it with this activity;
        // otherwise it returns a new empty list.
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    @Override
    public ArrayList<TransactionItemModel> loadTransactionItems() {
        ArrayList<TransactionItemModel> transactionItems = new ArrayList<>();
        ArrayList<PichakChequeConfirmReport> arrayList = this.items;
        ArrayList<PichakChequeConfirmReport> filteredReports;

        // The status test is case-sensitive, and with both checkboxes cleared no report passes, so
        // the result is empty.
        if (arrayList != null) {
            filteredReports = new ArrayList<>();
            Iterator<PichakChequeConfirmReport> iterator = arrayList.iterator();

            while (iterator.hasNext()) {

                PichakChequeConfirmReport it = iterator.next();
                // keeps the reports whose status matches a checked filter
                boolean result = (getBinding().acceptedCheckBox.isChecked() && kotlin.text.StringsKt.equals(it.chequeStatusStr, ReportStatus.Accepted.getValue(), false))
                        || (getBinding().rejectedCheckBox.isChecked() && kotlin.text.StringsKt.equals(it.chequeStatusStr, ReportStatus.Rejected.getValue(), false));
                if (result) {
                    filteredReports.add(it);
                }
            }
        } else {
            filteredReports = null;
        }

        if (filteredReports != null) {
            for (PichakChequeConfirmReport item : filteredReports) {
                Intrinsics.checkNotNullParameter(item, "report");
                // The searchable text joins the title, date and hourlyChartData with no separator,
                // and skips any part that is null.
                String displayText = "" + getReportTitle(item);
                String s = item.date;
                if (s != null) {
                    displayText = displayText + s;
                }
                String s2 = item.hourlyChartData;
                if (s2 != null) {
                    displayText = displayText + s2;
                }

                // An empty search keeps every filtered report; otherwise a case-sensitive
                // substring test on the joined text decides.
                if (Intrinsics.areEqual(getSearchString(), "") || kotlin.text.StringsKt.contains(displayText, getSearchString(), false)) {
                    // The long id is narrowed to int for the row model, and every row gets the
                    // success icon whatever its status.
                    transactionItems.add(new TransactionItemModel((int) item.id, getReportTitle(item), item.date, item.hourlyChartData, R.drawable.success, null, null));
                }
            }
        }

        return transactionItems;
    }

    @Override
    public void openDetail(Object item, Long value) {
        PichakChequeConfirmReport report = (PichakChequeConfirmReport) item;
        ArrayList<PichakChequeConfirmReport> arrayList = this.items;
        PichakChequeConfirmReport selectedReport = null;
        if (arrayList != null) {
            for (PichakChequeConfirmReport listItem : arrayList) {
                // The match is made by id against value, not against the clicked object; a null
                // value, or an id with no match, puts null into the extra.
                if (value != null && listItem.id == value.longValue()) {
                    selectedReport = listItem;
                    break;
                }
            }
        }

        // The report found, or null, goes into the detail intent under the key
        // CHEQUE_ACCEPT_RESPONSE_MODEL.
        getDetailIntent().putExtra("CHEQUE_ACCEPT_RESPONSE_MODEL", selectedReport);
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.sayad_confirm_report_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sayad_confirm_report_title)");
        return string;
    }

    @Override
    public Class<?> getDetailClass() {
        return PichakChequeConfirmActivity.class;
    }

    @Override
    public int getEmptyIcon() {
        return R.drawable.ic_sayad_confirm_empty;
    }

    @Override
    public void initViewModel() {
        setViewModel(new ViewModelProvider(this).get(SayadConfirmReportViewModel.class));
    }
}
