package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * For its callers (LoanRequestViewModel, LoanRequestListActivity and the
 * generated Gson adapter common.RequestLoanStatusResponseMessageAdapter): the bank's answer to a change
 * of a loan request's status (confirm, cancel): whether it succeeded, its message and its result code.
 */
public class RequestLoanStatusResponseMessage implements Serializable {
    public Boolean isSuccess;
    public String message;
    public Integer rsCode;
}
