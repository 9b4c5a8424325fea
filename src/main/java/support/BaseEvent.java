package support;

/**
 * An event with an inner event code.
 */
public class BaseEvent {
    protected int innerEventCode;

    public BaseEvent() {
    }

    public final void setInnerEventCode(int innerEventCode) {
        this.innerEventCode = innerEventCode;
    }

    public final int getInnerEventCode() {
        return this.innerEventCode;
    }
}
