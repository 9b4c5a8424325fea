package shared

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceListRequestApiEntity
import mobile.banking.data.invoice.deposit.model.DepositInvoiceItemDomainEntity
import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState
import mobile.banking.rest.entity.ErrorResponseMessage
import o.DateFormatter
import o.MessageContent
import o.MessageEvent
import o.MessageType
import o.UseCaseResult
import retrofit2.HttpException
import support.DepositApiHolder

/**
 * For its caller (DepositInvoiceInputFormViewModel's useCase): the statement of the form's
 * deposit, the bank's deposit/extended-invoice. Filtered by date, it asks for the days from startDate to endDate
 * (with their hours when the time option is on, else the whole days), otherwise for the last recordCount lines.
 * It emits the form's state with the answer as its invoiceResult, or the bank's error as a message.
 */
class DepositInvoiceUseCase @Inject constructor(private val source: DepositApiHolder) {
    operator fun invoke(state: DepositInvoiceBasicInformationViewState): Flow<UseCaseResult<DepositInvoiceBasicInformationViewState>> = flow {
        val byDate = state.isFilteredByDate == true
        val timed = state.isTimeOptionEnabled == true
        val request = DepositInvoiceListRequestApiEntity(
            depositNumber = state.deposit?.number, currency = state.deposit?.currency,
            recordCount = if (byDate) null else state.recordCount,
            startDate = if (byDate) DateFormatter.formatDate(state.startDate.orEmpty(), if (timed) state.startHour else "00", if (timed) state.startMinute else "00") else null,
            endDate = if (byDate) DateFormatter.formatDate(state.endDate.orEmpty(), if (timed) state.endHour else "23", if (timed) state.endMinute else "59") else null,
            isSearchedByDate = byDate,
        )
        val result = try {
            val answer = source.api.getDepositInvoiceList(source.headers(), request)
            state.invoiceResult = DepositInvoiceListResponseDomainEntity(answer.timestamp?.toString(), answer.clientRequestId, answer.invoiceList?.map {
                DepositInvoiceItemDomainEntity(it.invoiceUID, it.rowNumber, it.transactionDate, it.withdrawAmount?.toPlainString(), it.insertAmount?.toPlainString(),
                    it.description, it.documentNumber, it.chequeNumber, it.balance, it.paymentId, it.branchCode, it.branchName, it.comment, it.traceNumber,
                    it.transactionDestinationSideLastName, it.transactionDestinationSideFirstName, it.transactionDestinationSideDepositNumber,
                    it.transactionSourceSideDepositNumber, it.gateType, it.acquireBankId, it.acquireBankCode, it.acquireBankName, it.sourceCardNumber,
                    it.destinationCardNumber, it.transactionSourceFirstName, it.transactionSourceLastName, it.referenceNumber, it.sequenceCounter,
                    it.errorMessage, it.requestDateTime, it.responseTimeMillis, it.transactionDateEnglish, it.secondaryBillSerialNumber)
            })
            UseCaseResult(null, state, null)
        } catch (e: HttpException) {
            val error = try {
                com.google.gson.Gson().fromJson(e.response()?.errorBody()?.string(), ErrorResponseMessage::class.java)
            } catch (unreadable: Exception) {
                null
            }
            UseCaseResult<DepositInvoiceBasicInformationViewState>(MessageEvent(MessageContent(error?.errorMessage ?: e.message(), MessageType.Error)), null, null)
        }
        emit(result)
    }
}
