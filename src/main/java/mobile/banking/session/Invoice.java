package mobile.banking.session;

import java.io.Serializable;

/**
 * For all its callers (app.InvoiceListParser, the Gson adapter o.InvoiceAdapter,
 * the statement list, graph, comment and report screens, the adapters): one line of a deposit's
 * statement. depOrCred 0 is a credit (money in), anything else a debit; date is
 * yyyy/MM/dd-HH:mm:ss; row is the line's place in the list (1 the newest).
 */
public class Invoice implements Serializable {
    public Integer sequence;
    public int depOrCred;
    public boolean isCredit;
    public String amount;
    public String date;
    public String englishDate;
    public String totalAmount;
    public String branch;
    public String branchName;
    public String chqNumber;
    public String comment;
    public String docNumber;
    public String invoiceUID;
    public String paymentID;
    public String description;
    public String currency;
    public String secondaryBillSerialNumber;
    public int row;

    /** The sequence number, 0 when the line has none. */
    public int getSequence() {
        return sequence == null ? 0 : sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public int getDepOrCred() {
        return depOrCred;
    }

    public void setDepOrCred(int depOrCred) {
        this.depOrCred = depOrCred;
    }

    public boolean isCredit() {
        return isCredit;
    }

    public void setCredit(boolean credit) {
        this.isCredit = credit;
    }

    /** Money paid into the deposit: the credit lines. */
    public boolean isDeposit() {
        return isCredit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** The date part of date (before the "-"), or the whole text when it has no time. */
    public String getOnlyDate() {
        if (date == null) {
            return "";
        }
        int dash = date.indexOf('-');
        return dash < 0 ? date : date.substring(0, dash);
    }

    /** The time part of date (after the "-"), or "" when it has none. */
    public String getOnlyTime() {
        if (date == null) {
            return "";
        }
        int dash = date.indexOf('-');
        return dash < 0 ? "" : date.substring(dash + 1);
    }

    /** The date as the graphs read it: yyyy/MM/dd-HH:mm:ss. */
    public String getDateForGraph() {
        return date;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getChqNumber() {
        return chqNumber;
    }

    public void setChqNumber(String chqNumber) {
        this.chqNumber = chqNumber;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getInvoiceUID() {
        return invoiceUID;
    }

    public void setInvoiceUID(String invoiceUID) {
        this.invoiceUID = invoiceUID;
    }

    public String getPaymentID() {
        return paymentID;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    // ---- o.SerialNumberBranchHandler.readFields: the QR message's secondary bill serial number and branch ----
    public void setSecondaryBillSerialNumber(String secondaryBillSerialNumber) {
        this.secondaryBillSerialNumber = secondaryBillSerialNumber;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }
}
