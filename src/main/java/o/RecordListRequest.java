/*
 * Builds a type 63 request under category "103$" whose record is a '#'-separated tag, id and label
 * plus a trailing 0.
 */
package o;

public final class RecordListRequest extends BaseCounterState {
    public String id;
    public String tag;
    public String label;

    public RecordListRequest() {
        setType(63);
    }

    @Override
    protected final String buildRecord() {
        // The tag comes before the id, and a null field appends "null".
        return new StringBuilder()
                .append("#")
                .append(tag)
                .append("#")
                .append(id)
                .append("#")
                .append(label)
                .append("#")
                .append(0)
                .toString();
    }

    @Override
    public final String getCategory() {
        return "103$";
    }
}
