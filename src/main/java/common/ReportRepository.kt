package common

/**
 * For its callers (SayadBaseReportViewModel and the Sayad report sources
 * that it is given): the stored reports of one kind, kept per customer in the app's database.
 */
interface ReportRepository<Model> {
    /** The customer's reports (key: the customer number). */
    suspend fun fetchReport(key: String): List<Model>?

    /** Deletes one report; the number of rows deleted. */
    suspend fun deleteReport(id: Int): Int

    /** Deletes these reports; the number of rows deleted. */
    suspend fun deleteReports(ids: List<Int>): Int

    /** Deletes all the customer's reports (key: the customer number); the number of rows deleted. */
    suspend fun verifyReport(key: String): Int
}
