/*
 * A delimited message of type 53 whose fields serialize as "#first#second#third#fourth", in that
 * order rather than declaration order; a null field is written as the text "null".
 */
package o;

public final class CompositeKey extends DelimitedMessage {
    public String fourth;
    public String second;
    public String third;
    public String first;

    public CompositeKey() {
        setMessageType(53);
    }

    @Override
    protected final String serializeFields() {
        StringBuilder sb = new StringBuilder();
        sb.append("#");
        sb.append(this.first);
        sb.append("#");
        sb.append(this.second);
        sb.append("#");
        sb.append(this.third);
        sb.append("#");
        sb.append(this.fourth);
        return sb.toString();
    }
}
