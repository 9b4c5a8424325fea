/*
 * Builds a '#'-separated key body from six string parts with a fixed version and revision, and
 * reports code 63 and the prefix "41$".
 */
package support;

public final class EncodedPayloadKey extends EncodedPayloadBuilder {
    private int   version  = 1;
    private int   revision = 1;
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;

    public EncodedPayloadKey() {
        // The code is set once here; no other member of this class changes it.
        setCode(63);
    }

    // Joins the parts, each preceded by '#'
    @Override
    protected final String buildBody() {
        final StringBuilder sb = new StringBuilder("#");
        sb.append(part1);
        sb.append('#');
        sb.append(part2);
        sb.append('#');
        sb.append(part3);
        sb.append('#');
        // version and revision sit between part3 and part4, so parts a to f give
        // "#a#b#c#1#1#d#e#f". A null part appends the text "null".
        sb.append(version);
        sb.append('#');
        sb.append(revision);
        sb.append('#');
        sb.append(part4);
        sb.append('#');
        sb.append(part5);
        sb.append('#');
        sb.append(part6);
        return sb.toString();
    }

    @Override
    public final String getPrefix() {
        return "41$";
    }
}
