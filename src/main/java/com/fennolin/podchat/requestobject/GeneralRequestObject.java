package com.fennolin.podchat.requestobject;

/**
 * Base of the chat client's request objects; each request is made by its own Builder.
 */
public abstract class GeneralRequestObject {

    protected GeneralRequestObject() {
    }

    protected GeneralRequestObject(Builder<?> builder) {
    }

    /**
     * Base of the request builders; self() lets the shared setters return the concrete builder.
     */
    public abstract static class Builder<T extends Builder<T>> {
        public abstract GeneralRequestObject build();

        protected abstract T self();
    }
}
