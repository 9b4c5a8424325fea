/*
 * Runs a deposit-to-deposit transfer as a flow that emits one DataState. The request is validated
 * on Dispatchers.Default, then sent to the deposit service on IO. Success and failure both build a
 * DepositTransferReport from the request plus either the confirm response or the error, and save
 * it through the response mapper. Both then pass through handleReportResult, which puts the saved
 * report id into the view state. The request object is changed in place before validation, so the
 * caller sees the filled currency code afterwards.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

/**
 * The deposit service makes the network call, the request mapper only validates, and the response
 * mapper only saves reports.
 */
class DepositToDepositInteractor @Inject constructor(
    private val depositService: DepositService,
    private val requestMapper: DepositToDepositRequestMapper,
    private val responseMapper: DepositToDepositResponseMapper,
) : BaseInteractor() {

    /**
     * Dispatcher exposed to BaseInteractor; each call below still passes its own dispatcher to the
     * safe* helpers.
     */
    override val dispatcher = IoDispatcher.depositService

    /**
     * Validates the request and, when it is valid, sends the transfer and emits its result.
     */
    fun sendRequest(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: DepositTransferStateEvent.SatchelDepositToDepositEvent
    ): Flow<DataState<DepositTransferViewState>?> = flow {
        // fall back to the default currency code when none is set
        request.currencyCode = request.currencyCode ?: "364"
        // The wrapped validation result is read by ValidationResponseHandler against the same
        // stateEvent that later responses use.
        val validationResult = safeValidationCall(Dispatchers.Default) {
            requestMapper.validate(request)
        }
        val validationState = ValidationResponseHandler(validationResult, stateEvent).getResult()
        // A failed validation is the only value emitted and the flow ends, so an invalid request
        // makes no network call and writes no report.
        if (!validationState.isSuccess()) {
            emit(validationState)
            return@flow
        }
        // On valid input exactly one more value is emitted, and it may be null when a handler
        // returns null.
        emit(requestTransfer(request, stateEvent))
    }

    /**
     * The request is passed through so that both outcomes can copy its fields into the saved
     * report.
     */
    private suspend fun requestTransfer(
        request: SatchelDepositToDepositRequestDomainEntity,
        stateEvent: DepositTransferStateEvent.SatchelDepositToDepositEvent
    ): DataState<DepositTransferViewState>? {
        // The network call runs on IO with the headers from headers(); the handler below sends the
        // wrapped result to handleSuccess or handleError.
        val apiResult = safeApiCall(Dispatchers.IO) {
            depositService.satchelDepositToDeposit(headers(), request)
        }
        return object : ApiResponseHandler<DepositTransferViewState, SatchelDepositToDepositConfirmResponseDomainEntity>(
            apiResult,
            stateEvent
        ) {
            override suspend fun handleSuccess(
                resultObj: SatchelDepositToDepositConfirmResponseDomainEntity
            ): DataState<DepositTransferViewState>? =
                onTransferConfirmed(resultObj, stateEvent, request)

            override suspend fun handleError(error: ErrorResponseDomainEntity?): DataState<DepositTransferViewState>? {
                // A failure report is always saved before the message is chosen.
                var dataState = onTransferFailed(error, stateEvent, request)
                // the outcome of the transaction is unknown
                if (error != null && error.isUnknownStatus()) {
                    // Only the state message is replaced, with a fixed Alert in place of the
                    // Dialog; the data and report id from onTransferFailed stay. The new message
                    // also replaces any save-failure text that handleReportResult added.
                    dataState = dataState?.copy(
                        stateMessage = StateMessage(
                            Response(
                                "\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0646\u0627\u0645\u0634\u062e\u0635 \u0645\u06cc \u0628\u0627\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634 \u062d\u0633\u0627\u0628\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.",
                                UIComponentType.Alert,
                                MessageType.Error
                            )
                        )
                    )
                }
                return dataState
            }
        }.getResult()
    }

    /**
     * The Dialog error text is the server's message, or null when error is null.
     */
    private suspend fun onTransferFailed(
        error: ErrorResponseDomainEntity?,
        stateEvent: DepositTransferStateEvent.SatchelDepositToDepositEvent,
        request: SatchelDepositToDepositRequestDomainEntity
    ): DataState<DepositTransferViewState>? {
        val report = buildReport(null, error, request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            responseMapper.saveReport(report)
        }
        val dataState = DataState.error<DepositTransferViewState>(
            Response(error?.message, UIComponentType.Dialog, MessageType.Error),
            stateEvent
        )
        return handleReportResult(cacheResult, dataState, stateEvent)
    }

    /**
     * Mirrors onTransferFailed: save the report first, then build a Success dialog.
     */
    private suspend fun onTransferConfirmed(
        confirmResponse: SatchelDepositToDepositConfirmResponseDomainEntity,
        stateEvent: DepositTransferStateEvent.SatchelDepositToDepositEvent,
        request: SatchelDepositToDepositRequestDomainEntity
    ): DataState<DepositTransferViewState>? {
        val report = buildReport(confirmResponse, null, request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            responseMapper.saveReport(report)
        }
        val viewState = DepositTransferViewState(satchelDepositToDepositConfirmResponse = confirmResponse)
        val trackingNumber = confirmResponse.trackingNumber
        // The tracking number follows a fixed prefix only when it is non-null, so a missing number
        // never appears as the text null.
        val message = if (trackingNumber != null) {
            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc:" + trackingNumber
        } else {
            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"
        }
        val dataState = DataState(
            StateMessage(Response(message, UIComponentType.Dialog, MessageType.Success)),
            viewState,
            stateEvent
        )
        return handleReportResult(cacheResult, dataState, stateEvent)
    }

    /**
     * Attaches the id of the saved report to the view state; if saving failed, a note is appended to the message.
     */
    private suspend fun handleReportResult(
        cacheResult: CacheResult<Int?>,
        dataState: DataState<DepositTransferViewState>,
        stateEvent: DepositTransferStateEvent.SatchelDepositToDepositEvent
    ): DataState<DepositTransferViewState>? {
        return object : CacheResponseHandler<DepositTransferViewState, Int?>(cacheResult, stateEvent) {
            /**
             * Even when saving fails, the report id in the cache result (possibly null) is put on
             * the view state. A fixed note is added on a new line after the existing message.
             */
            override suspend fun handleError(resultObj: Int?, errorMessage: String): DataState<DepositTransferViewState>? {
                val viewState = dataState.data
                viewState?.reportId = resultObj
                // With no state message there is nothing to extend, so the whole result becomes
                // null and the flow emits null.
                val stateMessage = dataState.stateMessage ?: return null
                val message = "${stateMessage.response.message}" +
                    "\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f."
                val response = stateMessage.response.copy(message = message)
                return dataState.copy(stateMessage = StateMessage(response), data = viewState)
            }

            override fun handleSuccess(resultObj: Int?): DataState<DepositTransferViewState> {
                // When dataState has no view state, a new one holding only the report id is
                // created, so a successful save always yields data with reportId set.
                val viewState = dataState.data?.also { it.reportId = resultObj }
                    ?: DepositTransferViewState(reportId = resultObj)
                return dataState.copy(data = viewState)
            }
        }.getResult()
    }

    private fun buildReport(
        confirmResponse: SatchelDepositToDepositConfirmResponseDomainEntity?,
        error: ErrorResponseDomainEntity?,
        request: SatchelDepositToDepositRequestDomainEntity
    ): DepositTransferReport {
        // If confirmResponse is non-null, the success branch is taken and error is ignored.
        val report = DepositTransferReport()
        // status: "S" succeeded, "UC" unknown, "F" failed
        confirmResponse?.let {
            report.responseCode = it.responseCode
            report.trackingNumber = it.trackingNumber
            report.status = "S"
            report.logId = it.logId
        } ?: run {
            report.responseCode = error?.code
            report.errorMessage = error?.message ?: ""
            report.status = if (error != null && error.isUnknownStatus()) "UC" else "F"
        }
        report.sourceDepositNumber = request.sourceDepositNumber
        report.destinationDepositNumber = request.destinationDepositNumber
        report.destinationOwnerName = request.destinationOwnerName
        // The amount is stored as text through toString().
        report.amount = request.amount.toString()
        report.sourcePan = request.sourcePan
        report.description = request.description
        report.paymentId = request.paymentId
        report.transferReason = request.transferReason
        report.sourceOwnerName = request.sourceOwnerName
        report.destinationBankName = request.destinationBankName
        // Every report written here gets the same fixed transaction type. transactionId stays null
        // on the failure path because confirmResponse is null there.
        report.transactionType = "33"
        report.transactionId = confirmResponse?.transactionId
        return report
    }
}
