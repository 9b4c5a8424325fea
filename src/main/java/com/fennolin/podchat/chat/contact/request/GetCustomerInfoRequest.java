/*
 * Carries the list of contact ids whose customer info is requested, built through the nested
 * Builder.
 */
package com.fennolin.podchat.chat.contact.request;

import com.fennolin.podchat.requestobject.GeneralRequestObject;

import java.util.List;

public class GetCustomerInfoRequest extends GeneralRequestObject {

    private final List<Long> contactIds;

    /**
     * Package-private, so outside code gets instances only through Builder.build; super(builder)
     * also hands the builder to GeneralRequestObject.
     */
    GetCustomerInfoRequest(Builder builder) {
        super(builder);
        this.contactIds = builder.contactIds;
    }

    public List<Long> getContactIds() {
        return contactIds;
    }

    public static class Builder extends GeneralRequestObject.Builder<Builder> {

        private List<Long> contactIds;

        /**
         * The list is stored as given, with no copy or check, so a null or empty list passes
         * through unchanged.
         */
        public Builder(List<Long> contactIds) {
            this.contactIds = contactIds;
        }

        @Override
        public GetCustomerInfoRequest build() {
            return new GetCustomerInfoRequest(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
