package o;

/**
 * For its callers (o.CeilingTransferRuleDescription's rule sentence and change
 * title): the label of a transfer rule's action code. The bank's names of the action codes are not in the
 * source (the server also sends them as the rule's actionName), so the label is the word "action" with the
 * code; 0 (no code) is "unknown", as the rule's other labels.
 */
public final class CeilingTransferRuleLabels {
    private CeilingTransferRuleLabels() {
    }

    public static String actionLabel(int actionCode) {
        if (actionCode <= 0) {
            return "\u0646\u0627\u0645\u0634\u062e\u0635";
        }
        return "\u0639\u0645\u0644\u06cc\u0627\u062a " + actionCode;
    }
}
