/*
 * Navigation argument holder that carries one required, non-null Cheques value under the bundle
 * key bouncedChequeModel. The constructor is private and rejects null, so instances come only from
 * fromBundle. That guarantee lets hashCode call the field directly. The static block builds a
 * Companion once and discards it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.Cheques;

public final class DetailBouncedChequesFragmentArgs implements NavArgs {
    final Cheques bouncedChequeModel;

    static {
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    private DetailBouncedChequesFragmentArgs(Cheques cheques) {
        Intrinsics.checkNotNull(cheques, "");
        this.bouncedChequeModel = cheques;
    }

    /** The cheque to show (DetailBouncedChequesFragment reads it as args.cheques). */
    public final Cheques getCheques() {
        return this.bouncedChequeModel;
    }

    public static final DetailBouncedChequesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNull(bundle, "");
        // The class loader is set before reading so the bundle can rebuild a Parcelable or
        // Serializable Cheques.
        bundle.setClassLoader(DetailBouncedChequesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("bouncedChequeModel")) {
            throw new IllegalArgumentException("Required argument \"bouncedChequeModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Cheques.class) || Serializable.class.isAssignableFrom(Cheques.class)) {
            Cheques cheques = (Cheques) bundle.get("bouncedChequeModel");
            if (cheques != null) {
                return new DetailBouncedChequesFragmentArgs(cheques);
            }
            // A key that is present but holds null fails here, as a separate case from the missing
            // key above.
            throw new IllegalArgumentException("Argument \"bouncedChequeModel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Cheques.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailBouncedChequesFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bouncedChequeModel, ((DetailBouncedChequesFragmentArgs) obj).bouncedChequeModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Cannot throw, because the constructor has already rejected a null cheque.
        return this.bouncedChequeModel.hashCode();
    }

    @Override
    public final String toString() {
        return "DetailBouncedChequesFragmentArgs(bouncedChequeModel=" + this.bouncedChequeModel + ')';
    }
}
