/*
 * Adds a description, a prefix and a suffix to a stored entry, and builds a search string from
 * them. getHeader and setData serialize and parse four more fields after those of the superclass.
 * getSearchText computes its keyword string once and caches it in keywords.
 */
package o;

import java.util.Vector;

public abstract class DescriptorBase extends EntryRecord {
    public String description;
    protected String prefix = "";
    protected String suffix = "";
    private String keywords = "";

    @Override
    public String getHeader() {
        // The field order here must match the indices 8 to 11 that setData reads, or a round trip
        // would shift values between fields.
        return super.getHeader() + ',' + this.type + ',' + this.description + ',' + this.label + ',' + this.identifier + ',' + this.extra;
    }

    @Override
    protected void setData(Vector<String> vector) {
        // The superclass consumes the leading elements first, so this method only reads positions
        // 8 to 11, and the vector must hold at least 12 entries.
        super.setData(vector);
        this.description = vector.elementAt(8).toString();
        this.label = vector.elementAt(9).toString();
        this.identifier = vector.elementAt(10).toString();
        this.extra = vector.elementAt(11).toString();
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final void setPrefix(String str) {
        this.prefix = str;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final void setSuffix(String str) {
        this.suffix = str;
    }

    @Override
    public String getSearchText() {
        // The cache is reused only while keywords is non-empty, so prefix or suffix changes after
        // a successful build are not reflected. If every source is empty, the string is rebuilt on
        // each call.
        if (this.keywords.length() == 0) {
            if (this.identifier != null && UiUtils.isNotEmpty(this.identifier)) {
                this.keywords = ErrorCodeMessageMapper.map(this.identifier);
            }
            if (this.description != null && this.description.length() > 0) {
                this.keywords += " " + this.description;
                // With description "12-34", the first two additions contribute "12-34" and "1234",
                // so searches match with or without dashes.
                this.keywords += " " + this.description.replace("-", "");
                this.keywords += " " + TextConverter.convert(this.description);
            }
            if (this.prefix != null && this.prefix.length() > 0) {
                this.keywords += " " + this.prefix;
            }
            if (this.suffix != null && this.suffix.length() > 0) {
                this.keywords += " " + this.suffix;
            }
            if (this.keywords != null) {
                this.keywords = TextNormalizer.simplify(TextNormalizer.normalize(this.keywords));
            }
        }
        // The superclass's search text is always appended, even when this class built no keywords.
        return this.keywords + " " + super.getSearchText();
    }
}
