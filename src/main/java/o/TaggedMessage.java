/*
 * Appends '#' and the tag to the parent's key string. The override is final.
 */
package o;

public class TaggedMessage extends StringTagPrefix {
    public String tag;

    @Override
    protected final String asBinder() {
        return super.asBinder() + "#" + this.tag;
    }
}
