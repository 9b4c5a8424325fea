package requests;

import message.TransactionRequest;
import state.AppState;

/**
 * For its callers (LoginActivity.createRequest, WatchLoginRequest): the
 * transaction-channel login request. After the common fields come the password, the Android release, the
 * device description, whether it is a login from the login screen, then the watch's fields (its user token,
 * channel and watch mode), then the user name that the login screen put in AppState.username; fields left null
 * are sent empty.
 */
public class LoginRequestBody extends TransactionRequest {
    public String password;
    public String osVersion;
    public String deviceInfo;
    public boolean isLogin;
    /** The watch companion's login: the current user token, its channel ("aw") and watch mode. */
    public String userToken;
    public String channel;
    public boolean watchMode;

    @Override
    protected String tail() {
        return super.tail() + "#" + text(password) + "#" + text(osVersion) + "#" + text(deviceInfo) + "#" + (isLogin ? "1" : "0")
                + "#" + text(userToken) + "#" + text(channel) + "#" + (watchMode ? "1" : "0") + "#" + text(AppState.username);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
