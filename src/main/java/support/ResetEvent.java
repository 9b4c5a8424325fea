/*
 * An event whose constructor fixes its inner event code to 26.
 */
package support;

public final class ResetEvent extends BaseEvent {
    public ResetEvent() {
        super();
        setInnerEventCode(26);
    }
}
