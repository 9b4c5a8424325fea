/*
 * Describes a navigation action that carries a promissory finalize response to the
 * register-promissory-result-status destination. The nested NavDirections type keeps the response
 * and the resource action id set at construction; unlike the request-carrying direction, the
 * response is not null-checked and may be null. getArguments builds a new Bundle with the response
 * under the key "response", stored as Parcelable or Serializable depending on what the model class
 * implements. Equality and hashing look only at the response, and the Companion holds no state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;

public final class PromissoryPaymentNavigation {
    public static final CompanionObject Companion = new CompanionObject((byte) 0);

    static final class ActionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment implements NavDirections {
        private final int actionId;

        private final PromissoryFinalizeResponseModel response;

        public ActionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment(PromissoryFinalizeResponseModel finalizeResponse) {
            // No null check is made, so null is a valid response and hashCode and equals must
            // handle it.
            response = finalizeResponse;
            actionId = mob.banking.android.R.id.action_registerPromissoryPaymentFragment_to_registerPromissoryResultStatusFragment;
        }

        public final int getActionId() {
            return actionId;
        }

        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The branch depends only on the model class, so it is the same for every call; a null
            // response is simply stored as a null value under the key.
            if (Parcelable.class.isAssignableFrom(PromissoryFinalizeResponseModel.class)) {
                bundle.putParcelable("response", (Parcelable) response);
            } else if (Serializable.class.isAssignableFrom(PromissoryFinalizeResponseModel.class)) {
                bundle.putSerializable("response", (Serializable) (Object) response);
            } else {
                // Reached only if the model class implements neither Parcelable nor Serializable,
                // making every getArguments call throw.
                throw new UnsupportedOperationException(PromissoryFinalizeResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment)) {
                return false;
            }
            ActionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment actionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment = (ActionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment) obj;
            // Intrinsics.areEqual treats two null responses as equal, matching hashCode returning
            // 0 for both.
            return Intrinsics.areEqual(response, actionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment.response);
        }

        public final int hashCode() {
            PromissoryFinalizeResponseModel finalizeResponse = response;
            // A null response hashes to 0 rather than throwing, keeping hashCode consistent with
            // equals for null responses.
            return finalizeResponse == null ? 0 : finalizeResponse.hashCode();
        }

        public final String toString() {
            return "ActionRegisterPromissoryPaymentFragmentToRegisterPromissoryResultStatusFragment(response=" + response + ')';
        }
    }

    public static final class CompanionObject {
        private CompanionObject() {
        }

        public CompanionObject(byte b) {
            this();
        }
    }

}
