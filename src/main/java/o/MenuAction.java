package o;

/**
 * For its callers (ActionListAdapter, ItemListAdapter.3): one action of an action list,
 * its icon (0 or less: no icon) and its label.
 */
public class MenuAction {
    public int iconRes;
    public String label;
    /** What a tap on the action does (o.NotificationAdapter's options popup). */
    public android.view.View.OnClickListener listener;

    /** ShaparakCardListActivity's card options: icon, label and what a tap does. */
    public MenuAction(int iconRes, String label, android.view.View.OnClickListener listener) {
        this.iconRes = iconRes;
        this.label = label;
        this.listener = listener;
    }
}
