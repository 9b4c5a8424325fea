/*
 * Sends a digital cheque issue request to the API and, when the call succeeds and the session's
 * demoMode is not "1", stores a local report built from that request through the DAO. saveIssue
 * formats the due date, calls the API, then hands the report to a separate IO coroutine for
 * insertion. The remaining overrides read or delete stored reports by customer number or by id,
 * returning what the DAO returns.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobile.banking.database.entity.chakad.DigitalChequeIssueModelReport
import mobile.banking.database.entity.chakad.DigitalChequeReceiversModel
import mobile.banking.database.entity.chakad.DigitalChequeSignersModel
import mobile.banking.rest.entity.chakad.IssueDigitalChequeRequestEntity
import mobile.banking.rest.entity.chakad.IssueDigitalChequeResponseEntity
import mobile.banking.rest.service.apiService.DigitalChequeIssueApiService
import retrofit2.Response
import common.ReportRepository
import common.SessionData
import common.SessionStore
import support.ErrorLogger
import support.TextNormalizer

class DigitalChequeIssueRepository @Inject constructor(
    val apiService: DigitalChequeIssueApiService,
    private val dao: DigitalChequeIssueDao
) : BaseServiceHolder(), ReportRepository<DigitalChequeIssueModelReport> {

    private val lock = Any()
    /**
     * Used as the handler of the detached scope below, so an uncaught exception from the insert
     * cancels that coroutine's context instead of reaching saveIssue's caller.
     */
    val exceptionHandler = CoroutineExceptionHandler { context, _ -> context.cancel(null) }

    suspend fun saveIssue(entity: IssueDigitalChequeRequestEntity): Response<IssueDigitalChequeResponseEntity> {
        // Only this copy has its dueDate rewritten; the report below is built from entity, so it
        // keeps the dueDate as passed in.
        val requestEntity = entity.copy()
        // A null dueDate stays null; otherwise the text is normalized first and then formatted
        // with both extra arguments null.
        requestEntity.dueDate = requestEntity.dueDate?.let {
            DateFormatter.formatDate(TextNormalizer.normalize(it), null, null)
        }
        val response = apiService.issueDigitalCheque(headers(), requestEntity)
        if (response.isSuccessful) {
            // Any other value, including null, counts as not set, so the report is saved.
            val flagSet = SessionData.demoMode == "1"
            if (flagSet) {
                ErrorLogger.logDemoMode()
            } else {
                ErrorLogger.logStandardMode()
            }

            // Without the flag, a local report of the issued cheque is stored
            if (!flagSet) {
                // The report is built on the IO dispatcher; entity is non-null here, so a report
                // is always produced.
                withContext(Dispatchers.IO + exceptionHandler) {
                    // A missing body or timestamp leaves the report's date and time null.
                    lock.savedReport(entity, response.body()?.timestamp)?.let {
                        // The insert runs in a new unscoped coroutine, so saveIssue returns
                        // without waiting for it and never sees its outcome.
                        CoroutineScope(Dispatchers.IO + exceptionHandler)
                            .launch {
                                dao.insert(it)
                            }
                    }
                }
            }
        }
        return response
    }

    /**
     * Copies the request fields one to one; receivers and signers are mapped into model lists
     * wrapped in ArrayList, and a null list stays null. Signer idTypeName is stored as
     * idTypeValue.
     */
    private fun Any?.savedReport(
        it: IssueDigitalChequeRequestEntity?,
        timestamp: Long?
    ): DigitalChequeIssueModelReport? {
        if (it == null) return null
        return DigitalChequeIssueModelReport(
            /* customerNumber = */ SessionStore.customerNumber,
            /* date = */ timestamp?.let { DateUtils2.formatDate(it) },
            /* time = */ timestamp?.let { DateUtils2.formatTime(it) },
            /* depositNumber = */ it.depositNumber,
            /* sayadId = */ it.sayadId,
            /* chequeSerialNumber = */ it.chequeSerialNumber,
            /* chequeSeriesNumber = */ it.chequeSeriesNumber,
            /* amount = */ it.amount,
            /* dueDate = */ it.dueDate,
            /* toIban = */ it.toIban,
            /* reason = */ it.reason,
            /* receivers = */ it.receivers?.map {
                DigitalChequeReceiversModel(
                    /* name = */ it.name,
                    /* shahabId = */ it.shahabId,
                    /* idCode = */ it.idCode,
                    /* idType = */ it.idType,
                )
            }?.let { ArrayList(it) },
            /* signers = */ it.signers?.map {
                DigitalChequeSignersModel(
                    /* name = */ it.name,
                    /* shahabId = */ it.shahabId,
                    /* idCode = */ it.idCode,
                    /* idType = */ it.idType,
                    /* idTypeValue = */ it.idTypeName,
                    /* topicDescription = */ it.topicDescription,
                )
            }?.let { ArrayList(it) },
            /* description = */ it.description
        )
    }

    override suspend fun fetchReport(key: String): List<DigitalChequeIssueModelReport>? {
        return dao.getAllByCustomerNumber(key)
    }

    /**
     * Deletes every stored report for the given customer number and returns the DAO's count.
     */
    override suspend fun verifyReport(key: String): Int {
        return dao.deleteByCustomerNumber(key)
    }

    override suspend fun deleteReports(ids: List<Int>): Int {
        return dao.deleteByIds(ids)
    }

    override suspend fun deleteReport(id: Int): Int {
        return dao.deleteById(id)
    }

    override fun getServiceType() = AppDispatchers.depositService
}
