/*
 * Request with command code 39 whose message is the inherited prefix plus "##tag#content", e.g.
 * "##t#c" for tag t and content c.
 */
package o;

public class TaggedContentRequest extends StringTagPrefix {
    public String tag;

    public String content;

    public TaggedContentRequest() {
        setCommandCode(39);
    }

    @Override
    protected String buildMessage() {
        return new StringBuilder().append(super.buildMessage()).append("##").append(this.tag).append("#").append(this.content).toString();
    }
}
