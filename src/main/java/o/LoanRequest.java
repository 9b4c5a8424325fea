/*
 * Base for loan endpoints that extends the inherited request URL with the /loanRequest path
 * segment.
 */
package o;

public class LoanRequest extends BaseRequest {
    @Override
    protected String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getUrl());
        sb.append("/loanRequest");
        return sb.toString();
    }
}
