/*
 * Navigation arguments for a revocation detail screen, read from a Bundle. fromBundle checks that
 * both keys are present and that the entity is non-null, then builds an immutable value object.
 * equals, hashCode and toString cover both fields, so two instances with equal entities and equal
 * flags behave as the same arguments.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity;

public final class DetailStateDigitalChequeRevokeFragmentArgs implements NavArgs {
    final RevokingStatusResponseEntity statusResponse;
    final boolean isFromDetailStateDigitalChequeRevokeFragment;

    static {
        new Marker((byte) 0);
    }

    private DetailStateDigitalChequeRevokeFragmentArgs(RevokingStatusResponseEntity revokingStatusResponseEntity, boolean isFromRevokeFragment) {
        Intrinsics.checkNotNullParameter(revokingStatusResponseEntity, "");
        this.statusResponse = revokingStatusResponseEntity;
        this.isFromDetailStateDigitalChequeRevokeFragment = isFromRevokeFragment;
    }

    public static final DetailStateDigitalChequeRevokeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "");
        // Set before any read so the Bundle can unmarshal the Parcelable or Serializable entity
        // with this app's class loader.
        bundle.setClassLoader(DetailStateDigitalChequeRevokeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("statusResponse")) {
            throw new IllegalArgumentException("Required argument \"statusResponse\" is missing and does not have an android:defaultValue");
        }
        // Fails with UnsupportedOperationException when the entity type is neither Parcelable nor
        // Serializable, because a Bundle could not have stored such a value.
        if (!Parcelable.class.isAssignableFrom(RevokingStatusResponseEntity.class)
                && !Serializable.class.isAssignableFrom(RevokingStatusResponseEntity.class)) {
            throw new UnsupportedOperationException(RevokingStatusResponseEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        RevokingStatusResponseEntity entity = (RevokingStatusResponseEntity) bundle.get("statusResponse");
        // A key that is present but holds null is rejected as well, keeping statusResponse
        // non-null for the constructor's own check.
        if (entity == null) {
            throw new IllegalArgumentException("Argument \"statusResponse\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("isFromDetailStateDigitalChequeRevokeFragment")) {
            throw new IllegalArgumentException("Required argument \"isFromDetailStateDigitalChequeRevokeFragment\" is missing and does not have an android:defaultValue");
        }
        // Read only after containsKey succeeds, because getBoolean would quietly return false for
        // a missing key.
        boolean isFromRevokeFragment = bundle.getBoolean("isFromDetailStateDigitalChequeRevokeFragment");
        return new DetailStateDigitalChequeRevokeFragmentArgs(entity, isFromRevokeFragment);
    }

    /** The revocation's status (argument statusResponse; DetailStateDigitalChequeRevokeFragment reads it as responseEntity). */
    public final RevokingStatusResponseEntity getResponseEntity() {
        return this.statusResponse;
    }

    /** The flag of argument isFromDetailStateDigitalChequeRevokeFragment (DetailStateDigitalChequeRevokeFragment reads it as isShare). */
    public final boolean isShare() {
        return this.isFromDetailStateDigitalChequeRevokeFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailStateDigitalChequeRevokeFragmentArgs)) {
            return false;
        }
        DetailStateDigitalChequeRevokeFragmentArgs detailStateDigitalChequeRevokeFragmentArgs = (DetailStateDigitalChequeRevokeFragmentArgs) obj;
        // Entities are compared with Intrinsics.areEqual, which delegates to equals, and the flags
        // must also match.
        return !Intrinsics.areEqual(this.statusResponse, detailStateDigitalChequeRevokeFragmentArgs.statusResponse) ? false : this.isFromDetailStateDigitalChequeRevokeFragment == detailStateDigitalChequeRevokeFragmentArgs.isFromDetailStateDigitalChequeRevokeFragment;
    }

    public final int hashCode() {
        // Computed as entity hash times 31, plus 1 when the flag is true or 0 when false. For
        // example, an entity hash of 10 with the flag set gives 311. Equal instances therefore
        // hash alike, as equals requires.
        int hashCode = this.statusResponse.hashCode() * 31;
        boolean flag = this.isFromDetailStateDigitalChequeRevokeFragment;
        return hashCode + (flag ? 1 : 0);
    }

    public final String toString() {
        return "DetailStateDigitalChequeRevokeFragmentArgs(statusResponse=" + this.statusResponse + ", isFromDetailStateDigitalChequeRevokeFragment=" + this.isFromDetailStateDigitalChequeRevokeFragment + ')';
    }

    /**
     * Empty holder whose public byte constructor only delegates to the private one. The static
     * block creates one instance and discards it.
     */
    public static final class Marker {

        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
