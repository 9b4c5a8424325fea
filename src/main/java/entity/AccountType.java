package entity;

/**
 * For its callers (DepositTransferReportActivity, PayaStateRequest, PolStateRequest,
 * DepositReportActivity): the local record of one deposit transfer as its report screen shows it, with the
 * source and destination, amount, periodic-transfer and satchel details that the server gave. The kind of
 * transfer comes from transferType, as the deposit transfer reports code it (Satna 23/24, Paya 25/26,
 * cartable Paya 37/38, Pol 54/55; all of these go to a Sheba number); the report's other kinds are flags
 * that the record carries.
 */
public class AccountType extends TransactionRecord {
    public String transferType = "";
    public String branchCode;
    public String destinationNumber;
    public String destinationDetail;
    public String amount;
    public String amountText;
    public String commission;
    public String referenceNumber;
    public String requestId;
    public String paymentId;
    public String digitalId;
    public String sourceDescription;
    public String destDescription;
    public String concernText;
    public String satchelTitle;
    public String satchelDescription;
    public String satnaStatus;
    public String periodName;
    public String periodType;
    public String startDate;
    public String transferCount;
    public String transferHour;
    public boolean charityFlag;
    /** The list's names: a charity payment, the destination's mobile, the readable destination shown instead of the number (a Sheba as "IR" and its digits), and the periodic and cartable kinds ("1" Paya, "2" Satna). */
    public boolean isCharity;
    public String destinationMobile;
    public String alternateDestination;
    public String periodicTransferType = "";
    public String cartableTransferType = "";
    public boolean chequeType;
    public boolean loanType;
    public boolean billType;
    public boolean digital;
    public boolean trackable;
    /** The deposit transfer screen's names: the source deposit (the report's deposit number and the state inquiries' account number), its description, the destination's name, the periodic transfer's interval, end and date, the satchel's expiry, the reason (concern) and commission codes, and the satchel's Paya ("0") or Satna ("1") choice. */
    public String sourceNumber;
    public String description;
    public String destinationName;
    public String periodicStart;
    public String periodicLastDate;
    public String transferCode;
    public String expireDate;
    public String concernCode;
    public String commissionCode;
    public String payaSatnaCode;
    /** DigitalTransferConfirmActivity copies them into its confirmation: the destination's bank, the source's owner and the currency. */
    public String destinationBank;
    public String sourceName;
    public String currency;

    public boolean isSatna() {
        return "23".equals(transferType) || "24".equals(transferType);
    }

    /** Paya 25/26, cartable Paya 37/38. */
    public boolean isPaya() {
        return "25".equals(transferType) || "26".equals(transferType) || "37".equals(transferType) || "38".equals(transferType);
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /** The operation code of the transfer, kept as its transferType and as the report type that DepositReportActivity reads (Pol 54/55: its last-state row). */
    public void setOperation(int operation) {
        this.transferType = this.reportType = String.valueOf(operation);
    }

    public boolean isPolTransfer() {
        return "54".equals(transferType) || "55".equals(transferType);
    }

    public boolean isSheba() {
        return isSatna() || isPolTransfer() || "25".equals(transferType) || "26".equals(transferType)
                || "37".equals(transferType) || "38".equals(transferType);
    }

    public boolean isChequeType() {
        return chequeType;
    }

    public boolean isLoanType() {
        return loanType;
    }

    public boolean isBillType() {
        return billType;
    }

    /** The report's name of a Paya transfer (isPaya): a transfer that the Paya network settles later, whose last state the report asks the bank. */
    public boolean isShared() {
        return isPaya();
    }

    public boolean isDigital() {
        return digital;
    }

    public boolean isTrackable() {
        return trackable;
    }

    /** Whether the list shows the other destination instead of the number. */
    public boolean isAlternateDestination() {
        return alternateDestination != null && alternateDestination.length() > 0;
    }

    /** Keeps the state code that the bank gave for the transfer in its state inquiry (o.ScrollStateReader). */
    public void setStatusText(String code) {
        this.statusCode = code;
    }
}
