package common;

/**
 * Written for the build from its callers (TransferFormUtils): a reason of a transfer as the transfer forms
 * list it: its code (what the requests send), the text that the user sees, its place in the server's list
 * and the four-letter code of the payment network.
 */
public class TransferReason {
    public final Integer code;
    public final String description;
    public final int order;
    public final String networkCode;

    public TransferReason(int code, String description, int order, String networkCode) {
        this.code = code;
        this.description = description;
        this.order = order;
        this.networkCode = networkCode;
    }

    /** The text that the user sees, under the name that the deposit transfer form reads. */
    public String getTitle() {
        return description;
    }
}
