/*
 * Key request of message type 14 whose body is the four string fields, each preceded by '#'.
 */
package o;

public class GenericBorderKey extends KeyRequest {
    public String first;
    public String fourth;
    public String second;
    public String third;

    public GenericBorderKey() {
        setMessageType(14);
    }

    @Override
    protected String buildBody() {
        // Null fields appear as 'null', e.g. '#a#b#null#d'.
        return "#" + this.first + "#" + this.second + "#" + this.third + "#" + this.fourth;
    }
}
