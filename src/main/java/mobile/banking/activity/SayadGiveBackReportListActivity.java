/*
 * Lists cheque give-back reports from the inherited items list, filtered only by the search
 * string, and prepares the detail screen for a chosen report. openDetail copies the report's
 * fields into the SayadChequeTransferModel returned by getInstance. ReceiverMapperImpl converts
 * the receivers, signers and signer list on the way. getDetailClass names
 * SayadChequeGiveBackDetailPreviewActivity as the screen to open. Every row gets the same
 * give-back title prefix and the success icon.
 */
package mobile.banking.activity;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

import o.ChequeGiveBackReport;

import kotlin.jvm.internal.Intrinsics;

import mapper.ReceiverMapper;
import mapper.ReceiverMapperImpl;

import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;
import mobile.banking.viewmodel.SayadGivebackReportViewModel;

import mobile.banking.model.TransactionItemModel;

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
public final class SayadGiveBackReportListActivity extends Hilt_SayadGiveBackReportListActivity {

    /**
     * The title is the give-back text, the item label and the Sayad id, separated by single
     * spaces.
     */
    public String getReportTitle(ChequeGiveBackReport report) {
        return getString(R.string.cheque_GiveBack) + " " + getString(R.string.sayad_report_item_title) + " " + report.getSayadId();
    }

    @Override
    public void setTitleRes(int position) {
        ArrayList<ChequeGiveBackReport> arrayList = this.items;
        if (arrayList != null) {
            // Removes from items each report that the predicate built from position and 0 matches;
            // a null list is skipped.
            arrayList.removeIf(new GiveBackReportIdPredicate(position, 0));
        }
    }

    @Override
    public ArrayList<ChequeGiveBackReport> loadItems() {
        ArrayList<ChequeGiveBackReport> arrayList = this.items;
        // Returns the items list itself when there is one, so callers share it; otherwise it
        // returns a new empty list.
        return arrayList == null ? new ArrayList<>() : arrayList;
    }

    @Override
    public ArrayList<TransactionItemModel> loadTransactionItems() {
        ArrayList<TransactionItemModel> list = new ArrayList<>();
        ArrayList<ChequeGiveBackReport> list2 = this.items;

        if (list2 != null) {
            for (ChequeGiveBackReport element : list2) {
                Intrinsics.checkNotNullParameter(element, "report");

                // The search text is the title, date and time joined with no separator, and any
                // null part is skipped.
                String displayValue = "" + getReportTitle(element);
                String str = element.getDate();
                if (str != null) {
                    displayValue = displayValue + str;
                }
                String str2 = element.getTime();
                if (str2 != null) {
                    displayValue = displayValue + str2;
                }

                // An empty search keeps every report; otherwise a case-sensitive substring test on
                // the joined text decides.
                if (Intrinsics.areEqual(getSearchString(), "") || kotlin.text.StringsKt.contains(displayValue, getSearchString(), false)) {
                    // The long report id is narrowed to int for the row model.
                    list.add(new TransactionItemModel(
                            (int) element.getId(),
                            getReportTitle(element),
                            element.getDate(),
                            element.getTime(),
                            R.drawable.success,
                            null,
                            null
                    ));
                }
            }
        }

        return list;
    }

    @Override
    public void openDetail(Object item, Long value) {
        ChequeGiveBackReport giveBackModel = (ChequeGiveBackReport) item;
        // The mapper, built with this activity, turns the report's receivers and signers into
        // person lists and its signer list into the model's signer type.
        ReceiverMapper<ChequeGiveBackReport, SayadChequeTransferModel> mapper = new ReceiverMapperImpl(this);
        // Nothing is put into the detail intent here; the fields go into the model returned by
        // getInstance, and each setter below replaces whatever value that field held before.
        SayadChequeTransferModel model = SayadChequeTransferModel.getInstance();

        model.setSayadId(giveBackModel.getSayadId());
        model.setBankCode(giveBackModel.getBankCode());
        model.setDescription(giveBackModel.getDescription());
        model.setShebaNumber(giveBackModel.getShebaNumber());
        model.setReceivers(mapper.toPersonList(giveBackModel.getReceivers()));
        model.setSigners(mapper.toPersonList(giveBackModel.getSigners()));
        model.setSignerList(mapper.toSignerList(giveBackModel.getSignerList()));
        model.setReason(giveBackModel.getReason());
        model.setReasonName(giveBackModel.getReasonName());
        model.setBankName(giveBackModel.getBankName());

        // When bankLogo is null the model's logo is cleared, so no earlier logo is carried over.
        Number number = giveBackModel.getBankLogo();
        if (number != null) {
            model.setBankLogo(number.intValue());
        } else {
            model.setBankLogo(0);
        }
    }

    @Override
    public String getScreenTitle() {
        String string = getString(R.string.cheque_GiveBack);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cheque_GiveBack)");
        return string;
    }

    @Override
    public Class<?> getDetailClass() {
        return SayadChequeGiveBackDetailPreviewActivity.class;
    }

    @Override
    public int getEmptyIcon() {
        return R.drawable.ic_sayad_give_back;
    }

    @Override
    public void initViewModel() {
        setViewModel(new ViewModelProvider(this).get(SayadGivebackReportViewModel.class));
    }
}
