package com.fennolin.podchat.requestobject;

/**
 * For its caller (ChatPodViewModel.markSeen: Builder().messageId(id).build()):
 * the request that marks a message as seen (ChatCore.seenMessage).
 */
public class RequestSeenMessage extends GeneralRequestObject {
    private final long messageId;

    RequestSeenMessage(Builder builder) {
        super(builder);
        this.messageId = builder.messageId;
    }

    public long getMessageId() {
        return messageId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        private long messageId;

        public Builder messageId(long messageId) {
            this.messageId = messageId;
            return this;
        }

        @Override
        public RequestSeenMessage build() {
            return new RequestSeenMessage(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
