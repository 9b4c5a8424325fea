/*
 * Transaction kinds, each carrying a string name that the kind can be looked up by.
 */
package o;

public enum TransactionType {
    Card("Card"),
    Deposit("Deposit"),
    DestinationDepositWithOutFingerPrint("DestinationDepositWithOutFingerPrint");
    private String name;

    TransactionType(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    /**
     * The lookup ignores case, so "card" returns Card; an unmatched or null text returns null.
     */
    public static TransactionType fromString(String text) {
        for (TransactionType b : TransactionType.values()) {
            if (b.name.equalsIgnoreCase(text)) {
                return b;
            }
        }
        return null;
    }
}
