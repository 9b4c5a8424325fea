/*
 * Tag record of type 63 that emits "105$" and a body of first and second, each preceded by "#".
 */
package o;

public final class TagPair extends StringTagPrefix {
    public String first;
    public String second;

    public TagPair() {
        setType(63);
    }

    @Override
    protected final String getBody() {
        return "#" + this.first + "#" + this.second;
    }

    @Override
    public final String getTag() {
        return "105$";
    }
}
