/*
 * Navigation directions from the video step to the waiting-authentication destination. The nested
 * class carries a non-null state string, a status flag and an optional message, and pairs them
 * with a fixed action id. It exposes the three values as a Bundle under the keys state, status and
 * message. Equality and hashing cover all three values, so directions with equal arguments compare
 * equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class VideoAuthenticationDirections {
    /**
     * The byte argument only selects the public constructor, which delegates to the private one.
     */
    public static final DirectionsFactory Companion = new DirectionsFactory((byte) 0);

    public static final class DirectionsFactory {
        private DirectionsFactory() {
        }

        public DirectionsFactory(byte b) {
            this();
        }
    }

    static final class ToWaitingAuthenticationDirections implements NavDirections {
        private final int actionId;
        private final String message;
        private final String state;
        private final boolean status;

        public ToWaitingAuthenticationDirections(String state, boolean status, String message) {
            // state must be non-null; message may be null, as equals and hashCode both allow.
            Intrinsics.checkNotNull((Object) state, "");
            this.state = state;
            this.status = status;
            this.message = message;
            // The action id is fixed, so every instance leads to the same destination and only the
            // arguments differ.
            this.actionId = mob.banking.android.R.id.video_to_waitingAuthenticationFragment;
        }

        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            // A new Bundle is built on every call, so a caller changing it does not affect this
            // object.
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
            if (!(obj instanceof ToWaitingAuthenticationDirections)) {
                return false;
            }
            ToWaitingAuthenticationDirections toWaitingAuthenticationDirections = (ToWaitingAuthenticationDirections) obj;
            // Uses null-tolerant comparison for state and message and plain comparison for the
            // boolean.
            if (!Intrinsics.areEqual((Object) this.state, (Object) toWaitingAuthenticationDirections.state) || this.status != toWaitingAuthenticationDirections.status || !Intrinsics.areEqual((Object) this.message, (Object) toWaitingAuthenticationDirections.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: state "a" (hash 97), status true and a null message give (97*31+1)*31 + 0 =
            // 93248.
            int hashCode = this.state.hashCode();
            int statusHash = this.status ? 1 : 0;
            int combined = (hashCode * 31) + statusHash;
            String message = this.message;
            return (combined * 31) + (message == null ? 0 : message.hashCode());
        }

        @Override
        public final String toString() {
            return "VideoToWaitingAuthenticationFragment(state=" + this.state + ", status=" + this.status + ", message=" + this.message + ')';
        }
    }
}
