/*
 * Navigation arguments for the cheque book report list screen, built only through fromBundle. It
 * requires a non-null request stored under the key "reportRequest" and throws
 * IllegalArgumentException when the key is absent or its value is null. Equality, hash code and
 * string form all depend solely on that request.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.ReportDigitalChequeBookRequestEntity;

public final class ReportDigitalChequeBookListFragmentArgs implements NavArgs {
    final ReportDigitalChequeBookRequestEntity reportRequest;

    static {
        // Creates one Companion when the class loads; the instance is not kept anywhere.
        new Companion((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    /**
     * Private, so instances come only from fromBundle, which has already rejected a null request.
     */
    private ReportDigitalChequeBookListFragmentArgs(ReportDigitalChequeBookRequestEntity reportRequest) {
        Intrinsics.checkNotNullParameter(reportRequest, "");
        this.reportRequest = reportRequest;
    }

    public final ReportDigitalChequeBookRequestEntity getReportRequest() {
        return this.reportRequest;
    }

    public static final ReportDigitalChequeBookListFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // Sets the class loader before reading so the stored request object can be unmarshalled
        // with the app's classes.
        bundle.setClassLoader(ReportDigitalChequeBookListFragmentArgs.class.getClassLoader());
        ReportDigitalChequeBookRequestEntity reportRequest;
        if (bundle.containsKey("reportRequest")) {
            // Depends only on the entity class, so within a given build this check either always
            // throws or never does.
            if (!Parcelable.class.isAssignableFrom(ReportDigitalChequeBookRequestEntity.class) && !Serializable.class.isAssignableFrom(ReportDigitalChequeBookRequestEntity.class)) {
                throw new UnsupportedOperationException(ReportDigitalChequeBookRequestEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A present key can still map to null, which is rejected just below.
            reportRequest = (ReportDigitalChequeBookRequestEntity) bundle.get("reportRequest");
            if (reportRequest == null) {
                throw new IllegalArgumentException("Argument \"reportRequest\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"reportRequest\" is missing and does not have an android:defaultValue");
        }

        return new ReportDigitalChequeBookListFragmentArgs(reportRequest);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReportDigitalChequeBookListFragmentArgs)) {
            return false;
        } else {
            ReportDigitalChequeBookListFragmentArgs args = (ReportDigitalChequeBookListFragmentArgs)other;
            return Intrinsics.areEqual(this.reportRequest, args.reportRequest);
        }
    }

    @Override
    public final int hashCode() {
        // No null check is needed because the constructor rejects a null request.
        return this.reportRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportDigitalChequeBookListFragmentArgs(reportRequest=" + this.reportRequest + ')';
    }
}
