/*
 * Carries a single navigation argument, a LoansInquiryModel stored under the key "response".
 * fromBundle reads it from a Bundle, and equals, hashCode and toString all depend on that one
 * value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.LoansInquiryModel;

public final class SamatLoanInquiryDetailsFragmentArgs implements NavArgs {
    final LoansInquiryModel response;

    static {
        // Creates a Marker when the class loads and keeps no reference to it.
        new Marker((byte) 0);
    }

    private SamatLoanInquiryDetailsFragmentArgs(LoansInquiryModel loansInquiryModel) {
        this.response = loansInquiryModel;
    }

    public static final SamatLoanInquiryDetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // The class loader is set first so the bundle can unmarshal the model class when the value
        // is read.
        bundle.setClassLoader(SamatLoanInquiryDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("response")) {
            throw new IllegalArgumentException("Required argument \"response\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(LoansInquiryModel.class) || Serializable.class.isAssignableFrom(LoansInquiryModel.class)) {
            return new SamatLoanInquiryDetailsFragmentArgs((LoansInquiryModel) bundle.get("response"));
        } else {
            throw new UnsupportedOperationException(LoansInquiryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    /** The loan whose details are shown (the "response" argument). */
    public final LoansInquiryModel getLoansInquiryModel() {
        return this.response;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SamatLoanInquiryDetailsFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((SamatLoanInquiryDetailsFragmentArgs) obj).response)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        LoansInquiryModel loansInquiryModel = this.response;
        // A null response hashes to 0, consistent with equals, which treats two null responses as
        // equal.
        return loansInquiryModel == null ? 0 : loansInquiryModel.hashCode();
    }

    @Override
    public final String toString() {
        return "SamatLoanInquiryDetailsFragmentArgs(response=" + this.response + ')';
    }

    /**
     * Has no state; the byte constructor only forwards to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
