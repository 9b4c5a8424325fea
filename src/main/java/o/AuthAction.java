/*
 * Defines the authentication actions as a closed family: the private constructor means only nested
 * classes can extend AuthAction. Activate carries a username and password, always asks for
 * confirmation, and reports a fixed action name. Its equality and hash code are value-based.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthAction implements ActionContract {

    private AuthAction() {}

    /**
     * Two Activate instances are equal when both username and password match, and null equals null
     * through Intrinsics.areEqual, so it can serve as a value key.
     */
    public static final class Activate extends AuthAction {

        public final String username;
        public final String password;

        public Activate(String username, String password) {
            super();
            this.username = username;
            this.password = password;
        }

        @Override
        public final boolean isConfirmationRequired() {
            return true;
        }

        @Override
        public final String getActionName() {
            return "ActivateFingerPrint";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof AuthAction.Activate)) return false;
            final AuthAction.Activate that = (AuthAction.Activate) obj;
            if (!Intrinsics.areEqual(this.username, that.username)) return false;
            if (!Intrinsics.areEqual(this.password, that.password)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            final String username = this.username;
            // A null field adds 0 to the hash. For example, username null and password "a" gives 0
            // * 31 + 97 = 97.
            final int hash = username == null ? 0 : username.hashCode();
            final String password = this.password;
            return hash * 31 + (password == null ? 0 : password.hashCode());
        }

        @Override
        public final String toString() {
            return "ActivateFingerPrint(" +
                    "username=" + this.username + ", " +
                    "password=" + this.password + ')';
        }
    }

}
