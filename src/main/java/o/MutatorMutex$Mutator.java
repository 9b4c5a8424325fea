/*
 * Navigation argument holder for one DepositCloseResponseModel stored under the key
 * "depositCloseModel". fromBundle is its only factory. It sets the bundle's class loader, requires
 * the key, checks that the model class can live in a bundle, then casts the stored value. Equality
 * and hashing depend only on that model, which may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.DepositCloseResponseModel;

public final class MutatorMutex$Mutator implements NavArgs {
    final DepositCloseResponseModel depositCloseModel;

    static {
        new Companion((byte) 0);
    }

    private MutatorMutex$Mutator(DepositCloseResponseModel depositCloseResponseModel) {
        this.depositCloseModel = depositCloseResponseModel;
    }

    public static final MutatorMutex$Mutator fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // Setting the class loader lets the bundle unmarshal the app's own Parcelable or
        // Serializable classes when the value is read.
        bundle.setClassLoader(MutatorMutex$Mutator.class.getClassLoader());
        if (bundle.containsKey("depositCloseModel")) {
            // The check is on the class, not the value, so a key present with a null value still
            // passes and yields args holding null.
            if (Parcelable.class.isAssignableFrom(DepositCloseResponseModel.class) || Serializable.class.isAssignableFrom(DepositCloseResponseModel.class)) {
                DepositCloseResponseModel depositCloseResponseModel = (DepositCloseResponseModel) bundle.get("depositCloseModel");
                return new MutatorMutex$Mutator(depositCloseResponseModel);
            }
            throw new UnsupportedOperationException(DepositCloseResponseModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing key is always an error because this argument has no default value.
        throw new IllegalArgumentException("Required argument \"depositCloseModel\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutatorMutex$Mutator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.depositCloseModel, ((MutatorMutex$Mutator) obj).depositCloseModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DepositCloseResponseModel depositCloseResponseModel = this.depositCloseModel;
        // Null hashes to 0, consistent with equals treating two null models as equal.
        if (depositCloseResponseModel == null) {
            return 0;
        }
        return depositCloseResponseModel.hashCode();
    }

    @Override
    public final String toString() {
        return "CloseDepositRequestDetailFragmentArgs(depositCloseModel=" + this.depositCloseModel + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
