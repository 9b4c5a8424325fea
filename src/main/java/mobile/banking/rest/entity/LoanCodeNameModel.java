package mobile.banking.rest.entity;

import java.io.Serializable;

/**
 * For its callers (RequestLoanResponseMessage and its Gson adapter, which
 * read it with Gson's reflective adapter; the loan request screens, which show its name): a
 * coded item of a loan request (loan type, economic section, creator) as the server names it.
 */
public class LoanCodeNameModel implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
