package support;

/**
 * Written for the build from its callers (CardLimitationViewModel's list and delete results,
 * CardLimitationReportActivity's rows, LimitationCardViewHolderBinderViewHolder): one limitation of a card:
 * its id, the maximum amount and its unit, the period code, and the operation type and terminal type codes
 * it covers (numeric text, as LimitationTypes reads them).
 */
public class LimitationCardItem {
    public String id;
    public String amount;
    public String amountUnit;
    public String period;
    public String[] operationTypes = new String[0];
    public String[] terminals = new String[0];
}
