/*
 * Navigation directions from the digital cheque register screen. ToDetailsDirections holds the
 * register response and a deposit string, and exposes a fixed action id that leads to the details
 * fragment. getArguments packs both values into a Bundle under "registerDigitalChequeDetails" and
 * "deposit". Companion holds nothing and only exists as the static Companion instance.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity;

public final class RegisterDigitalChequeDirections {
    public static final Companion Companion = new Companion((byte) 0);

    static final class ToDetailsDirections implements NavDirections {
        private final int actionId;
        private final RegisterDigitalChequeResponseEntity details;
        private final String deposit;

        public ToDetailsDirections(RegisterDigitalChequeResponseEntity details, String deposit) {
            // Both arguments are rejected when null, which lets hashCode dereference them without
            // checks.
            Intrinsics.checkNotNullParameter(details, "");
            Intrinsics.checkNotNullParameter((Object) deposit, "");
            this.details = details;
            this.deposit = deposit;
            // The action id is the same for every instance, so equals and hashCode leave it out.
            this.actionId = mob.banking.android.R.id.action_digitalChequeRegisterFragment_to_detailsRegisterDigitalChequeFragment;
        }

        public final int getActionId() {
            return this.actionId;
        }

        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The entity is stored as Parcelable if it implements Parcelable, otherwise as
            // Serializable. If it implements neither, the failure comes when arguments are built,
            // not when the directions are created.
            if (Parcelable.class.isAssignableFrom(RegisterDigitalChequeResponseEntity.class)) {
                RegisterDigitalChequeResponseEntity registerDigitalChequeResponseEntity = this.details;
                Intrinsics.checkNotNull((Object) registerDigitalChequeResponseEntity);
                bundle.putParcelable("registerDigitalChequeDetails", (Parcelable) registerDigitalChequeResponseEntity);
            } else if (Serializable.class.isAssignableFrom(RegisterDigitalChequeResponseEntity.class)) {
                RegisterDigitalChequeResponseEntity registerDigitalChequeResponseEntity2 = this.details;
                Intrinsics.checkNotNull((Object) registerDigitalChequeResponseEntity2);
                bundle.putSerializable("registerDigitalChequeDetails", (Serializable) (Object) registerDigitalChequeResponseEntity2);
            } else {
                throw new UnsupportedOperationException(RegisterDigitalChequeResponseEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The deposit string goes under the "deposit" key, beside the details entry.
            bundle.putString("deposit", this.deposit);
            return bundle;
        }

        /**
         * Two directions are equal when both details and deposit are equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToDetailsDirections)) {
                return false;
            }
            ToDetailsDirections toDetailsDirections = (ToDetailsDirections) obj;
            if (!Intrinsics.areEqual(this.details, toDetailsDirections.details)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.deposit, (Object) toDetailsDirections.deposit)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Both fields are non-null from the constructor, so their hashes combine as 31·details
            // + deposit.
            return (this.details.hashCode() * 31) + this.deposit.hashCode();
        }

        public final String toString() {
            // The printed name spells out the source fragment and the destination fragment of the
            // action.
            return "ActionDigitalChequeRegisterFragmentToDetailsRegisterDigitalChequeFragment(registerDigitalChequeDetails=" + this.details + ", deposit=" + this.deposit + ')';
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored. This public constructor only lets the static Companion
         * field be created through the private one.
         */
        public Companion(byte b) {
            this();
        }
    }
}
