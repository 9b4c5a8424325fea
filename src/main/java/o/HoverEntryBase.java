/*
 * Abstract base for entries built from a raw string. The constructor runs normalize on the string,
 * splits the result on '$' and, when countParts says so, moves trailing parts that contain "/"
 * into suffix and value. It then hands what is left to the subclass through parseBody. Both
 * countParts and normalize are hooks called from inside the constructor.
 */
package o;

import java.util.Vector;

public abstract class HoverEntryBase extends MagnifierInputHolder {
    protected boolean marked;
    protected String key;
    protected String value;
    private String suffix;
    protected String label;

    public HoverEntryBase(String raw) {
        Vector<String> parts = SnapFlingBehavior$fling$1.RemoteActionCompatParcelizer(normalize(raw), '$');
        // countParts returns 0 here, so without an override no part is ever taken as suffix or
        // value. With 2 and parts [a, b, c/d], suffix becomes "c/d", value becomes "b", and
        // parseBody sees [a].
        int qtt = this.countParts();
        if (qtt > 0) {
            // Trailing parts containing "/" are split off before the body is parsed.
            if (qtt == 2 && parts.get(parts.size() - 1).contains("/")) {
                this.setSuffix(parts.get(parts.size() - 1));
                parts.remove(parts.size() - 1);
                this.setValue(parts.get(parts.size() - 1));
                parts.remove(parts.size() - 1);
            } else if (qtt == 1 && parts.get(parts.size() - 1).contains("/")) {
                this.setSuffix(parts.get(parts.size() - 1));
                parts.remove(parts.size() - 1);
            }
        }

        // parseBody runs inside the superclass constructor, so field initializers declared in a
        // subclass have not yet run when it is called.
        this.parseBody(parts);
    }

    protected abstract void parseBody(Vector<String> parts);

    protected int countParts() {
        return 0;
    }

    /**
     * This hook returns the input unchanged; subclasses may override it to rewrite the raw text
     * before it is split.
     */
    public String normalize(String raw) {
        return raw;
    }

    public final boolean isMarked() {
        return this.marked;
    }

    public final String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
