/*
 * Base type for authentication states, passing each state's StatusColor up to DefaultValueHolder;
 * the only shown state is the UnAuthorized singleton, coloured orange.
 */
package shared;
import support.StatusColor;
import support.DefaultValueHolder;

public abstract class AuthState extends DefaultValueHolder {
    private AuthState(StatusColor statusColor) {
        super(statusColor, (byte) 0);
    }

    /**
     * The byte argument is ignored; this public form lets nested subclasses reach the private
     * constructor.
     */
    public /* synthetic */ AuthState(StatusColor statusColor, byte b) {
        this(statusColor);
    }

    public static final class UnAuthorized extends AuthState {
        public static final UnAuthorized INSTANCE = new UnAuthorized();

        private UnAuthorized() {
            super(StatusColor.OrangeState, (byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            // Any UnAuthorized counts as equal, so the hash at the next override is a constant to
            // keep equal objects hashing alike.
            return this == obj || (obj instanceof UnAuthorized);
        }

        @Override
        public final int hashCode() {
            return 30911317;
        }

        @Override
        public final String toString() {
            return "UnAuthorized";
        }
    }
}
