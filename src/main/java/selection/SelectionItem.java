package selection;

/**
 * One choice of a selection dialog or list: an id, the text shown, an
 * icon resource (0: none) and a value the caller reads back.
 */
public class SelectionItem {
    public int id;
    public String text;
    public int icon;
    public Object value;
    /** The shown text under the name most screens read (the same text as {@link #text}). */
    public String title;
    /** The value under the name some screens put on a view's tag (the same object as {@link #value}). */
    public Object tag;

    public SelectionItem(int id, String text, int icon, Object value) {
        this.id = id;
        this.text = text;
        this.icon = icon;
        this.value = value;
        this.title = text;
        this.tag = value;
    }

    @Override
    public String toString() {
        return text;
    }

    // ---- P2p10 (ReportMainActivity's menu, ReportSayadActivity): a second text and the row's background ----
    /** A second text under the title ("" for none). */
    public String description;
    /** The background of the row (0: the list's own; the menus set the top and bottom corners). */
    public int backgroundResId;

    public SelectionItem(int id, String text, String description, int icon, int backgroundResId, Object value) {
        this(id, text, icon, value);
        this.description = description;
        this.backgroundResId = backgroundResId;
    }
}
