package o;

import java.io.Serializable;

/**
 * Serializable holder of fourteen public string values; each starts null until assigned.
 */
public final class LoanDetails implements Serializable {
    public String value1;
    public String value2;
    public String value3;
    public String value4;
    public String value5;
    public String value6;
    public String value7;
    public String value8;
    public String value9;
    public String value10;
    public String value11;
    public String value12;
    public String value13;
    public String value14;
    // the members that the merged bank's loan detail screen (MergingLoanDetailActivity) reads; which valueN
    // holds which of them is nowhere in the source, and nothing in the tree fills either set
    public String loanNumber;
    public String loanAmount;
    public String remainingAmount;
    public String installmentAmount;
    public String additionalAmount;
    public String installmentCount;
    public String installmentInterval;
    public String loanType;
    public String interestRate;
    public String receiveDate;
    public String startDate;
    public String endDate;
    public String branchCode;
    public String branchName;
}
