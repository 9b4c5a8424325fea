package callback.response;

import callback.AuthToken;

/** Written for the build from its implementer (ServicesActivity): told the token that an authentication handed back. */
public interface AuthTokenCallback {
    void onTokenReceived(AuthToken token);
}
