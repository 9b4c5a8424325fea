package o;

/**
 * For its callers (DestinationCardWebService): a Retrofit response type that they name
 * only in their service signatures, using none of its members.
 */
public class AddDestinationCardResponse {
}
