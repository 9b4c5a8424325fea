/*
 * Where a request came from, passed with each item to TransactionHandler.handle.
 */
package shared;

public enum RequestSource {
    Source1,
    Source2,
    Source3,
    Other
}
