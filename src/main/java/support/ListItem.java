package support;

/**
 * One row of a list dialog or confirmation list: an id, a title and a value text, an icon
 * resource, a second icon, and the object it stands for (tag).
 */
public class ListItem {
    public int id;
    public String title;
    public String value;
    public int icon;
    public int secondIcon;
    public Object tag;
    public boolean checked;

    public ListItem(int id, String title, String value, int icon, int secondIcon, Object tag) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.tag = tag;
    }

    /** A row without a value text or second icon (option lists: CardThirdPasswordMainActivity, CardListMultiPurposeActivity). */
    public ListItem(int id, String title, int icon, Object tag) {
        this(id, title, null, icon, 0, tag);
    }
}
