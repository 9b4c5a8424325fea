package support;

import java.util.Vector;

/**
 * For its callers (CardLimitationViewModel's list and delete results,
 * CardLimitationReportActivity's rows, LimitationCardViewHolderBinderViewHolder): one limitation of a card:
 * its id, the maximum amount and its unit, the period code, and the operation type and terminal type codes
 * it covers (numeric text, as LimitationTypes reads them). In the bank's answers (the list's rows, the added or
 * deleted limitation) it is id#amount#unit#period#operation types#terminals, the codes joined with ','.
 */
public class LimitationCardItem {
    /** The number of answer fields of one limitation. */
    static final int FIELDS = 6;

    public String id;
    public String amount;
    public String amountUnit;
    public String period;
    public String[] operationTypes = new String[0];
    public String[] terminals = new String[0];

    /** The limitation whose fields start at token at of an answer. */
    public LimitationCardItem(Vector<String> tokens, int at) {
        id = tokens.elementAt(at);
        amount = tokens.elementAt(at + 1);
        amountUnit = tokens.elementAt(at + 2);
        period = tokens.elementAt(at + 3);
        operationTypes = tokens.elementAt(at + 4).split(",");
        terminals = tokens.elementAt(at + 5).split(",");
    }
}
