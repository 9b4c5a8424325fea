/*
 * Wraps the single required navigation argument, a SearchChequeBookList stored under the key
 * detailDigitalChequeBook. Because the constructor is private, fromBundle is the only way in from
 * outside. It validates the Bundle and throws on a missing key, an unsupported type or a null
 * value. Equality, hashing and toString all delegate to the wrapped detail.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.SearchChequeBookList;

public final class DetailReportDigitalChequeBookFragmentArgs implements NavArgs {
    /**
     * Never null, because the constructor checks it.
     */
    final SearchChequeBookList detail;

    static {
        new Companion((byte) 0);
    }

    private DetailReportDigitalChequeBookFragmentArgs(SearchChequeBookList searchChequeBookList) {
        Intrinsics.checkNotNullParameter(searchChequeBookList, "");
        this.detail = searchChequeBookList;
    }

    public final SearchChequeBookList getDetail() {
        return this.detail;
    }

    public static final DetailReportDigitalChequeBookFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // Setting this class's loader lets the Bundle unmarshal the app-defined
        // SearchChequeBookList.
        bundle.setClassLoader(DetailReportDigitalChequeBookFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("detailDigitalChequeBook")) {
            // The check is on the class itself, so it gives the same result on every call.
            if (Parcelable.class.isAssignableFrom(SearchChequeBookList.class) || Serializable.class.isAssignableFrom(SearchChequeBookList.class)) {
                // bundle.get returns the stored value untyped, and the cast throws
                // ClassCastException if another type was stored under this key.
                SearchChequeBookList searchChequeBookList = (SearchChequeBookList) bundle.get("detailDigitalChequeBook");
                if (searchChequeBookList != null) {
                    return new DetailReportDigitalChequeBookFragmentArgs(searchChequeBookList);
                }
                throw new IllegalArgumentException("Argument \"detailDigitalChequeBook\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(SearchChequeBookList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"detailDigitalChequeBook\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailReportDigitalChequeBookFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, ((DetailReportDigitalChequeBookFragmentArgs) obj).detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // detail is never null here, because the constructor checks it.
        return this.detail.hashCode();
    }

    public final String toString() {
        return "DetailReportDigitalChequeBookFragmentArgs(detailDigitalChequeBook=" + this.detail + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
