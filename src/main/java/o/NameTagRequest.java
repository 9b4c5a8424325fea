/*
 * Request with command code 20 whose message is the inherited prefix plus "#name#tag#", e.g.
 * "#a#b#" for name a and tag b.
 */
package o;

public final class NameTagRequest extends StringTagPrefix {
    public String name;

    public String tag;

    public NameTagRequest() {
        setCommandCode(20);
    }

    @Override
    protected final String buildMessage() {
        return new StringBuilder().append(super.buildMessage()).append("#").append(this.name).append("#").append(this.tag).append("#").toString();
    }
}
