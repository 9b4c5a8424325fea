package support;

import java.io.Serializable;

/**
 * For its callers (AddLoanActivity, core.AppSessionManager.insertLoan/deleteLoan):
 * one loan that the user saved in the app's loan list, by its dotted loan number and the account it is
 * paid from. id is its place in the list (AddLoanActivity gives a new loan the last order plus one);
 * status is 1 once stored.
 */
public class LoanRecord implements Serializable {
    public int id;
    public int status;
    public String loanNumber;
    public String accountId;
}
