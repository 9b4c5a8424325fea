package o;

/**
 * Base of the '#'-joined request lines: a prefix (getCode), the type code with the hourly
 * chart field, then what subclasses append. Subclasses override one step of the chain each.
 */
public abstract class StringTagPrefix {
    protected int typeCode;
    public String hourlyChartData = "";

    public final void setTypeCode(int code) {
        this.typeCode = code;
    }

    public final void setType(int code) {
        setTypeCode(code);
    }

    public final void setTagType(int code) {
        setTypeCode(code);
    }

    public final void setMessageType(int code) {
        setTypeCode(code);
    }

    public final void setCommandCode(int code) {
        setTypeCode(code);
    }

    public final int getTypeCode() {
        return this.typeCode;
    }

    public String getCode() {
        return getTag();
    }

    public String getTag() {
        return headerPrefix();
    }

    public String headerPrefix() {
        return "";
    }

    protected String toMessage() {
        return buildMessage();
    }

    protected String buildMessage() {
        return buildTag();
    }

    protected String buildTag() {
        return asBinder();
    }

    protected String asBinder() {
        return buildBody();
    }

    protected String buildBody() {
        return tail();
    }

    protected String tail() {
        return this.typeCode + "#" + this.hourlyChartData;
    }

    protected String formatTag() {
        return "";
    }

    protected String getBody() {
        return "";
    }

    public final String encode() {
        return getCode() + toMessage() + formatTag() + getBody();
    }

    @Override
    public String toString() {
        return encode();
    }
}
