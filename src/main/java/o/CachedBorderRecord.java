/*
 * Parses a response into an id, a secondary id, a suffix, the message and a description, read from
 * fields 2 to 6 of the split answer.
 */
package o;

import java.util.Vector;

public final class CachedBorderRecord extends FieldResponse {
    public String description;
    public Long id;

    private long secondaryId;

    private String suffix;

    public CachedBorderRecord(String str) {
        super(str);
    }

    @Override
    public final String getSuffix() {
        return this.suffix;
    }

    @Override
    protected final Boolean isExtended() {
        return extendedResponse;
    }

    @Override
    public final void setSuffix(String str) {
        this.suffix = str;
    }

    @Override
    protected final void parseBody(Vector<String> vector) {
        // A non-numeric field makes Long.valueOf or Long.parseLong throw NumberFormatException,
        // and fewer than seven fields makes elementAt throw.
        this.id = Long.valueOf(vector.elementAt(2));
        this.secondaryId = Long.parseLong(vector.elementAt(3));
        this.suffix = vector.elementAt(4);
        this.message = vector.elementAt(5);
        String elementAt = vector.elementAt(6);
        // Commas become spaces, e.g. 'a,b' becomes 'a b'; a null field stays null.
        this.description = elementAt != null ? elementAt.replace(",", " ") : elementAt;
    }
}
