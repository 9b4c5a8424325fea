/*
 * Navigation directions from the birthday authentication screen to the waiting authentication
 * screen. The nested action carries a required state string, a status flag and an optional
 * message. getArguments copies them into a fresh Bundle on each call. equals, hashCode and
 * toString treat the three values as the action's identity, so two actions with the same values
 * are interchangeable. The companion object has no members.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class BirthdayAuthenticationFragmentDirections {
    public static final Companion Companion = new Companion((byte) 0);

    static final class BirthdayAuthenticationFragmentToWaitingAuthenticationFragment implements NavDirections {
        private final int actionId;
        private final String message;
        private final String state;
        private final boolean status;

        public BirthdayAuthenticationFragmentToWaitingAuthenticationFragment(String state, boolean status, String message) {
            // Construction fails if state is null; message may stay null and is then written to
            // the Bundle as null.
            Intrinsics.checkNotNullParameter((Object) state, "");
            this.state = state;
            this.status = status;
            this.message = message;
            this.actionId = mob.banking.android.R.id.birthdayAuthenticationFragment_to_waitingAuthenticationFragment;
        }

        @Override // androidx.navigation.NavDirections
        public final int getActionId() {
            return this.actionId;
        }

        @Override // androidx.navigation.NavDirections
        public final Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Each value goes under a key equal to its field name.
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
            if (!(obj instanceof BirthdayAuthenticationFragmentToWaitingAuthenticationFragment)) {
                return false;
            }
            BirthdayAuthenticationFragmentToWaitingAuthenticationFragment birthdayAuthenticationFragmentToWaitingAuthenticationFragment = (BirthdayAuthenticationFragmentToWaitingAuthenticationFragment) obj;
            if (!Intrinsics.areEqual((Object) this.state, (Object) birthdayAuthenticationFragmentToWaitingAuthenticationFragment.state)) {
                return false;
            }
            if (this.status != birthdayAuthenticationFragmentToWaitingAuthenticationFragment.status) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.message, (Object) birthdayAuthenticationFragmentToWaitingAuthenticationFragment.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // state is never null here because the constructor checks it, so only message needs a
            // null guard below. Example: state hash 5, status true and message null give
            // ((5*31)+1)*31+0 = 4836.
            int hashCode = this.state.hashCode();
            int statusHash = this.status ? 1 : 0;
            int i = ((hashCode * 31) + statusHash) * 31;
            String message = this.message;
            return i + (message == null ? 0 : message.hashCode());
        }

        @Override
        public final String toString() {
            return new StringBuilder("BirthdayAuthenticationFragmentToWaitingAuthenticationFragment(state=").append(this.state).append(", status=").append(this.status).append(", message=").append(this.message).append(')').toString();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exists only to be called with a dummy byte from the static field above.
         */
        public Companion(byte b) {
            this();
        }
    }
}
