/*
 * Request whose transaction id joins the request prefix, "T_", and the session token read when the
 * request is built.
 */
package support;

public final class SessionTokenRequest extends BaseRequest {

    public SessionTokenRequest() {
        super();
        String transId = getRequestPrefix() + "T_" + SessionData.sessionToken;
        setTransId(transId);
    }
}
