/*
 * Navigation directions from the cheque revoke inquiry screen to its detail-state screen.
 * ToDetailDirections carries a status response and a detail flag, hands the navigation component a
 * fixed action id and packs both values into a Bundle on request. Its equals, hashCode and
 * toString use those two values only. Actions is an empty holder exposed through the INSTANCE
 * constant.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity;

public final class InquiryChequeRevokeFragmentDirections {
    /**
     * Built through the byte constructor, which only forwards to the private one.
     */
    public static final Actions INSTANCE = new Actions((byte) 0);

    public static final class Actions {
        private Actions() {
        }

        public Actions(byte b) {
            this();
        }
    }

    public static final class ToDetailDirections implements NavDirections {
        private final int actionId;
        private final boolean isFromDetail;
        private final RevokingStatusResponseEntity statusResponse;

        // The flag is always set, whatever the caller passes.
        public ToDetailDirections(RevokingStatusResponseEntity revokingStatusResponseEntity, boolean isFromDetailState) {
            // A null response is rejected here, so getArguments and hashCode can later use it
            // without a null check.
            Intrinsics.checkNotNullParameter(revokingStatusResponseEntity, "");
            this.statusResponse = revokingStatusResponseEntity;
            this.isFromDetail = true;
            // The action id is fixed and takes no part in equals or hashCode.
            this.actionId = mob.banking.android.R.id.action_inquiryChequeRevokeFragment_to_DetailStateDigitalChequeRevokeFragment;
        }

        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Picks the storage by the declared type, trying Parcelable first, then Serializable,
            // and throwing for any other type. The test is on the class, not the runtime object,
            // so every call takes the same branch.
            if (Parcelable.class.isAssignableFrom(RevokingStatusResponseEntity.class)) {
                RevokingStatusResponseEntity revokingStatusResponseEntity = this.statusResponse;
                Intrinsics.checkNotNull(revokingStatusResponseEntity);
                bundle.putParcelable("statusResponse", (Parcelable) revokingStatusResponseEntity);
            } else if (Serializable.class.isAssignableFrom(RevokingStatusResponseEntity.class)) {
                RevokingStatusResponseEntity revokingStatusResponseEntity2 = this.statusResponse;
                Intrinsics.checkNotNull(revokingStatusResponseEntity2);
                bundle.putSerializable("statusResponse", (Serializable) (Object) revokingStatusResponseEntity2);
            } else {
                throw new UnsupportedOperationException(RevokingStatusResponseEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The flag is stored under a longer key than the field name; the receiving screen must
            // read it as isFromDetailStateDigitalChequeRevokeFragment.
            bundle.putBoolean("isFromDetailStateDigitalChequeRevokeFragment", this.isFromDetail);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToDetailDirections)) {
                return false;
            }
            ToDetailDirections toDetailDirections = (ToDetailDirections) obj;
            if (Intrinsics.areEqual(this.statusResponse, toDetailDirections.statusResponse) && this.isFromDetail == toDetailDirections.isFromDetail) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as response hash times 31 plus 1 or 0 for the flag, e.g. a
            // response hash of 10 with the flag set gives 311.
            int hashCode = this.statusResponse.hashCode();
            return (hashCode * 31) + (this.isFromDetail ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "ActionInquiryChequeRevokeFragmentToDetailStateDigitalChequeRevokeFragment(statusResponse=" + this.statusResponse + ", isFromDetailStateDigitalChequeRevokeFragment=" + this.isFromDetail + ')';
        }
    }
}
