/*
 * Runs a scheduled deposit transfer and then reports its outcome to a separate report service.
 * transferToDeposit sends the request through depositRepository as a cache call on the IO
 * dispatcher, and CacheResponseHandler passes a successful response on to
 * reportSuccessfulTransfer. Both report methods build a ScheduledTransferReportRequest from the
 * original request plus either the response or the error, using createReportRequest. They send it
 * with scheduledTransferRepository.report and pass the result to handleReportResult. The state
 * each one prepares reaches the caller only through that handler's success path, so it depends on
 * the report call as well as the transfer.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class DepositTransferAnimation  @Inject constructor(
    private val depositRepository: DepositRepository,
    private val scheduledTransferRepository: ScheduledTransferRepository,
    private val transferDataSource: DepositTransferDataSource
):BaseInteractor() {



    /**
     * Identifies this interactor with the deposit service.
     */
    override fun serviceType(): ServiceType
        = ServiceType.depositService



    // Reports a failed scheduled transfer and returns an error state carrying the error message
    suspend fun reportFailedTransfer(
        error: ErrorResponseDomainEntity?,
        scheduledDepositRequestDomainEntity: ScheduledDepositRequestDomainEntity,
        stateEvent: DepositTransferStateEvent.ScheduledTransferEvent
    ): DataState<DepositTransferViewState>? {
        // A null response selects the error branch of createReportRequest, so the report carries
        // the error's code and message, or an empty message and status "F" when error is null.
        val reportRequest = createReportRequest(null, error, scheduledDepositRequestDomainEntity)
        val apiResult = safeApiCall(Dispatchers.IO) {
            scheduledTransferRepository.report(reportRequest)
        }
        // Built before the report result is known; with a null error the dialog text is null.
        val dataState = DataState.error<DepositTransferViewState>(
            Response(error?.message, UIComponentType.Dialog, MessageType.Error),
            stateEvent
        )
        // This error state is returned only if the report call reaches ApiResponseHandler's
        // success path; otherwise that handler produces the result.
        return handleReportResult(apiResult, dataState, stateEvent)
    }


    suspend fun transferToDeposit(
        scheduledDepositRequestDomainEntity: ScheduledDepositRequestDomainEntity,
        stateEvent: DepositTransferStateEvent.ScheduledTransferEvent
    ): DataState<DepositTransferViewState>? {
        // Performs the actual transfer on the IO dispatcher before anything is reported.
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            depositRepository.scheduledTransfer(scheduledDepositRequestDomainEntity)
        }
        // Only success is overridden, so any other transfer outcome is left to
        // CacheResponseHandler's own handling and no report is sent from here.
        return object : CacheResponseHandler<DepositTransferViewState, ScheduledDepositResponseDomainEntity>(
            cacheResult,
            stateEvent
        ) {
            override suspend fun handleSuccess(resultObj: ScheduledDepositResponseDomainEntity): DataState<DepositTransferViewState>? =
                reportSuccessfulTransfer(resultObj, scheduledDepositRequestDomainEntity, stateEvent)
        }.getResult()
    }


    // Reports a successful scheduled transfer and returns a success state with the response
    suspend fun reportSuccessfulTransfer(
        depositResponse: ScheduledDepositResponseDomainEntity,
        scheduledDepositRequestDomainEntity: ScheduledDepositRequestDomainEntity,
        stateEvent: DepositTransferStateEvent.ScheduledTransferEvent
    ): DataState<DepositTransferViewState>? {
        // Passing a response and a null error makes the report status "S", with resultCode and
        // trackingNumber copied from the response.
        val reportRequest = createReportRequest(depositResponse, null, scheduledDepositRequestDomainEntity)
        val apiResult = safeApiCall(Dispatchers.IO) {
            scheduledTransferRepository.report(reportRequest)
        }
        val viewState = DepositTransferViewState(scheduledResponse = depositResponse)
        val response = Response(
            "\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\u060c \u0628\u0631\u0627\u06cc \u0627\u0646\u0635\u0631\u0627\u0641 \u0627\u0632 \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u0633\u0627\u06cc\u0631\u060c \u0645\u0646\u0648\u06cc \u06af\u0632\u0627\u0631\u0634\u200c\u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.",
            UIComponentType.Dialog,
            MessageType.Success
        )
        val dataState = DataState(StateMessage(response), viewState, stateEvent)
        return handleReportResult(apiResult, dataState, stateEvent)
    }




    /**
     * The Int the report call returns is ignored; on success the prepared dataState is returned
     * unchanged.
     */
    private suspend fun handleReportResult(
        apiResult: ApiResult<Int>,
        dataState: DataState<DepositTransferViewState>,
        stateEvent: DepositTransferStateEvent.ScheduledTransferEvent
    ): DataState<DepositTransferViewState>? =
        object : ApiResponseHandler<DepositTransferViewState, Int>(apiResult, stateEvent) {
            override suspend fun handleSuccess(resultObj: Int): DataState<DepositTransferViewState>? = dataState
        }.getResult()




    // Builds the report sent to the server; status is "S" on success, "UC" or "F" on error
    private fun createReportRequest(
        depositResponse: ScheduledDepositResponseDomainEntity?,
        error: ErrorResponseDomainEntity?,
        scheduledDepositRequestDomainEntity: ScheduledDepositRequestDomainEntity
    ): ScheduledTransferReportRequest {
        val reportRequest = ScheduledTransferReportRequest()
        reportRequest.sourceDeposit = scheduledDepositRequestDomainEntity.sourceDeposit
        reportRequest.destinationDeposit = scheduledDepositRequestDomainEntity.destinationDeposit
        reportRequest.destinationName = scheduledDepositRequestDomainEntity.destinationName
        // A null amount stays null rather than becoming text.
        reportRequest.amount = scheduledDepositRequestDomainEntity.amount?.toString()
        reportRequest.description = scheduledDepositRequestDomainEntity.description
        reportRequest.startDate = scheduledDepositRequestDomainEntity.startDate
        reportRequest.endDate = scheduledDepositRequestDomainEntity.endDate
        reportRequest.transferCount = scheduledDepositRequestDomainEntity.transferCount.toString()
        // With no period the safe call yields null, and toString turns it into the text "null".
        reportRequest.periodType = scheduledDepositRequestDomainEntity.period?.periodType.toString()
        // Every report built here starts with doneCount "0" and transferType "9".
        reportRequest.doneCount = "0"
        reportRequest.trackingId = scheduledDepositRequestDomainEntity.trackingId
        reportRequest.interval = scheduledDepositRequestDomainEntity.interval.toString()
        reportRequest.paymentId = scheduledDepositRequestDomainEntity.paymentId
        reportRequest.transferType = "9"
        reportRequest.referenceNumber = depositResponse?.referenceNumber
        // The branch depends only on depositResponse: when it is non-null the success fields are
        // set and error is ignored, even if both are given.
        depositResponse?.let {
            reportRequest.resultCode = it.resultCode
            reportRequest.trackingNumber = it.referenceNumber
            reportRequest.status = "S"
        } ?: run {
            reportRequest.resultCode = error?.code
            reportRequest.errorMessage = error?.message ?: ""
            // For example, an error whose isUnknownState() is true gives "UC", a non-null error
            // where it is false gives "F", and a null error also gives "F".
            reportRequest.status = if (error != null && error.isUnknownState()) "UC" else "F"
        }
        return reportRequest
    }



}
