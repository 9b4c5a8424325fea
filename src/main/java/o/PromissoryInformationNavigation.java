/*
 * Describes a navigation action that carries a promissory request entity to the
 * register-promissory-information destination. The nested NavDirections type stores the request
 * and the resource action id fixed at construction. getArguments packs the request into a new
 * Bundle under the key "promissoryRequest", choosing Parcelable or Serializable storage by
 * checking the entity class at run time. Equality and hashing depend only on the request, so two
 * directions with equal requests compare equal. The Companion holds no state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.PromissoryRequestInputEntity;

public final class PromissoryInformationNavigation {
    public static final CompanionObject Companion = new CompanionObject((byte) 0);

    static final class ToRegisterPromissoryInformationFragment implements NavDirections {
        private final int actionId;

        private final PromissoryRequestInputEntity promissoryRequest;

        public ToRegisterPromissoryInformationFragment(PromissoryRequestInputEntity finalizeRequest) {
            // A null request fails here, which is why hashCode can call promissoryRequest.hashCode
            // without its own null check.
            Intrinsics.checkNotNullParameter(finalizeRequest, "");
            promissoryRequest = finalizeRequest;
            actionId = mob.banking.android.R.id.to_registerPromissoryInformationFragment;
        }

        public final int getActionId() {
            return actionId;
        }

        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The check is on the class, not the instance, so every call takes the same branch;
            // Parcelable is tried first, so a class implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable.class.isAssignableFrom(PromissoryRequestInputEntity.class)) {
                PromissoryRequestInputEntity promissoryRequestInputEntity = promissoryRequest;
                Intrinsics.checkNotNull(promissoryRequestInputEntity);
                bundle.putParcelable("promissoryRequest", (Parcelable) promissoryRequestInputEntity);
            } else if (Serializable.class.isAssignableFrom(PromissoryRequestInputEntity.class)) {
                PromissoryRequestInputEntity promissoryRequestInputEntity2 = promissoryRequest;
                Intrinsics.checkNotNull(promissoryRequestInputEntity2);
                bundle.putSerializable("promissoryRequest", (Serializable) (Object) promissoryRequestInputEntity2);
            } else {
                // Reached only when the entity class implements neither interface, in which case
                // every call to getArguments throws.
                throw new UnsupportedOperationException(PromissoryRequestInputEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test also rejects null, so equals never dereferences a null argument.
            if (!(obj instanceof ToRegisterPromissoryInformationFragment)) {
                return false;
            }
            ToRegisterPromissoryInformationFragment toRegisterPromissoryInformationFragment = (ToRegisterPromissoryInformationFragment) obj;
            return Intrinsics.areEqual(promissoryRequest, toRegisterPromissoryInformationFragment.promissoryRequest);
        }

        public final int hashCode() {
            return promissoryRequest.hashCode();
        }

        public final String toString() {
            return "ToRegisterPromissoryInformationFragment(promissoryRequest=" + promissoryRequest + ')';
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
