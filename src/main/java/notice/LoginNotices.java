package notice;

import java.util.ArrayList;
import java.util.List;

/**
 * Notices for the login screen (for its caller, LoginActivity): messages waiting to be
 * shown; the login form shows the first one in a dialog when it is set up.
 */
public final class LoginNotices {
    public static final List<String> messages = new ArrayList<>();

    private LoginNotices() {
    }
}
