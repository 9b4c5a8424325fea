package shared;

/**
 * For its callers (LoginWebService): a Retrofit response type that they name
 * only in their service signatures, using none of its members.
 */
public class LogoutResponse {
}
