/*
 * Supplies navigation directions from the Sayad ID search screen to the digital cheque revoke
 * screen. ActionSearchSayadIdToRevokeDigitalChequeFragment carries a non-null search response and
 * reports a fixed action id. It compares and hashes by that response alone. When navigation asks
 * for arguments, it packs the response into a Bundle under the advancedSearchResponse key.
 * INSTANCE holds an empty Marker object.
 */
package o;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

public final class SayadIdNavigation {
    public static final Marker INSTANCE = new Marker((byte) 0);

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    static final class ActionSearchSayadIdToRevokeDigitalChequeFragment implements NavDirections {
        private final int actionId;
        private final AdvancedDigitalChequeSearchNetworkResponse response;

        public ActionSearchSayadIdToRevokeDigitalChequeFragment(AdvancedDigitalChequeSearchNetworkResponse advancedDigitalChequeSearchNetworkResponse) {
            // Rejects a null response at construction, so later methods can rely on it being
            // present.
            Intrinsics.checkNotNullParameter(advancedDigitalChequeSearchNetworkResponse, "");
            this.response = advancedDigitalChequeSearchNetworkResponse;
            // The action id is read once from the generated resource id and does not depend on the
            // response.
            this.actionId = mob.banking.android.R.id.action_searchSayadId_to_revokeDigitalChequeFragment;
        }

        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        /**
         * Two directions are equal when their responses are equal. The action id is not compared,
         * since every instance shares it.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionSearchSayadIdToRevokeDigitalChequeFragment)) {
                return false;
            }
            return Intrinsics.areEqual(this.response, ((ActionSearchSayadIdToRevokeDigitalChequeFragment) obj).response);
        }

        @Override
        public final int hashCode() {
            // Matches equals by hashing the response only.
            return this.response.hashCode();
        }

        @Override
        public final String toString() {
            // Labels the field with its argument name, giving output such as
            // ActionSearchSayadIdToRevokeDigitalChequeFragment(advancedSearchResponse=...).
            StringBuilder sb = new StringBuilder("ActionSearchSayadIdToRevokeDigitalChequeFragment(advancedSearchResponse=");
            sb.append(this.response);
            sb.append(')');
            return sb.toString();
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Chooses how the response is stored in the Bundle from its class. Parcelable is tried
            // first and Serializable second; a class implementing neither makes getArguments throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse.class)) {
                AdvancedDigitalChequeSearchNetworkResponse advancedDigitalChequeSearchNetworkResponse = this.response;
                Intrinsics.checkNotNull(advancedDigitalChequeSearchNetworkResponse);
                bundle.putParcelable("advancedSearchResponse", (Parcelable) advancedDigitalChequeSearchNetworkResponse);
            } else if (Serializable.class.isAssignableFrom(AdvancedDigitalChequeSearchNetworkResponse.class)) {
                AdvancedDigitalChequeSearchNetworkResponse advancedDigitalChequeSearchNetworkResponse2 = this.response;
                Intrinsics.checkNotNull(advancedDigitalChequeSearchNetworkResponse2);
                bundle.putSerializable("advancedSearchResponse", (Serializable) (Object) advancedDigitalChequeSearchNetworkResponse2);
            } else {
                throw new UnsupportedOperationException(AdvancedDigitalChequeSearchNetworkResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            return bundle;
        }
    }
}
