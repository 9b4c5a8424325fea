/*
 * Wraps a single required, non-null deposit number passed as a navigation argument. The
 * constructor is private, so fromBundle is the only way to build one: it checks that the key is
 * present, then that its value is non-null, and throws IllegalArgumentException with a different
 * message for each failure. Equality and hash code depend only on depositNumber.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class DepositNumberArgs implements NavArgs {
    /**
     * Never null, because the constructor checks it and fromBundle refuses a null value.
     */
    final String depositNumber;

    static {
        new Companion((byte) 0);
    }

    private DepositNumberArgs(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.depositNumber = str;
    }

    public static final DepositNumberArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(DepositNumberArgs.class.getClassLoader());
        String str = "depositNumber";
        // A missing key and a key present with a null value are separate failures: the first
        // throws here, the second falls through to the exception after the null check.
        if (!bundle.containsKey(str)) {
            throw new IllegalArgumentException("Required argument \"depositNumber\" is missing and does not have an android:defaultValue");
        }
        str = bundle.getString(str);
        if (str != null) {
            return new DepositNumberArgs(str);
        }
        throw new IllegalArgumentException("Argument \"depositNumber\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositNumberArgs)) {
            return false;
        }
        // Two instances are equal exactly when their deposit number strings are equal, which
        // matches hashCode below.
        if (!Intrinsics.areEqual((Object) this.depositNumber, (Object) ((DepositNumberArgs) obj).depositNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.depositNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "DigitalChequeBookSayadIdListFragmentArgs(depositNumber=" + this.depositNumber + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
