package support;

/**
 * For its callers (DepositInvoiceGraphActivity, which sums each transaction type's
 * amount and its share into it, and o.PercentageAdapter, which lists them under the pie chart): one slice of
 * the invoice pie chart, its type id, label, summed amount, colour and share in percent.
 */
public final class LegendItem {
    public int id;
    public String label;
    public double amount;
    public int color;
    public float percent;

    public LegendItem(int id, String label, double amount, int color) {
        this.id = id;
        this.label = label;
        this.amount = amount;
        this.color = color;
    }
}
