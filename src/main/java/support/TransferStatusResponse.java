package support;

/**
 * Written for the build from its callers (TransferStatusWebService): a Retrofit response type that they name
 * only in their service signatures, using none of its members.
 */
public class TransferStatusResponse {
}
