package support;

/**
 * For its callers (SuperCardDepositShebaSelectActivity, support.ItemAdapter,
 * SelectListAdapter): what a select list tells its screen: a row was tapped (the row's
 * o.BranchListItem), and, in selection mode, that the ticked rows may have changed.
 */
public interface ItemCallback {
    void onItemChanged(Object item);

    /** Told when the select-all state changes (SelectListAdapter overrides it; the rest need not). */
    default void onSelectAllState() {
    }
}
