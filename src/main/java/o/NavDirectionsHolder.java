/*
 * Navigation directions for the action to_registerPromissoryResultStatusFragment, carrying one
 * PromissoryFinalizeResponseModel under the argument key "response". The Holder instance has no
 * state or methods of its own.
 */
package o;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import mob.banking.android.R;
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;

public final class NavDirectionsHolder {

    public static final Holder INSTANCE = new Holder((byte) 0);

    public static final class Holder {
        private Holder() {}

        /**
         * The byte value is ignored; this constructor only calls the private one.
         */
        public Holder(byte b) {
            this();
        }
    }

    static final class ToRegisterPromissoryResultStatusFragment implements NavDirections {

        private final PromissoryFinalizeResponseModel response;
        private final int actionId;

        public ToRegisterPromissoryResultStatusFragment(PromissoryFinalizeResponseModel response) {
            this.response = response;
            this.actionId = R.id.to_registerPromissoryResultStatusFragment;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch depends on which interface the model class implements, not on the
            // instance, so a null response is still put under "response" as a null value.
            if (Parcelable.class.isAssignableFrom(PromissoryFinalizeResponseModel.class)) {
                bundle.putParcelable("response", (Parcelable) this.response);
            } else if (Serializable.class.isAssignableFrom(PromissoryFinalizeResponseModel.class)) {
                bundle.putSerializable("response", (Serializable) (Object) this.response);
            } else {
                // Reached only if the model class implements neither interface; every getArguments
                // call then fails.
                throw new UnsupportedOperationException(PromissoryFinalizeResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ToRegisterPromissoryResultStatusFragment)) return false;
            ToRegisterPromissoryResultStatusFragment that = (ToRegisterPromissoryResultStatusFragment) obj;
            // Only the response is compared, because the constructor always sets actionId to the
            // same action.
            return Intrinsics.areEqual(this.response, that.response);
        }

        @Override
        public int hashCode() {
            // A null response hashes to 0, matching Intrinsics.areEqual treating two nulls as
            // equal.
            return response == null ? 0 : response.hashCode();
        }

        @Override
        public String toString() {
            return "ToRegisterPromissoryResultStatusFragment(response=" + response + ")";
        }
    }
}
