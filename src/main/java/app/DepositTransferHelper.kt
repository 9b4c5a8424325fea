/*
 * Submits a Satna request through the deposit service and, whether the call succeeds or fails,
 * stores a TransactionReport before returning a dialog data state. saveRequest runs the API call,
 * and ApiResponseHandler routes its outcome to confirm on success or to sendConfirmation on error.
 * Both build the report with buildPayload and insert it through safeCacheCall. They then pass
 * their prepared DataState to saveReport, which returns it from CacheResponseHandler's success
 * branch.
 */
package app

import o.ByteCodec

import java.math.BigInteger
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class DepositTransferHelper @InjectConstructor constructor(
    private val apiService: DepositService,
    private val repository: DepositTransferRepo,
    private val systemConfig: DepositSystemConfig
) : BaseRepository() {

    suspend fun saveRequest(
        request: SatnaRequestDomainEntity,
        stateEvent: DepositStateEvent.RuntimeAdapter
    ): DataState<DepositTransferViewState> {
        // The network call runs on Dispatchers.IO inside safeApiCall, which wraps the outcome for
        // ApiResponseHandler to dispatch.
        val apiResult = safeApiCall(Dispatchers.IO) {
            apiService.registerSatna(createHeaders(), request)
        }
        return object : ApiResponseHandler<DepositTransferViewState, SatnaConfirmResponseDomainEntity>(
            apiResult,
            stateEvent
        ) {
            override suspend fun handleSuccess(
                resultObj: SatnaConfirmResponseDomainEntity
            ): DataState<DepositTransferViewState> = confirm(resultObj, request, stateEvent)

            /**
             * The error may be null here, and sendConfirmation still records a report for it.
             */
            override suspend fun handleError(
                error: ErrorResponseDomainEntity?
            ): DataState<DepositTransferViewState> = sendConfirmation(error, request, stateEvent)
        }.getResult()
    }

    suspend fun confirm(
        response: SatnaConfirmResponseDomainEntity,
        request: SatnaRequestDomainEntity,
        stateEvent: DepositStateEvent.RuntimeAdapter
    ): DataState<DepositTransferViewState> {
        // Passing a non-null response and a null error makes buildPayload take its success branch
        // and set status "S".
        val report = buildPayload(response, null, request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            repository.insert(report)
        }
        val viewState = DepositTransferViewState(satnaConfirmResponse = response)
        val trackingNumber = response.trackingNumber
        // The tracking number is appended on a second line only when the response carries one.
        val message = if (trackingNumber != null) {
            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0633\u0627\u062a\u0646\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc:$trackingNumber"
        } else {
            "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0633\u0627\u062a\u0646\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"
        }
        // A fixed second string is placed on its own line after the message through the "%s"
        // placeholder.
        val text = AppText.format(
            "$message\n%s",
            "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0627\u0646\u06a9"
        )
        // The success dialog is returned through saveReport, so it is tied to the outcome of the
        // report insert.
        return saveReport(
            cacheResult,
            DataState.data(Response(text, UIComponentType.Dialog, MessageType.Success), viewState, stateEvent),
            stateEvent
        )
    }

    suspend fun sendConfirmation(
        error: ErrorResponseDomainEntity?,
        request: SatnaRequestDomainEntity,
        stateEvent: DepositStateEvent.RuntimeAdapter
    ): DataState<DepositTransferViewState> {
        // With a null response buildPayload takes its error branch; if error is also null, the
        // report gets status "F" and an empty error message.
        val report = buildPayload(null, error, request)
        val cacheResult = safeCacheCall(Dispatchers.IO) {
            repository.insert(report)
        }
        // When error or its message is null, the first placeholder receives null.
        val text = AppText.format(
            "%s\n%s",
            error?.message,
            "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0628\u0627\u0646\u06a9"
        )
        return saveReport(
            cacheResult,
            DataState.error(Response(text, UIComponentType.Dialog, MessageType.Error), stateEvent),
            stateEvent
        )
    }

    // Hands back the prepared data state once the transaction report has been stored.
    private suspend fun saveReport(
        cacheResult: CacheResult<Int>,
        dataState: DataState<DepositTransferViewState>,
        stateEvent: DepositStateEvent.RuntimeAdapter
    ): DataState<DepositTransferViewState> =
        object : CacheResponseHandler<DepositTransferViewState, Int>(cacheResult, stateEvent) {
            // The inserted Int result is ignored; only a successful insert is needed to return the
            // prepared state.
            override suspend fun handleSuccess(resultObj: Int): DataState<DepositTransferViewState> = dataState
        }.getResult()

    private fun buildPayload(
        response: SatnaConfirmResponseDomainEntity?,
        error: ErrorResponseDomainEntity?,
        request: SatnaRequestDomainEntity
    ): TransactionReport {
        val report = TransactionReport()
        // Status is "S" on success, otherwise "UC" or "F" depending on the error
        response?.let {
            report.referenceNumber = it.referenceNumber
            report.trackingNumber = it.trackingNumber
            report.status = "S"
        } ?: run {
            report.errorCode = error?.code
            report.errorMessage = error?.message ?: ""
            // An error whose isUncertainResult() is true gives "UC"; a null error or any other
            // error gives "F".
            report.status = if (error != null && error.isUncertainResult()) "UC" else "F"
        }
        report.amount = request.amount.toString()
        report.description = request.description
        val encodedValue = request.encodedValue
        report.decodedValue = if (encodedValue != null) {
            // The value is a decimal number, optionally preceded by a two-character prefix
            val digits = if (encodedValue.trim().uppercase(Locale.getDefault()).startsWith(ENCODED_PREFIX)) {
                encodedValue.trim().substring(2)
            } else {
                encodedValue
            }
            // The digits are parsed as a BigInteger, its two's-complement bytes go through
            // ByteCodec.decode, and the result is read as UTF-8. For example, "256" gives the
            // bytes 0x01 0x00. Non-numeric text makes BigInteger throw NumberFormatException.
            String(ByteCodec.decode(BigInteger(digits).toByteArray()), Charsets.UTF_8)
        } else {
            null
        }
        report.sourceDeposit = request.sourceDeposit
        report.destinationSheba = request.destinationSheba
        // receiverName takes precedence; only when it is null is formattedReceiverName built from
        // the first and last names.
        request.receiverName?.let {
            report.receiverName = it
        } ?: run {
            report.formattedReceiverName = NameFormatter.fullName(request.receiverFirstName, request.receiverLastName)
        }
        report.reasonCode = request.reasonCode
        report.reasonTitle = request.reasonTitle
        report.paymentId = request.paymentId
        report.transactionType = "24"
        // On the error path these three fields stay null because response is null.
        report.confirmationCode = response?.confirmationCode
        report.transferTime = response?.transferTime?.toString()
        report.remainingBalance = response?.remainingBalance?.toString()
        return report
    }

    override fun serviceType(): ServiceType = ServiceType.depositService
}
