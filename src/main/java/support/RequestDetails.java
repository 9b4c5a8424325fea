/*
 * Request message with type 63 and command code "89$". Its payload is the base payload followed by
 * nine fields, each preceded by "#". The fields are name, code, value, label,
 * RequestContext.currentValue(), detail, extra, source, and finally "1" or "0" for enabled.
 */
package support;

public final class RequestDetails extends EncodedPayloadBuilder {
    public boolean enabled;
    public String detail;
    public String extra;
    public String value;
    public String source;
    public String code;
    public String name;
    public String label;

    @Override
    protected final boolean isDetailed() {
        return true;
    }

    public RequestDetails() {
        // The message type is set once here, at construction.
        setMessageType(63);
    }

    @Override
    protected final String buildPayload() {
        String str;
        // A null field is appended as the text "null" by StringBuilder, so every field keeps its
        // position.
        StringBuilder sb = new StringBuilder();
        sb.append(super.buildPayload());
        sb.append("#");
        sb.append(this.name);
        sb.append("#");
        sb.append(this.code);
        sb.append("#");
        sb.append(this.value);
        sb.append("#");
        sb.append(this.label);
        sb.append("#");
        sb.append(RequestContext.currentValue());
        sb.append("#");
        sb.append(this.detail);
        sb.append("#");
        sb.append(this.extra);
        sb.append("#");
        sb.append(this.source);
        sb.append("#");
        // For example, when enabled is false the payload ends with "#0".
        if (this.enabled) {
            str = "1";
        } else {
            str = "0";
        }
        sb.append(str);
        return sb.toString();
    }

    @Override
    public final String getCommandCode() {
        return "89$";
    }
}
