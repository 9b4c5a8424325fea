/*
 * Message of type 33 that adds '#' and summary to its parent's tail; a null summary adds "null".
 */
package o;

public final class SummaryItem extends LongTagSuffix {
    public String summary;

    public SummaryItem() {
        super();
        this.setType(33);
    }

    @Override
    protected final String tail() {
        return super.tail() + "#" + this.summary;
    }
}
