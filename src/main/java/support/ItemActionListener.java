package support;

/**
 * A closure of its caller (EntitySourceShaparakCardSelectActivity): told that the
 * action of a row of a select list was tapped (the row's o.BranchListItem), apart from choosing it.
 */
public interface ItemActionListener {
    void onItemAction(Object item);
}
