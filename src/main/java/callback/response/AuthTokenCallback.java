package callback.response;

import callback.AuthToken;

/** For its implementer (ServicesActivity): told the token that an authentication handed back. */
public interface AuthTokenCallback {
    void onTokenReceived(AuthToken token);
}
