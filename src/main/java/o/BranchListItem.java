package o;

import java.io.Serializable;

/**
 * For its callers (SuperCardDepositShebaSelectActivity and the select and
 * list screens built on it, EntityMainListSearchActivity, o.CardNumberHelper, o.CardListBuilder):
 * one row of a select list. It carries the record it stands for (data), the texts and icons that
 * the row shows, the layout of the row (0: the list's own), a number that orders and finds the row
 * (the digits of its card or deposit number), and whether the row is selected for deletion.
 */
public class BranchListItem implements Serializable {
    public int id;
    public String title;
    public String subtitle;
    public int icon;
    public int secondIcon;
    public Object data;
    /** A further text of the row (bank or card type name, status). */
    public String extraText;
    /** The text that a search matches against (empty: title and subtitle). */
    public String searchText = "";
    public int layoutId;
    public long sortKey;
    public boolean selected;
    /** The key under which a selected row is kept (unique within a list). */
    public String key;
    /** Whether the row's request (e.g. registering its card) is under way. */
    public boolean isLoading;

    public BranchListItem(int id, String title, String subtitle, int icon, int secondIcon, Object data, String extraText, long sortKey) {
        this(id, title, subtitle, icon, secondIcon, data, 0, sortKey);
        this.extraText = extraText;
    }

    public BranchListItem(int id, String title, String subtitle, int icon, int secondIcon, Object data, String extraText, String searchText) {
        this(id, title, subtitle, icon, secondIcon, data, 0, 0L);
        this.extraText = extraText;
        this.searchText = searchText;
    }

    public BranchListItem(int id, String title, String subtitle, int icon, int secondIcon, Object data, int layoutId, long sortKey) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.secondIcon = secondIcon;
        this.data = data;
        this.layoutId = layoutId;
        this.sortKey = sortKey;
        this.key = id + ":" + subtitle;
    }

    public BranchListItem(int id, String title, String subtitle, int icon, Object data, int layoutId, String extraText, long sortKey) {
        this(id, title, subtitle, icon, 0, data, layoutId, sortKey);
        this.extraText = extraText;
    }

    public BranchListItem(int id, String title, String subtitle, int icon, int secondIcon, Object data, long sortKey) {
        this(id, title, subtitle, icon, secondIcon, data, 0, sortKey);
    }

    public BranchListItem(int id, String title, String subtitle, int icon, int secondIcon, Object data, String extraText) {
        this(id, title, subtitle, icon, secondIcon, data, 0, 0L);
        this.extraText = extraText;
    }

    public BranchListItem(String title, String subtitle, String extraText, int icon, Object data, int secondIcon, long sortKey) {
        this(-1, title, subtitle, icon, secondIcon, data, 0, sortKey);
        this.extraText = extraText;
        this.key = subtitle;
    }

    /** A row whose search text is given (the card's bank name), with no second icon. */
    public BranchListItem(String title, String subtitle, String extraText, int icon, Object data, String searchText, long sortKey) {
        this(title, subtitle, extraText, icon, data, 0, sortKey);
        this.searchText = searchText;
    }
}
