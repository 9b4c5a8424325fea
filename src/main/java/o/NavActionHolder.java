/*
 * Holds a stateless Marker singleton and ToSayadIdListDirections. openSayadList passes a
 * ToSayadIdListDirections to NavController.navigate to open the sayad id list with a deposit
 * number.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class NavActionHolder {

    public static final class Marker {

        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public static final Marker INSTANCE = new Marker((byte) 0);

    static final class ToSayadIdListDirections implements NavDirections {

        private final String depositNumber;

        private final int actionId;

        /**
         * checkNotNullParameter rejects a null deposit number, and the action id is the same for
         * every instance.
         */
        public ToSayadIdListDirections(String depositNumber) {
            Intrinsics.checkNotNullParameter((Object) depositNumber, "");
            this.depositNumber = depositNumber;
            this.actionId = mob.banking.android.R.id.to_digitalChequeBookSayadIdListFragment;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            // Builds a fresh Bundle on each call, holding the number under the key depositNumber;
            // for example, "100" gives depositNumber="100".
            Bundle bundle = new Bundle();
            bundle.putString("depositNumber", this.depositNumber);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToSayadIdListDirections)) {
                return false;
            }
            ToSayadIdListDirections toSayadIdListDirections = (ToSayadIdListDirections) obj;
            // Equality and hashCode use only the deposit number, since the action id is identical
            // across instances.
            return Intrinsics.areEqual((Object) this.depositNumber, (Object) toSayadIdListDirections.depositNumber);
        }

        @Override
        public final int hashCode() {
            return this.depositNumber.hashCode();
        }

        @Override
        public final String toString() {
            // Example: "100" gives ToDigitalChequeBookSayadIdListFragment(depositNumber=100).
            return "ToDigitalChequeBookSayadIdListFragment(depositNumber=" + this.depositNumber + ')';
        }
    }
}
