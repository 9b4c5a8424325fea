/*
 * Carries sticker strings and a call id for sending stickers during a call, built through the
 * nested Builder. The builder collects stickers through its constructors and add, and build passes
 * the builder itself to the request constructor, which reads its two fields.
 */
package com.fennolin.podchat.call.request_model;

import com.fennolin.podchat.requestobject.GeneralRequestObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendCallStickerRequest extends GeneralRequestObject {

    private final List<String> stickers;
    private final long callId;

    public SendCallStickerRequest(Builder builder) {
        this.stickers = builder.stickers;
        this.callId = builder.callId;
    }

    public List<String> getStickers() {
        return stickers;
    }

    public long getCallId() {
        return callId;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {
        List<String> stickers;
        long callId;

        /**
         * callId is unboxed into a long, so passing null throws NullPointerException.
         */
        public Builder(Long callId) {
            this.stickers = new ArrayList<>();
            this.callId = callId;
        }

        /**
         * Arrays.asList gives a fixed-size list, so wrapping it in a new ArrayList is what lets
         * add append later.
         */
        public Builder(Long callId, String... stickers) {
            this.stickers = new ArrayList<>(Arrays.asList(stickers));
            this.callId = callId;
        }

        /**
         * Appends in the given order and keeps duplicates; returns the builder so calls chain.
         */
        public Builder add(String... stickers) {
            this.stickers.addAll(Arrays.asList(stickers));
            return this;
        }

        @Override
        public SendCallStickerRequest build() {
            // The request takes the builder's list object itself, so stickers added after build
            // also appear in that request.
            return new SendCallStickerRequest(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
