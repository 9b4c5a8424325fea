/*
 * Holds the data for one list entry: an id, a title, an optional subtitle and description, up to
 * two icon resource ids, and an arbitrary tag. Callers set the selection and position state
 * through public fields. Each constructor fills a different subset of fields and leaves the rest
 * at Java defaults of 0, false or null. Two constructors ignore some of their arguments and use
 * fixed ids and drawables instead. Only the extra data, width and height have getters; callers
 * read everything else directly.
 */
package o;

public class TempListUtilsKt {
    public int position;
    public boolean selected;
    public int count = 0;
    public int id;
    public String title;
    public int iconResId;
    public Object tag;
    public String subtitle;
    public int secondaryIconResId;
    private int marginStart;
    private int marginTop;
    private int width;
    private int height;
    private String extraData;
    private int state;
    public int style;
    public String description;

    public TempListUtilsKt(int id, String title, int iconResId, Object tag) {
        this.id = id;
        this.title = title;
        this.iconResId = iconResId;
        this.tag = tag;
    }

    public TempListUtilsKt(int id, String title, String subtitle, int iconResId, int secondaryIconResId, Object tag) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.secondaryIconResId = secondaryIconResId;
        this.tag = tag;
    }

    public TempListUtilsKt(int id, String title, String subtitle, String description, int iconResId, int secondaryIconResId, Object tag) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconResId = iconResId;
        this.secondaryIconResId = secondaryIconResId;
        this.tag = tag;
    }

    // Uses fixed id, icons and sizes; the numeric arguments are ignored.
    public TempListUtilsKt(int id, String title, String subtitle, int iconResId, int secondaryIconResId, int width, int height, Object tag) {
        this.id = 9;
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = mob.banking.android.R.drawable.update_app_icon;
        this.secondaryIconResId = mob.banking.android.R.drawable.circle_red;
        this.tag = tag;
        this.marginStart = 0;
        this.marginTop = 0;
        this.width = 25;
        this.height = 25;
    }

    /**
     * The trailing byte only separates this overload from the five-argument constructor below,
     * whose parameter types would otherwise match, and its value is never read. The icon is
     * cleared to 0 and the style is set to 12.
     */
    public TempListUtilsKt(int id, String title, String subtitle, int secondaryIconResId, Object tag, byte variant) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = 0;
        this.secondaryIconResId = secondaryIconResId;
        this.state = 0;
        this.style = 12;
        this.tag = tag;
    }

    /**
     * The id and icon arguments are ignored: the id is always 48 and the icon is the push inbox
     * drawable. The third string is stored as extra data, not as a subtitle.
     */
    public TempListUtilsKt(int id, String title, String extraData, int iconResId, Object tag) {
        this.id = 48;
        this.title = title;
        this.extraData = extraData;
        this.iconResId = mob.banking.android.R.drawable.push_inbox;
        this.tag = tag;
    }

    /**
     * Returns null unless the object was built by the five-argument constructor above.
     */
    public final String getExtraData() {
        return this.extraData;
    }

    /**
     * Width and height stay 0 unless the eight-argument constructor ran, which sets both to 25.
     */
    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
