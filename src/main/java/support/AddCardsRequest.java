package support;

/**
 * For its callers (SourceCardWebService): a Retrofit request body type that they name
 * only in their service signatures, using none of its members.
 */
public class AddCardsRequest {
}
