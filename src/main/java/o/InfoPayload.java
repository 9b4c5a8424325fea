/*
 * Encoded request of message type 42. Its body is the prefix followed by '$'-separated fields,
 * with 'a3' or dayLabels in the third slot and the client identifier between region and status.
 * Both header and argument parts are empty.
 */
package o;

public final class InfoPayload extends EncodedPayloadBuilder {
    public String name;
    public String title;
    public String type;
    public String code;
    public String level;
    public String region;
    public String status;
    public String extra;

    public InfoPayload() {
        setMessageType(42);
    }

    @Override
    protected final String buildBody() {
        StringBuilder sb = new StringBuilder();
        sb.append(messagePrefix);
        sb.append("$");
        sb.append(this.name);
        sb.append("$");
        // SessionState.useA3Code is read at each build and chooses between the literal 'a3' and
        // dayLabels.
        sb.append(SessionState.useA3Code ? "a3" : dayLabels);
        sb.append("$");
        sb.append(this.title);
        sb.append("$");
        sb.append(this.type);
        sb.append("$");
        sb.append(this.code);
        sb.append("$");
        sb.append(this.level);
        sb.append("$");
        sb.append(this.region);
        sb.append("$");
        sb.append(ClientInfo.getIdentifier());
        sb.append("$");
        sb.append(this.status);
        sb.append("$");
        sb.append(this.extra);
        // The body also ends in '$', and any null field appears as 'null'.
        sb.append("$");
        return sb.toString();
    }

    @Override
    public final String getHeaderPart() {
        return "";
    }

    @Override
    public final String getArgumentPart() {
        return "";
    }
}
