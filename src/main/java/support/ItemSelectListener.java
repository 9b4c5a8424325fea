package support;

/**
 * For its caller (SelectAgentBranchActivity): told which row of a select
 * list was chosen (the row's o.BranchListItem).
 */
public interface ItemSelectListener {
    void onItemSelected(Object item);
}
