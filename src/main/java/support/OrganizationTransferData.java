package support;

import java.io.Serializable;
import java.util.ArrayList;

import entity.TransactionRecord;
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;

/**
 * Written for the build from its caller (SpecialOrganizationConfirmActivity, which gets it as the intent
 * extra "organization_transfer_temp_data" and saves it through its TransactionService): the local record of
 * a transfer to a special organization's deposit. SpecialOrganizationActivity puts an entity.BillPaymentReport
 * there, so that type (declared nowhere yet) is this record's subclass when it is written.
 * The screen fills the server's answer in (date, user access id, reference numbers, item number, the central
 * bank's detail type) and clears the secret after sending; status "101" marks a sent transfer.
 */
public class OrganizationTransferData extends TransactionRecord implements Serializable {
    public String amount;
    public String currencyCode;
    public String sourceDeposit;
    public String destDeposit;
    public String ownerName;
    public String orgName;
    public String srcComment;
    public String destComment;
    public String paymentId;
    public String trackingNumber;
    public String date;
    public String userAccessId;
    public String uiReferenceNumber;
    public String itemNumber;
    public String centralBankTransferDetailType;
    private String referenceNumber;
    private String secret;
    /** The organization's extra fields (key/value) shown under the transfer's details. */
    private ArrayList<BillNumberGeneratorKeyValuesModel> extraDetails = new ArrayList<>();

    public ArrayList<BillNumberGeneratorKeyValuesModel> getExtraDetails() {
        return extraDetails;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
