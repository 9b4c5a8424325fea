package entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.session.BillPaymentReportInfo;

/**
 * For its callers (the bill payment screens, their report screens and
 * SpecialOrganizationActivity): the local record of one bill payment (transaction type "17" by card,
 * "48" by deposit) or of a payment to a special organization (billId "-1", with the organization's
 * key/value rows). A payment of several bills keeps one BillPaymentReportInfo a bill. The stored,
 * comma-separated form of such a record is o.BillPaymentRecord.
 */
public class BillPaymentReport extends util.CardTransactionReport implements Serializable {
    public String billId = "";
    public String paymentId;
    public String amount;
    public String currency;
    public String cardNumber = "";
    public String depositNumber;
    public String sourceDepositNumber;
    public String destinationDeposit;
    public String depositOwner;
    public String depositOwnerName;
    public String organizationId;
    public String organizationName;
    public String sourceDescription;
    public String destinationDescription;
    /** The organization's key/value rows as JSON, every ',' stored as '&'. */
    public String billKeyValuesJson;
    public String transactionType;
    public String responseText;
    public String trackingNumber;
    public String referenceNumber;
    /** A special organization's transfer as the server answered it (SpecialOrganizationConfirmActivity). */
    public String date;
    public String userAccessId;
    public String uiReferenceNumber;
    public String itemNumber;
    public String centralBankTransferDetailType;
    /** The transfer's one-time secret, cleared once the transfer is sent (SpecialOrganizationConfirmActivity). */
    private String secret;
    /** Handle of this record in the record store; empty while it is not stored. */
    public String NativeStoreHandle = "";
    private ArrayList<BillPaymentReportInfo> reportItems = new ArrayList<>();

    public ArrayList<BillPaymentReportInfo> getReportItems() {
        return reportItems;
    }

    public void setReportItems(ArrayList<BillPaymentReportInfo> reportItems) {
        this.reportItems = reportItems;
    }

    public ArrayList<BillPaymentReportInfo> getBillPaymentReportInfos() {
        return getReportItems();
    }

    public ArrayList<BillPaymentReportInfo> getBillInfos() {
        return getReportItems();
    }

    public void setBillInfos(ArrayList<BillPaymentReportInfo> infos) {
        setReportItems(infos);
    }

    public void setReportInfos(ArrayList<BillPaymentReportInfo> infos) {
        setReportItems(infos);
    }

    /** Bills paid through the bill list (by card or deposit, one or more): they are in the report items, not in billId/paymentId, which only a special organization's payment sets. */
    public boolean isMultiple() {
        return reportItems != null && !reportItems.isEmpty();
    }

    /** The payment's type code: the transactionType that the payment screens set ("17" by card, "48" by deposit) until setTypeCode gives one. */
    @Override
    public String getTypeCode() {
        return typeCode != null ? typeCode : transactionType;
    }

    public boolean isGroup() {
        return isMultiple();
    }

    /** The reference number of the bank's answer: the first bill's of the bill list (o.BillPaymentCorrectionTask notes it), else the record's. */
    @Override
    public String getTransactionNumber() {
        return isMultiple() ? reportItems.get(0).getReferenceNumber() : referenceNumber;
    }

    /** The organization's key/value rows read back from billKeyValuesJson; empty without it. */
    public ArrayList<BillNumberGeneratorKeyValuesModel> getKeyValues() {
        if (billKeyValuesJson == null || billKeyValuesJson.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<BillNumberGeneratorKeyValuesModel> values = new Gson().fromJson(billKeyValuesJson.replace('&', ','),
                new TypeToken<ArrayList<BillNumberGeneratorKeyValuesModel>>() {
                }.getType());
        return values != null ? values : new ArrayList<>();
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    // ---- the amount as util.CardTransactionReport gives it (CardReportActivity) ----
    @Override
    public String getAmount() {
        return amount;
    }
}
