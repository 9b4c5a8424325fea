package o;

/**
 * For its callers (PromissoryInquiryAdapter, InquiryBouncedChequesFragment): told of the item
 * of a list that the user picked.
 */
public interface CheckChangeListener {
    void onItemSelected(Object item);
}
