/*
 * String tag prefix of type 63 that formats as "#" plus the tag field and reports code "104$"; a
 * null tag gives "#null".
 */
package o;

public final class HashTagPrefix extends StringTagPrefix {
    public String tag;

    public HashTagPrefix() {
        setType(63);
    }

    @Override // o.StringTagPrefix
    protected final String formatTag() {
        return "#" + this.tag;
    }

    @Override // o.StringTagPrefix
    public final String getCode() {
        return "104$";
    }
}
