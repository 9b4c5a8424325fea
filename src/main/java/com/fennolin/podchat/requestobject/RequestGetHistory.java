package com.fennolin.podchat.requestobject;

/**
 * For its caller (support.ChatHistoryFragment: Builder(threadId).setMessageType(1)
 * .count(50).offset(n).build()): the request for one page of a thread's messages (ChatCore.getHistory):
 * the thread, the type of messages, how many and from which offset.
 */
public class RequestGetHistory extends GeneralRequestObject {
    private final long threadId;
    private final int messageType;
    private final long count;
    private final long offset;

    RequestGetHistory(Builder builder) {
        super(builder);
        this.threadId = builder.threadId;
        this.messageType = builder.messageType;
        this.count = builder.count;
        this.offset = builder.offset;
    }

    public long getThreadId() {
        return threadId;
    }

    public int getMessageType() {
        return messageType;
    }

    public long getCount() {
        return count;
    }

    public long getOffset() {
        return offset;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private final long threadId;
        private int messageType;
        private long count = 50L;
        private long offset;

        public Builder(long threadId) {
            this.threadId = threadId;
        }

        public Builder setMessageType(int messageType) {
            this.messageType = messageType;
            return this;
        }

        public Builder count(long count) {
            this.count = count;
            return this;
        }

        public Builder offset(long offset) {
            this.offset = offset;
            return this;
        }

        @Override
        public RequestGetHistory build() {
            return new RequestGetHistory(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
