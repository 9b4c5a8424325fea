package support;

/**
 * Written for the build from its callers (SuperCardDepositShebaSelectActivity, support.ItemAdapter):
 * what a select list tells its screen: a row was chosen (the row's o.BranchListItem), or the rows
 * ticked for deletion changed.
 */
public interface ItemCallback {
    void onItemChanged(Object item);

    void onSelectAllState();
}
