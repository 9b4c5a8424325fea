package o;

/**
 * For its callers (InternetCardViewModel, which groups and sorts a
 * customer's cards for the internet-purchase screens, and NumberFormatter, which caches the groups
 * and turns them into list items): one card of that list.
 */
public class CardInfo implements java.io.Serializable {
    /** The group the card is shown under (a number as text; "-1" is the all-cards group). */
    public String groupKey;
    /** Position of the card within its group. */
    public long sortOrder;
    /** Internet-purchase status code of the card ("1" to "5"). */
    public String statusCode;
    /** Text of the status that the list shows. */
    public String statusMessage;

    // ---- the package as InternetPackageListActivity hands it back to InternetCardActivity (an intent extra) ----
    /** The package's text (its name, volume and duration) that the screens show. */
    public String description;
    /** Price with tax, in Rials. */
    public String amount;
    public String amountWithoutTax;
    /** The bank's code of the package, sent with the purchase. */
    public String productCode;
}
