/*
 * Message of type 34 that appends title, level, code and text to the parent's message, each after
 * a '#', with null text written as "null".
 */
package o;

public final class StatusIndication extends StringTagPrefix {
    public String title;
    public int level;
    public int code;
    public String text;

    public StatusIndication() {
        setMessageType(34);
    }

    @Override
    protected final String toMessage() {
        StringBuilder sb = new StringBuilder().append(super.toMessage());
        sb.append("#");
        sb.append(title);
        sb.append("#");
        sb.append(level);
        sb.append("#");
        sb.append(code);
        sb.append("#");
        sb.append(text);
        return sb.toString();
    }
}
