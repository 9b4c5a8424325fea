/*
 * Holds the two required navigation arguments for the digital-cheque details screen: the
 * registered cheque response and a deposit string. The constructor is private, so fromBundle is
 * the only way to get an instance. fromBundle checks each key in a fixed order and throws
 * IllegalArgumentException on the first missing or null value. Because of those checks both fields
 * are non-null, and equals, hashCode and toString work on their values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity;

public final class DetailsRegisterDigitalChequeFragmentArgs implements NavArgs {
    final RegisterDigitalChequeResponseEntity registerDigitalChequeDetails;
    final String deposit;

    static {
        new ArgsMarker((byte) 0);
    }

    public static final class ArgsMarker {
        private ArgsMarker() {}

        public ArgsMarker(byte b) {
            this();
        }
    }

    /**
     * Both checks throw if a null gets through, which keeps the no-null guarantee that hashCode
     * relies on.
     */
    private DetailsRegisterDigitalChequeFragmentArgs(RegisterDigitalChequeResponseEntity registerDigitalChequeDetails, String deposit) {
        Intrinsics.checkNotNull((Object) registerDigitalChequeDetails, "");
        Intrinsics.checkNotNull((Object) deposit, "");
        this.registerDigitalChequeDetails = registerDigitalChequeDetails;
        this.deposit = deposit;
    }

    public final RegisterDigitalChequeResponseEntity getRegisterDigitalChequeDetails() {
        return this.registerDigitalChequeDetails;
    }

    public final String getDeposit() {
        return this.deposit;
    }

    public static final DetailsRegisterDigitalChequeFragmentArgs fromBundle(Bundle bundle) {
        RegisterDigitalChequeResponseEntity registerDigitalChequeDetails;
        Intrinsics.checkNotNull((Object) bundle, "");
        // Sets the class loader before reading so the bundle can unmarshal the app's own entity
        // class; without it, reading a parcelled RegisterDigitalChequeResponseEntity may fail to
        // find the class.
        bundle.setClassLoader(DetailsRegisterDigitalChequeFragmentArgs.class.getClassLoader());
        // Order of checks: details key present, details non-null, deposit key present, deposit
        // non-null. For example, a bundle holding only "deposit" fails on the first check with the
        // missing-details message.
        if (!bundle.containsKey("registerDigitalChequeDetails")) {
            throw new IllegalArgumentException("Required argument \"registerDigitalChequeDetails\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RegisterDigitalChequeResponseEntity.class) || Serializable.class.isAssignableFrom(RegisterDigitalChequeResponseEntity.class)) {
            registerDigitalChequeDetails = (RegisterDigitalChequeResponseEntity) bundle.get("registerDigitalChequeDetails");
            if (registerDigitalChequeDetails == null) {
                throw new IllegalArgumentException("Argument \"registerDigitalChequeDetails\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("deposit")) {
                throw new IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue");
            } else {
                // getString returns null both for a stored null and for a non-String value under
                // this key. Either case ends in the non-null error below.
                String deposit = bundle.getString("deposit");
                if (deposit != null) {
                    return new DetailsRegisterDigitalChequeFragmentArgs(registerDigitalChequeDetails, deposit);
                }
                throw new IllegalArgumentException("Argument \"deposit\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RegisterDigitalChequeResponseEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailsRegisterDigitalChequeFragmentArgs)) {
            return false;
        }
        DetailsRegisterDigitalChequeFragmentArgs that = (DetailsRegisterDigitalChequeFragmentArgs) other;
        if (!Intrinsics.areEqual((Object) this.registerDigitalChequeDetails, (Object) that.registerDigitalChequeDetails)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.deposit, (Object) that.deposit);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. For example, field hashes 2 and 5 give 2*31+5
        // = 67. No null check is needed because both fields are non-null by construction.
        return (this.registerDigitalChequeDetails.hashCode() * 31) + this.deposit.hashCode();
    }

    @Override
    public final String toString() {
        return "DetailsRegisterDigitalChequeFragmentArgs(registerDigitalChequeDetails=" + this.registerDigitalChequeDetails + ", deposit=" + this.deposit + ')';
    }
}
