/*
 * Request with command code 9 that builds "#tag#name#value#extra" with no inherited prefix and no
 * trailing '#'; e.g. tag t, name n, value v and extra x give "#t#n#v#x".
 */
package o;

public final class TagNameValueRequest extends BaseCounterState {
    public String extra;

    public String name;

    public String tag;

    public String value;

    public TagNameValueRequest() {
        setCommandCode(9);
    }

    @Override
    protected final String buildMessage() {
        return new StringBuilder().append("#").append(this.tag).append("#").append(this.name).append("#").append(this.value).append("#").append(this.extra).toString();
    }
}
