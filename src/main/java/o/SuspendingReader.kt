package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.DibaRequestApiEntity
import app.DibaResponseApiEntity
import mobile.banking.data.diba.api.abstraction.DibaWebService
import mobile.banking.data.diba.model.AccountOwnerInquiryStatusDomainEntity
import mobile.banking.data.diba.model.ChequeInquiryByCreditDomainEntity
import mobile.banking.data.diba.model.DibaResponseDomainEntity
import mobile.banking.rest.entity.ErrorResponseMessage
import retrofit2.HttpException
import support.ResultCode
import support.ResultType

/**
 * For its callers (mobile.banking.compose.screens.diba.ui.DibaViewModel, which is handed it
 * as its repository, and support.DibaInformationRoute, which reads its resultState): the cheque status (Diba)
 * inquiry, the bank's pichak/inquiry-sayad-cheque-status. It sends the Sayad id with the post-login headers and
 * hands the answer on as the domain entity; resultState tells the information screen how the inquiry ended:
 * Cancelled (the screen moves on to the result) or Ok with an Error and the bank's message.
 */
class SuspendingReader @Inject constructor(private val service: DibaWebService) : BaseServiceHolder() {
    val resultState = ResultHolder()

    fun inquire(scope: CoroutineScope, sayadId: String, onAnswer: (DibaResponseDomainEntity) -> Unit) {
        scope.launch {
            val result = try {
                onAnswer(domainOf(service.inquiryDiba(headers(), DibaRequestApiEntity(sayadId))))
                Outcome(Reply(ResultCode.Cancelled, null, null))
            } catch (e: HttpException) {
                val error = try {
                    com.google.gson.Gson().fromJson(e.response()?.errorBody()?.string(), ErrorResponseMessage::class.java)
                } catch (unreadable: Exception) {
                    null
                }
                Outcome(Reply(ResultCode.Ok, ResultType.Error, error?.errorMessage ?: e.message()))
            } catch (e: java.io.IOException) {
                Outcome(Reply(ResultCode.Ok, ResultType.Error, e.message))
            }
            resultState.resultFlow.value = result
        }
    }

    private fun domainOf(answer: DibaResponseApiEntity): DibaResponseDomainEntity = DibaResponseDomainEntity(
        answer.trackId, answer.sayadId, answer.chequeInquiryStatus?.let { status ->
            ChequeInquiryByCreditDomainEntity(status.iban, status.bankCode, status.bankName, status.branchCode,
                status.accountOwnerInquiryStatus?.map {
                    AccountOwnerInquiryStatusDomainEntity(it.name, it.lastUpdate, it.status, it.colorCodeStatusBackground, it.colorCodeStatusForeground)
                })
        }, answer.timestamp?.toString(), answer.clientRequestId
    )

    /** How the last inquiry ended; null while none has ended or once the screen has cleared it. */
    class ResultHolder {
        val resultFlow = MutableStateFlow<Outcome?>(null)
    }

    class Outcome(val response: Reply)

    /** code: Ok, the answer carries a message of type type to show; Cancelled, the screen moves on. */
    class Reply(val code: ResultCode, val type: ResultType?, val message: String?)
}
