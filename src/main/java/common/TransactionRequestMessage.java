/*
 * Builds the request for transaction type 63, turning its fields into a body prefixed with '#' and
 * sent under the fixed message code "111$".
 */
package common;

public final class TransactionRequestMessage extends BaseRequestMessage {
    private String sourceAccount = "";
    private String destinationAccount = "";
    private String amount = "";
    private String description = "";
    private String referenceNumber = "";
    private String transferDate = "";
    private Boolean confirmed = Boolean.FALSE;

    public TransactionRequestMessage() {
        setTransactionType(63);
    }

    // Fields are joined with '#' separators.
    @Override
    protected final String getMessageBody() {
        // The order is fixed: customer, source account, credential, amount, description, date,
        // version, device, language, timestamp, reference; empty values leave adjacent '#'
        // characters.
        return "#" + customerNumber + "#" + sourceAccount + "#" + getCredential() + "#" + amount + "#" + description + "#" + transferDate + "#" + clientVersion + "#" + deviceId + "#" + language + "#" + timestamp + "#" + referenceNumber;
    }

    @Override
    public final String getMessageCode() {
        return "111$";
    }
}
