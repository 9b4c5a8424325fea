package o;

/**
 * For its caller (mobile.banking.viewmodel.LoanRequestViewModel$8): the item
 * whose key the looked-up kanon name and code are saved under.
 */
public class KeyedItem {

    public String key;
}
