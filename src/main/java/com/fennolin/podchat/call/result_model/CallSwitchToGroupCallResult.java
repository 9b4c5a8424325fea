/*
 * Holds the call id, thread id and group flag for a call switched to a group call. The constructor
 * fills all three, and each setter overwrites one value and returns the same object so updates can
 * be chained.
 */
package com.fennolin.podchat.call.result_model;

public class CallSwitchToGroupCallResult {
    private long callId;
    private long threadId;
    private boolean group;

    public CallSwitchToGroupCallResult(long callId, long threadId, boolean group) {
        this.callId = callId;
        this.threadId = threadId;
        this.group = group;
    }

    public CallSwitchToGroupCallResult setThreadId(long threadId) {
        this.threadId = threadId;
        return this;
    }

    public CallSwitchToGroupCallResult setGroup(boolean group) {
        this.group = group;
        return this;
    }

    public CallSwitchToGroupCallResult setCallId(long callId) {
        this.callId = callId;
        return this;
    }

    public boolean isGroup() {
        return group;
    }

    public long getThreadId() {
        return threadId;
    }

    public long getCallId() {
        return callId;
    }
}
