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

class DigitalChequeIssueRepository @Inject constructor(
    val apiService: DigitalChequeIssueApiService,
    private val dao: DigitalChequeIssueDao
) : BaseServiceHolder(), DigitalChequeIssueDataSource {

    private val lock = ChequeReportMapper()
    /**
     * Any uncaught failure cancels the coroutine context it ran in; the exception itself is not
     * rethrown or recorded.
     */
    val exceptionHandler = CoroutineExceptionHandler { context, _ -> context.cancel(null) }

    suspend fun saveIssue(entity: IssueDigitalChequeRequestEntity): Response<IssueDigitalChequeResponseEntity> {
        // Only the request sent to the service gets the converted due date; the report at line 44
        // is built from the caller's entity.
        val requestEntity = entity.copy()
        requestEntity.dueDate = requestEntity.dueDate?.let {
            // A null due date stays null; otherwise it is normalized before conversion to the
            // default format.
            DateConverter.convertDate(TextNormalizer.normalize(it), DateConverter.defaultFormat(), true)
        }
        val response = apiService.issueDigitalCheque(headers(), requestEntity)
        // A failed response is returned unchanged, with no logging and no stored report.
        if (response.isSuccessful) {
            val flagSet = AppConfig.flag == "1"
            if (flagSet) {
                ErrorLogger.logWithFlag()
            } else {
                ErrorLogger.logWithoutFlag()
            }

            // Without the flag, a local report of the issued cheque is stored
            if (!flagSet) {
                withContext(Dispatchers.IO + exceptionHandler) {
                    lock.savedReport(entity, response.body()?.timestamp)?.let {
                        // The insert runs in a new scope, so saveIssue can return before the
                        // report is written, and an insert failure never reaches the caller.
                        CoroutineScope(Dispatchers.IO + exceptionHandler)
                            .launch {
                                dao.insertReport(it)
                            }
                    }
                }
            }
        }
        return response
    }

    /**
     * The receiver is unused. A null request gives null, so nothing is stored.
     */
    private fun Any?.savedReport(
        it: IssueDigitalChequeRequestEntity?,
        timestamp: Long?
    ): DigitalChequeIssueModelReport? {
        if (it == null) return null
        return DigitalChequeIssueModelReport(
            terminalNo = AppConfig.terminalNo,
            date = DateConverter.formatDate(timestamp),
            time = DateConverter.formatTime(timestamp),
            depositNumber = it.depositNumber,
            sayadId = it.sayadId,
            chequeNumber = it.chequeSerialNumber,
            chequeSeriesNo = it.chequeSeriesNumber,
            amount = it.amount,
            dueDate = it.dueDate,
            toIban = it.toIban,
            reason = it.reason,
            receivers = it.receivers?.map {
                DigitalChequeReceiversModel(
                    name = it.name,
                    shahabId = it.shahabId,
                    idCode = it.idCode,
                    idType = it.idType,
                )
            } as ArrayList<DigitalChequeReceiversModel>,
            signers = it.signers?.map {
                DigitalChequeSignersModel(
                    name = it.name,
                    shahabId = it.shahabId,
                    idCode = it.idCode,
                    idType = it.idType,
                    idTypeName = it.idTypeName,
                    topicDescription = it.topicDescription,
                )
            } as ArrayList<DigitalChequeSignersModel>,
            desc = it.description
        )
    }

    override suspend fun getChequeById(id: String): DigitalChequeIssueEntity? {
        return dao.getChequeById(id)
    }

    override suspend fun getChequeByStatus(status: String): DigitalChequeIssueEntity? {
        return dao.getChequeByStatus(status)
    }

    override suspend fun getChequesByDepositNumbers(depositNumbers: List<String>): MutableList<DigitalChequeIssueEntity>? {
        return dao.getChequesByDepositNumbers(depositNumbers)
    }

    override suspend fun deleteCheque(depositNumber: Int): Int {
        return dao.deleteCheque(depositNumber)
    }

    override fun getServiceType() = ServiceType.depositService
}
