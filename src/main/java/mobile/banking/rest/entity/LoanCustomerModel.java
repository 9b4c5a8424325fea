package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * For its callers (RequestLoanResponseMessage and its Gson adapter, which
 * read it with Gson's reflective adapter; LoanRequestDetailActivity, which shows the borrower's
 * name and customer number).
 */
public class LoanCustomerModel implements Serializable {
    private String name;
    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
