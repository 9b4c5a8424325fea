/*
 * Holds a navigation action that carries a digital certificate inquiry response, plus one shared
 * Marker instance. The action reports a fixed resource id and packs the response into a Bundle
 * under the key "response". Its equality, hashing and text depend only on that response.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;

public final class TweenSpec {

    /**
     * The single shared Marker is built through the byte constructor, which ignores its argument.
     */
    public final static Marker INSTANCE = new Marker((byte) 0);


    public static final class ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment implements NavDirections {

        private final int actionId;

        private final DigitalCertificateInquiryResponseModel response;

        public ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment(DigitalCertificateInquiryResponseModel response) {
            this.response = response;
            // Every instance gets the same id, and equals and hashCode ignore it.
            this.actionId = mob.banking.android.R.id.action_myDigitalCertificateFragment_to_addDigitalCertificateFragment;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            Bundle result = new Bundle();
            // The branch is chosen by testing the declared class, not the instance, so a null
            // response still passes the cast and is stored as null. Parcelable is tested first, so
            // a class that implements both interfaces is stored as Parcelable. If the class
            // implements neither, every call throws.
            if (Parcelable.class.isAssignableFrom(DigitalCertificateInquiryResponseModel.class)) {
                result.putParcelable("response", (Parcelable) this.response);
            } else if (Serializable.class.isAssignableFrom(DigitalCertificateInquiryResponseModel.class)) {
                result.putSerializable("response", (Serializable) (Object) this.response);
            } else {
                StringBuilder message = new StringBuilder();
                throw new UnsupportedOperationException(message.append(DigitalCertificateInquiryResponseModel.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }

            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment)) {
                return false;
            } else {
                ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment action = (ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment) other;
                // Intrinsics.areEqual handles null, so two actions that both hold a null response
                // compare equal.
                return !Intrinsics.areEqual(this.response, action.response) ? false : true;
            }
        }

        @Override
        public final int hashCode() {
            DigitalCertificateInquiryResponseModel response = this.response;
            // A null response hashes to 0, which agrees with equals for null responses.
            return response != null ? response.hashCode() : 0;
        }

        @Override
        public final String toString() {
            return "ActionMyDigitalCertificateFragmentToAddDigitalCertificateFragment(response=" + this.response + ')';
        }
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
