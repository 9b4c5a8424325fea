package o;

/**
 * Base of the '#'-joined command lines that carry a counter: a prefix (getCode), the counter,
 * then what subclasses append. Subclasses override one step of the chain each.
 */
public abstract class BaseCounterState {
    protected int counter;

    public final void setMessageType(int value) {
        this.counter = value;
    }

    public final void setTypeCode(int value) {
        this.counter = value;
    }

    public final void setMaxLength(int value) {
        this.counter = value;
    }

    public final void setFlags(int value) {
        this.counter = value;
    }

    public final void setCounterLength(int value) {
        this.counter = value;
    }

    public final void setCommandCode(int value) {
        this.counter = value;
    }

    public final void setCode(int value) {
        this.counter = value;
    }

    public final void configure(int value) {
        this.counter = value;
    }

    public final void setType(int value) {
        this.counter = value;
    }

    public final void setRequestCode(int value) {
        this.counter = value;
    }

    public final void setPayloadType(int value) {
        this.counter = value;
    }

    public String getCode() {
        return getTag();
    }

    public String getTag() {
        return getCommandCode();
    }

    public String getCommandCode() {
        return getMessageCode();
    }

    public String getMessageCode() {
        return getPrefix();
    }

    public String getPrefix() {
        return getHeader();
    }

    public String getHeader() {
        return kind();
    }

    public String kind() {
        return getCommandId();
    }

    public String getCommandId() {
        return getCategory();
    }

    public String getCategory() {
        return "";
    }

    protected String serialize() {
        return buildMessage();
    }

    protected String buildMessage() {
        return buildBody();
    }

    protected String buildBody() {
        return getData();
    }

    protected String getData() {
        return buildPayload();
    }

    protected String buildPayload() {
        return getBody();
    }

    protected String getBody() {
        return buildRecord();
    }

    protected String buildRecord() {
        return getMessageBody();
    }

    protected String getMessageBody() {
        return String.valueOf(this.counter);
    }

    protected String formatValue() {
        return getSuffix();
    }

    /** What follows the body (OtpSuffixKey: "1$"); "" by default. */
    public String getSuffix() {
        return "";
    }

    protected String getLabel() {
        return "";
    }

    protected String describe() {
        return "";
    }

    protected String getSeparator() {
        return "";
    }

    protected boolean isRequired() {
        return false;
    }

    /** Whether the line goes out on the secured path; the lines sent in the clear (Code63Request, Command62Request ...) say false. */
    public boolean isFlagged() {
        return isSecured();
    }

    public boolean isSecured() {
        return true;
    }

    public final String encode() {
        return getCode() + serialize() + formatValue() + getLabel() + describe() + getSeparator();
    }

    @Override
    public String toString() {
        return encode();
    }
}
