/*
 * Type-63 message that overrides the command id to "34$" and the suffix to "1$", and reports
 * isFlagged as false. It keeps the payload of BaseCounterState.
 */
package app;

import o.BaseCounterState;

public final class OtpSuffixKey extends BaseCounterState {
    public OtpSuffixKey() {
        setMessageType(63);
    }

    @Override
    public final String getCommandId() {
        return "34$";
    }

    @Override
    public final String getSuffix() {
        return "1$";
    }

    @Override
    public final boolean isFlagged() {
        return false;
    }
}
