package selection;

/**
 * One choice of a selection dialog or list (written from its callers): an id, the text shown, an
 * icon resource (0: none) and a value the caller reads back.
 */
public class SelectionItem {
    public int id;
    public String text;
    public int icon;
    public Object value;

    public SelectionItem(int id, String text, int icon, Object value) {
        this.id = id;
        this.text = text;
        this.icon = icon;
        this.value = value;
    }

    @Override
    public String toString() {
        return text;
    }
}
