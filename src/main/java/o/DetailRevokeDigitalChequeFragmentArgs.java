/*
 * Holds the one required navigation argument of a detail screen, a cheque search response, and
 * rebuilds it from a Bundle. fromBundle checks the key, then the argument type, then that the
 * value is non-null. Each failed check throws its own exception, and only when all three pass does
 * it call the private constructor. Equality, hash and text form all come from that single field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

public final class DetailRevokeDigitalChequeFragmentArgs implements NavArgs {

    static {
        // Creates a Companion when the class loads, and the instance is not kept anywhere.
        new Companion((byte) 0);
    }

    public static final DetailRevokeDigitalChequeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // The class loader is set before reading so that the response object can be unmarshalled
        // with this class's loader.
        bundle.setClassLoader(DetailRevokeDigitalChequeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("searchResponse")) {
            // Both checks look at a fixed class, so z has the same value on every call.
            boolean z = Parcelable.class.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse.class) || Serializable.class.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse.class);
            Class<AdvancedDigitalChequeSearchNetworkResponse> cls = AdvancedDigitalChequeSearchNetworkResponse.class;
            if (z) {
                // A value of another type stored under this key would fail this cast with a
                // ClassCastException.
                AdvancedDigitalChequeSearchNetworkResponse advancedDigitalChequeSearchNetworkResponse = (AdvancedDigitalChequeSearchNetworkResponse) bundle.get("searchResponse");
                if (advancedDigitalChequeSearchNetworkResponse != null) {
                    return new DetailRevokeDigitalChequeFragmentArgs(advancedDigitalChequeSearchNetworkResponse);
                }
                throw new IllegalArgumentException("Argument \"searchResponse\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(cls.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reached when the key is absent. A key that is present but holds null instead ends at the
        // null check above.
        throw new IllegalArgumentException("Required argument \"searchResponse\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailRevokeDigitalChequeFragmentArgs)) {
            return false;
        }
        // Two argument objects are equal when their responses are equal, even if they are
        // different instances.
        if (Intrinsics.areEqual(this.searchResponse, ((DetailRevokeDigitalChequeFragmentArgs) obj).searchResponse)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Needs no null check because the constructor rejects a null response.
        return this.searchResponse.hashCode();
    }

    public final String toString() {
        return "DetailRevokeDigitalChequeFragmentArgs(searchResponse=" + this.searchResponse + ')';
    }

    final AdvancedDigitalChequeSearchNetworkResponse searchResponse;

    /** The search answer whose first cheque the details show. */
    public final AdvancedDigitalChequeSearchNetworkResponse getSearchResponse() {
        return this.searchResponse;
    }

    /**
     * Private, and within this class only fromBundle calls it, so every instance has passed the
     * bundle checks.
     */
    private DetailRevokeDigitalChequeFragmentArgs(AdvancedDigitalChequeSearchNetworkResponse advancedDigitalChequeSearchNetworkResponse) {
        Intrinsics.checkNotNullParameter(advancedDigitalChequeSearchNetworkResponse, "");
        this.searchResponse = advancedDigitalChequeSearchNetworkResponse;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
