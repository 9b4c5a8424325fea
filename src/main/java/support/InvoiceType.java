/*
 * Enumerates invoice kinds and converts them to and from integer codes 0 to 4 and their decimal
 * string form.
 */
package support;

import java.io.Serializable;

public enum InvoiceType implements Serializable {
    NotSpecified,
    InvoiceFromCards,
    InvoiceFromTopServices,
    DepositInvoice,
    DepositInvoiceForCard;

    /**
     * Codes 1 to 4 map to their constants. Code 0 and any other value, such as 7 or -1, give
     * NotSpecified.
     */
    public static InvoiceType fromInteger(int input) {
        switch (input) {
            case 1:
                return InvoiceFromCards;
            case 2:
                return InvoiceFromTopServices;
            case 3:
                return DepositInvoice;
            case 4:
                return DepositInvoiceForCard;
            default:
                return NotSpecified;
        }
    }

    /**
     * Parses with Integer.valueOf, so a non-numeric or null string throws NumberFormatException.
     * For example, "3" yields DepositInvoice.
     */
    public static InvoiceType fromString(String input) {
        return fromInteger(Integer.valueOf(input).intValue());
    }

    /**
     * Mirrors fromInteger for every constant, so fromInteger(x.toInteger()) returns x.
     */
    public final int toInteger() {
        switch (this) {
            case NotSpecified:
                return 0;
            case InvoiceFromCards:
                return 1;
            case InvoiceFromTopServices:
                return 2;
            case DepositInvoice:
                return 3;
            case DepositInvoiceForCard:
                return 4;
            // Only reached if a constant is added without a case here.
            default:
                return 0;
        }
    }
}
