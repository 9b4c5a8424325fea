package mobile.banking.activity;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;
import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.entity.sayyad.SayadSignerModel;
import mobile.banking.util.BankUtil;
import common.TransferFormUtils;
import mobile.banking.util.SayadDetailUtil;
import mobile.banking.viewmodel.SayadRegisterReportViewModel;
import o.ReportListItem;
import s8.ChequeReceiver;
import s8.ChequeReport;

/**
 * List of registered Sayad cheques. The detail screen is SayadChequeRegisterDetailPreviewActivity,
 * and tapping a row writes the row's data into the shared SayadChequeRegisterModel.
 */
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class SayadRegisterReportListActivity extends Hilt_SayadRegisterReportListActivity {

    /**
     * The same string is used as the row title and as part of the search text, so changing it
     * changes what a search matches.
     */
    public String buildItemTitle(ChequeReport chequeReport) {

        return getString(R.string.cheque_Register)+" " +getString(R.string.sayad_report_item_title)+
                " "+chequeReport.f;
    }

    @Override
    public void setTitleRes(int typeIndex) {


        if (items != null){



            // Removes matching entries from items in place, using GiveBackReportIdPredicate with
            // typeIndex and 1. It does nothing while items is null.
            items.removeIf(new GiveBackReportIdPredicate(typeIndex, 1));

        }

    }

    @Override
    public ArrayList<ChequeReport> loadItems() {

        // A null list gives a new empty list that is not stored, so anything added to it is lost.
        if(items == null)
            return new ArrayList<>();

        return items;

    }

    @Override
    public ArrayList<ReportListItem> loadTransactionItems() {

        ArrayList<ReportListItem> transactions = new ArrayList<>();

        if (items != null){
            for (ChequeReport report:items) {
                // Search text is the title, o and p joined with no separator, so a search string
                // can match across the join between two fields.
                String reportContent = "";

                reportContent+=buildItemTitle(report);

                if (report.o != null)
                    reportContent+=report.o;


                if (report.p != null)
                    reportContent+=report.p;


                // An empty search keeps every row. Otherwise this is a case-sensitive substring
                // match on the joined text.
                if (searchString.equals("") || reportContent.contains(searchString)){

                    // The id is narrowed to int by the cast, so a long above Integer.MAX_VALUE
                    // wraps.
                    ReportListItem item = new ReportListItem((int) report.a,buildItemTitle(report)
                            ,report.o,report.p
                            ,R.drawable.success,null,null);


                    transactions.add(item);
                }

            }
        }

        return transactions;
    }

    @Override
    public void openDetail(Object o, Long aLong) {

        ChequeReport report = (ChequeReport) o;


        // The detail data goes into the instance from getInstance() and is not returned or passed
        // on. Fields whose setters are skipped below keep whatever that instance already held.
        SayadChequeRegisterModel sayadChequeRegisterModel = SayadChequeRegisterModel.getInstance();

        sayadChequeRegisterModel.setSayadId(report.f);

        if (report.i != null)
            sayadChequeRegisterModel.setAmount(report.i.longValue());

        sayadChequeRegisterModel.setBankCode(report.c);
        // Integer.parseInt throws on a non-numeric code, and a padded code parses to a plain
        // number: "057" gives 57. The raw string is still stored as the bank code above.
        if (report.c != null ) {

            int bankCode = Integer.parseInt(report.c);
            sayadChequeRegisterModel.setBankName(BankUtil.b(this, bankCode).b);
            sayadChequeRegisterModel.setBankLogo(BankUtil.b(this, bankCode).d);
        }


        ArrayList<SayadReceiverModel> chequeReceivers = new ArrayList<>();

        if (report.d != null){

            for (ChequeReceiver receiver:report.d) {
                // h must be set before i, because i is derived from h. Both writes change the
                // report's own receiver objects, not copies.
                receiver.h = SayadDetailUtil.e(this,receiver.d);
                receiver.i = SayadDetailUtil.b(receiver.h);


                SayadReceiverModel sayadReceiverModel = new SayadReceiverModel(receiver.a,
                        receiver.b,
                        receiver.c,
                        receiver.d,
                        receiver.e,
                        receiver.f,
                        receiver.g,
                        receiver.h,
                        receiver.i);

                chequeReceivers.add(sayadReceiverModel);

            }
        }

        sayadChequeRegisterModel.setReceivers(chequeReceivers);

        if (report.e != null){

            // Each signer is appended to the list returned by getAdapterSignerList(). The list is
            // not cleared here, so existing entries stay.
            for (String signerId : report.e) {

                ArrayList<SayadSignerModel> adapterSignerList = SayadChequeRegisterModel.getInstance()
                        .getAdapterSignerList();
                SayadSignerModel sayadSignerModel = new SayadSignerModel();
                sayadSignerModel.setIdCode(signerId);
                sayadSignerModel.setIdTitle(getString(R.string.identificationCode));
                adapterSignerList.add(sayadSignerModel);
            }
        }

        sayadChequeRegisterModel.setChequeType(report.n);
        sayadChequeRegisterModel.setDescription(report.k);
        sayadChequeRegisterModel.setDueDate(report.j);
        // The raw signer ids are stored as well as the display entries built above.
        sayadChequeRegisterModel.setIdentificationNumberSigners(report.e);
        sayadChequeRegisterModel.setReasonName(TransferFormUtils.getDescription(this, report.m));
        sayadChequeRegisterModel.setSerialNo(report.g);
        sayadChequeRegisterModel.setSeriesNo(report.h);
        sayadChequeRegisterModel.setShebaNumber(report.l);
    }

    @NonNull
    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_Register);
    }

    @NonNull
    @Override
    public Class<?> getDetailClass() {
        return SayadChequeRegisterDetailPreviewActivity.class;
    }

    @Override
    public int getEmptyIcon() {
        return R.drawable.cheque_register;
    }

    @Override
    public void initViewModel() {
       setViewModel(new ViewModelProvider(this).get(SayadRegisterReportViewModel.class));
    }
}
