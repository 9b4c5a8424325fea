package com.fennolin.podchat.requestobject;

/**
 * For its caller (ChatPodViewModel.fetchThreads: RequestThread.Builder().build()):
 * the request for the list of the chat's threads (ChatCore.getThreads), with no filter.
 */
public class RequestThread extends GeneralRequestObject {

    RequestThread(Builder builder) {
        super(builder);
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        @Override
        public RequestThread build() {
            return new RequestThread(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
