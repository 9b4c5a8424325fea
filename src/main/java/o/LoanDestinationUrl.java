/*
 * Request whose URL is the base URL with "/destinationLoan" appended.
 */
package o;

public class LoanDestinationUrl extends BaseRequest {
    @Override
    protected String getUrl() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getUrl());
        sb.append("/destinationLoan");
        return sb.toString();
    }
}
