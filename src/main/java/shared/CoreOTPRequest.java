package shared;

/**
 * For its callers (CoreOTPWebService): a Retrofit request body type that they name
 * only in their service signatures, using none of its members.
 */
public class CoreOTPRequest {
}
