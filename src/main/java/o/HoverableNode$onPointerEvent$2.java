/*
 * Outgoing message of type 63 with command code "88$", whose body is seven fields, each preceded
 * by '#'.
 */
package o;

public final class HoverableNode$onPointerEvent$2 extends BaseCounterState {
    public long timestamp;
    public String extra;
    public int iconFlags;
    public String name;
    public String kind;
    public String status;
    public int index;

    public HoverableNode$onPointerEvent$2() {
        super();
        this.setMessageType(63);
    }

    @Override
    public final String getCommandCode() {
        return "88$";
    }

    @Override
    protected final String buildBody() {
        String nameText = this.name;
        String extraText = this.extra;
        String statusText = this.status;
        // The order is name, extra, status, iconFlags, timestamp, index, kind. For example, name
        // "a" with every other field null or 0 gives "#a#null#null#0#0#0#null".
        return "#" + nameText + "#" + extraText + "#" + statusText + "#" + this.iconFlags + "#" + this.timestamp + "#" + this.index + "#" + this.kind;
    }
}
