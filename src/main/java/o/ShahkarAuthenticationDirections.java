/*
 * Describes one navigation action, from the Shahkar authentication fragment to the waiting
 * authentication fragment, as a NavDirections value with three arguments. The action id is fixed
 * at construction. getArguments packs state, status and message into a new Bundle on each call,
 * and equals, hashCode and toString all use those three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ShahkarAuthenticationDirections {
    /**
     * Static Marker instance with no state.
     */
    public static final Marker marker = new Marker((byte) 0);

    static final class ShahkarAuthenticationFragmentToWaitingAuthenticationFragment implements NavDirections {
        private final int actionId;
        private final String message;
        private final String state;
        private final boolean status;

        /**
         * state must be non-null or the Kotlin check throws; message may be null and is then
         * stored as a null string in the bundle.
         */
        public ShahkarAuthenticationFragmentToWaitingAuthenticationFragment(String state, boolean status, String message) {
            Intrinsics.checkNotNullParameter((Object) state, "");
            this.state = state;
            this.status = status;
            this.message = message;
            this.actionId = mob.banking.android.R.id.shahkarAuthenticationFragment_to_waitingAuthenticationFragment;
        }

        @Override
        public final int getActionId() {
            return this.actionId;
        }

        @Override
        public final Bundle getArguments() {
            // Builds a fresh Bundle on each call, so changes a caller makes to it do not touch
            // this object.
            Bundle bundle = new Bundle();
            bundle.putString("state", this.state);
            bundle.putBoolean("status", this.status);
            bundle.putString("message", this.message);
            return bundle;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShahkarAuthenticationFragmentToWaitingAuthenticationFragment)) {
                return false;
            }
            ShahkarAuthenticationFragmentToWaitingAuthenticationFragment other = (ShahkarAuthenticationFragmentToWaitingAuthenticationFragment) obj;
            if (!Intrinsics.areEqual((Object) this.state, (Object) other.state)) {
                return false;
            }
            if (this.status != other.status) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.message, (Object) other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the fields as (state hash * 31 + status) * 31 + message hash, with status
            // as 1 or 0 and a null message as 0. For example, a state hashing to 10, status true
            // and message null give (10 * 31 + 1) * 31 = 9641.
            int hashCode = this.state.hashCode();
            int statusHash = this.status ? 1 : 0;
            int result = ((hashCode * 31) + statusHash) * 31;
            String message = this.message;
            return result + (message == null ? 0 : message.hashCode());
        }

        @Override
        public final String toString() {
            return "ShahkarAuthenticationFragmentToWaitingAuthenticationFragment(state=" + this.state + ", status=" + this.status + ", message=" + this.message + ')';
        }
    }

    /**
     * Stateless marker: the byte constructor only forwards to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
