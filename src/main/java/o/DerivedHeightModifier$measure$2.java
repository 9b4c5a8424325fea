package o;

import java.util.logging.Logger;

/**
 * The socket-timeout helpers (the renamer gave the class and its members
 * these names): the "okio.Okio" logger, and whether an AssertionError is Android's
 * "getsockname failed" error, which closing a timed-out socket may throw.
 */
final class DerivedHeightModifier$measure$2 {
    private static final Logger LOGGER = Logger.getLogger("okio.Okio");

    private DerivedHeightModifier$measure$2() {
    }

    static Logger RemoteActionCompatParcelizer() {
        return LOGGER;
    }

    static boolean RemoteActionCompatParcelizer(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
