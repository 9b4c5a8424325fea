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
        return getMessageBody();
    }

    protected String getMessageBody() {
        return String.valueOf(this.counter);
    }

    protected String formatValue() {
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

    public final String encode() {
        return getCode() + serialize() + formatValue() + getLabel() + describe() + getSeparator();
    }

    @Override
    public String toString() {
        return encode();
    }
}
