package o;

/**
 * For its caller (o.CardTransferReportMapper): where a card transfer report row
 * stands; a row that the mapper turns into its cache form is CACHED.
 */
public enum CacheStatus {
    CACHED
}
