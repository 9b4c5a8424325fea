package support;

/**
 * For its callers (AppDatabase): a Room DAO that they declare, provide or
 * hand on; none of them calls one of its queries.
 */
public interface ChequeReportDao {
}
