package loan;

import java.io.Serializable;

/**
 * One loan of the customer as the loan screens show it (for its callers: LoanDetailActivity,
 * LoanInstantSettlementInquiryRequest): its number, dates, type and amounts.
 */
public class LoanInfo implements Serializable {
    public String number;
    public String loanNumber;
    public String startDate;
    public String endDate;
    public String type;
    public String totalAmount;
    public String remainAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getRemainAmount() {
        return remainAmount;
    }
}
