/*
 * Carries one required navigation argument, a PromissoryRequestInputEntity, and rebuilds it from a
 * Bundle. fromBundle checks in order that the key exists, that the entity type is Parcelable or
 * Serializable, and that the stored value is non-null. Equality, hash code and string form all
 * come from that one entity.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.PromissoryRequestInputEntity;

public final class RegisterPromissoryDetailsInformationFragmentArgs implements NavArgs {
    private RegisterPromissoryDetailsInformationFragmentArgs(PromissoryRequestInputEntity promissoryRequestInputEntity) {
        Intrinsics.checkNotNullParameter(promissoryRequestInputEntity, "");
        this.promissoryRequest = promissoryRequestInputEntity;
    }

    public static final RegisterPromissoryDetailsInformationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // The bundle uses this class loader when it unmarshals the app's entity class on the read
        // below.
        bundle.setClassLoader(RegisterPromissoryDetailsInformationFragmentArgs.class.getClassLoader());
        if ((!bundle.containsKey("promissoryRequest"))) {
            throw new IllegalArgumentException("Required argument \"promissoryRequest\" is missing and does not have an android:defaultValue");
        }
        // This check is on the class, not on the stored value, so it passes or fails the same way
        // for every bundle.
        if ((!Parcelable.class.isAssignableFrom(PromissoryRequestInputEntity.class)) && (!Serializable.class.isAssignableFrom(PromissoryRequestInputEntity.class))) {
            throw new UnsupportedOperationException(PromissoryRequestInputEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key can be present and still map to null, which the next check rejects. A value of
        // another type makes this cast throw ClassCastException.
        PromissoryRequestInputEntity promissoryRequestInputEntity = (PromissoryRequestInputEntity) bundle.get("promissoryRequest");
        if (promissoryRequestInputEntity == null) {
            throw new IllegalArgumentException("Argument \"promissoryRequest\" is marked as non-null but was passed a null value.");
        }
        return new RegisterPromissoryDetailsInformationFragmentArgs(promissoryRequestInputEntity);
    }

    final PromissoryRequestInputEntity promissoryRequest;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterPromissoryDetailsInformationFragmentArgs)) {
            return false;
        }
        RegisterPromissoryDetailsInformationFragmentArgs args = (RegisterPromissoryDetailsInformationFragmentArgs) other;
        if (!Intrinsics.areEqual(promissoryRequest, args.promissoryRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is never null, because the only constructor rejects a null entity.
        return promissoryRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "RegisterPromissoryDetailsInformationFragmentArgs(promissoryRequest=" + promissoryRequest + ')';
    }

    public static final class ArgsMarker {
        private ArgsMarker() {
        }

        public ArgsMarker(byte b) {
            this();
        }
    }

    static {
        new ArgsMarker((byte) 0);
    }
}
