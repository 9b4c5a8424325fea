package o;

/**
 * For its callers (IssueCardPinWebService): a Retrofit response type that they name
 * only in their service signatures, using none of its members.
 */
public class IssueCardPin2Response {
}
