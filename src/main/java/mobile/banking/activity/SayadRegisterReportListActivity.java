/*
 * Lists Sayad cheque-register reports held in the inherited items list. loadTransactionItems
 * filters them by the search string into TransactionItemModel rows. openDetail copies one report
 * into the shared SayadChequeRegisterModel singleton, and getDetailClass names
 * SayadChequeRegisterDetailPreviewActivity as the detail screen. The view model comes from
 * initViewModel.
 */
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
import mobile.banking.viewmodel.SayadRegisterReportViewModel;
import mobile.banking.model.TransactionItemModel;
import o.CustomerTypeMapper;
import o.ReceiverInfo;
import o.SayadChequeRegisterReport;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class SayadRegisterReportListActivity extends Hilt_SayadRegisterReportListActivity<SayadChequeRegisterReport> {

    /**
     * Joins the two title strings and the report's Sayad id with single spaces. The same text is
     * the row title and the start of the searchable text.
     */
    public String buildItemTitle(SayadChequeRegisterReport chequeReport) {

        return getString(R.string.cheque_Register)+" " +getString(R.string.sayad_report_item_title)+
                " "+chequeReport.getSayadId();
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
    public ArrayList<SayadChequeRegisterReport> loadItems() {

        // Returns a new empty list when items is null, so callers never get null. Otherwise it
        // returns the items list itself, not a copy.
        if(items == null)
            return new ArrayList<>();

        return items;

    }

    @Override
    public ArrayList<TransactionItemModel> loadTransactionItems() {

        ArrayList<TransactionItemModel> transactions = new ArrayList<>();

        if (items != null){
            for (SayadChequeRegisterReport report:items) {
                // The searchable text is the title, date and time joined with no separators. For
                // example, title "T 12", date "1402/01/01" and time "10:00" give "T
                // 121402/01/0110:00", so a search can match across those boundaries.
                String reportContent = "";

                reportContent+=buildItemTitle(report);

                if (report.getDate() != null)
                    reportContent+=report.getDate();


                if (report.getTime() != null)
                    reportContent+=report.getTime();


                // An empty search string keeps every report. Otherwise String.contains does a
                // case-sensitive substring match.
                if (getSearchString().equals("") || reportContent.contains(getSearchString())){

                    // The (int) cast keeps only the low 32 bits of the id, so ids outside the int
                    // range wrap. Every row gets the success icon, and its last two arguments are
                    // null.
                    TransactionItemModel item = new TransactionItemModel((int) report.getId(),buildItemTitle(report)
                            ,report.getDate(),report.getTime()
                            ,R.drawable.success,null,null);


                    transactions.add(item);
                }

            }
        }

        return transactions;
    }

    @Override
    public void openDetail(SayadChequeRegisterReport o, Long aLong) {

        SayadChequeRegisterReport report = o;


        // Every detail is written into one shared instance. Amount, bank name and bank logo are
        // only assigned when the report has them, so otherwise the instance keeps the values set
        // earlier.
        SayadChequeRegisterModel sayadChequeRegisterModel = SayadChequeRegisterModel.getInstance();

        sayadChequeRegisterModel.setSayadId(report.getSayadId());

        if (report.getAmount() != null)
            sayadChequeRegisterModel.setAmount(report.getAmount().longValue());

        sayadChequeRegisterModel.setBankCode(report.getBankCode());
        if (report.getBankCode() != null ) {

            // Integer.parseInt throws NumberFormatException for a non-numeric code. Leading zeros
            // are accepted, so "057" gives 57.
            int bankCode = Integer.parseInt(report.getBankCode());
            sayadChequeRegisterModel.setBankName(BankUtil.getBankById(this, bankCode).text);
            sayadChequeRegisterModel.setBankLogo(BankUtil.getBankById(this, bankCode).icon);
        }


        ArrayList<SayadReceiverModel> chequeReceivers = new ArrayList<>();

        if (report.getReceivers() != null){

            for (ReceiverInfo receiver:report.getReceivers()) {
                // Each ReceiverInfo from the report is changed in place. The id-type code is
                // turned into a label, and that label is then turned into the id title, so the two
                // lines must stay in this order.
                receiver.setIdTypeName(CustomerTypeMapper.codeToLabel(receiver.getIdType()));
                receiver.setIdTitle(CustomerTypeMapper.labelToIdLabel(receiver.getIdTypeName()));


                SayadReceiverModel sayadReceiverModel = new SayadReceiverModel(receiver.getName(),
                        receiver.getShahabId(),
                        receiver.getIdCode(),
                        receiver.getIdType(),
                        receiver.getAcceptTransferStr(),
                        receiver.getAcceptTransfer(),
                        receiver.getLastActionDate(),
                        receiver.getIdTypeName(),
                        receiver.getIdTitle());

                chequeReceivers.add(sayadReceiverModel);

            }
        }

        // A new list replaces the receivers each time. It is empty when the report has no
        // receivers.
        sayadChequeRegisterModel.setReceivers(chequeReceivers);

        sayadChequeRegisterModel.getAdapterSignerList().clear();
        if (report.getIdentificationNumberSigners() != null){

            // Each signer is appended to the list returned by getAdapterSignerList(), which is
            // emptied above, so only this report's signers are listed.
            for (String signerId : report.getIdentificationNumberSigners()) {

                ArrayList<SayadSignerModel> adapterSignerList = SayadChequeRegisterModel.getInstance()
                        .getAdapterSignerList();
                SayadSignerModel sayadSignerModel = new SayadSignerModel();
                sayadSignerModel.setIdCode(signerId);
                sayadSignerModel.setIdTitle(getString(R.string.identificationCode));
                adapterSignerList.add(sayadSignerModel);
            }
        }

        sayadChequeRegisterModel.setChequeType(report.getChequeType());
        sayadChequeRegisterModel.setDescription(report.getDescription());
        sayadChequeRegisterModel.setDueDate(report.getDueDate());
        sayadChequeRegisterModel.setIdentificationNumberSigners(report.getIdentificationNumberSigners());
        // The reason code is turned into display text through TransferFormUtils before it is
        // stored.
        sayadChequeRegisterModel.setReasonName(TransferFormUtils.getDescription(this, report.getReason()));
        sayadChequeRegisterModel.setSerialNo(report.getSerialNo());
        sayadChequeRegisterModel.setSeriesNo(report.getSeriesNo());
        sayadChequeRegisterModel.setShebaNumber(report.getShebaNumber());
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
       // ViewModelProvider scoped to this activity returns the same view model across
       // configuration changes.
       setViewModel(new ViewModelProvider(this).get(SayadRegisterReportViewModel.class));
    }
}
