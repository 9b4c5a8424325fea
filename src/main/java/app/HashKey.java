/*
 * Counter-state message with type 11, because (int)(22.0f * 0.5f) evaluates to 11, and a payload
 * of just "#".
 */
package app;

import o.BaseCounterState;

public final class HashKey extends BaseCounterState {
    public HashKey() {
        setMessageType((int) (22.0f * 0.5f));
    }

    @Override
    protected final String buildPayload() {
        return "#";
    }
}
