/*
 * Submits a scheduled Paya transfer request and turns the outcome into a DataState for the deposit
 * transfer screen. execute normalizes and validates the request, then readRequest sends it through
 * the repository; a success goes to processResponse and a server error to processError. Both paths
 * build a TransferReceipt from the request plus the response or the error, store it through the
 * receipt repository, and hand the store result to processStateChange. That step attaches the
 * stored receipt id, or extends the message when storing fails. The event token given to execute
 * is passed along to each step unchanged.
 */
package app

import o.AppDispatchers

import java.math.BigInteger
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

/**
 * stateSource submits the request, requestSource validates it before submission, and valueProvider
 * stores the receipt built from each server outcome.
 */
class DepositTransferStateUpdater @Inject constructor(
    private val stateSource: DepositTransferRepository,
    private val requestSource: ScheduledPayaValidator,
    private val valueProvider: ReceiptRepository,
) : BaseTransferUseCase() {

    override fun serviceType(): ServiceType = ServiceType.depositService

    fun execute(
        request: ScheduledPayaRequestDomainEntity,
        token: DepositTransferStateEvent.ScheduledPayaEvent?
    ): Flow<DataState<DepositTransferViewState>?> = flow {
        // This overwrites the caller's request object, so validation, submission and the receipt
        // all see the normalized sheba.
        request.destinationSheba = normalizeSheba(request.destinationSheba)
        val validation = safeValidationCall(AppDispatchers.background()) {
            requestSource.validate(request)
        }
        val validationState = toValidationDataState(validation, token)
        // A failed validation is emitted as the only value and the request is never sent, so no
        // receipt is stored for it.
        if (!isValid(validationState)) {
            emit(validationState)
            return@flow
        }
        // The flow emits exactly one value on this path, after both the server call and the
        // receipt insert have finished.
        emit(readRequest(request, token))
    }

    suspend fun readRequest(
        entity: ScheduledPayaRequestDomainEntity,
        token: DepositTransferStateEvent.ScheduledPayaEvent?
    ): DataState<DepositTransferViewState>? {
        val apiResult = safeApiCall(AppDispatchers.current()) {
            stateSource.submitScheduledPaya(requestHeaders(), entity)
        }
        // The handler chooses the path: a success body goes to processResponse, and an error goes
        // to handleError below. Either way a receipt is stored before the state is returned.
        return object : ApiResultHandler<DepositTransferViewState, ScheduledPayaResponseDomainEntity>(apiResult, token) {
            override suspend fun handleSuccess(
                resultObj: ScheduledPayaResponseDomainEntity
            ): DataState<DepositTransferViewState>? {
                return processResponse(resultObj, entity, token)
            }

            override suspend fun handleError(
                errorResponse: ErrorResponseDomainEntity?
            ): DataState<DepositTransferViewState>? {
                var dataState = processError(errorResponse, entity, token)
                // an uncertain result is reported with its own message
                if (errorResponse != null && isUnknownState(errorResponse)) {
                    // This replaces the whole state message, so any receipt-failure text that
                    // processStateChange appended is dropped here. The receipt itself was already
                    // stored with status "UC" by buildReceipt.
                    dataState = dataState?.copy(
                        stateMessage = StateMessage(
                            MessageResponse(
                                "\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0646\u0627\u0645\u0634\u062e\u0635 \u0645\u06cc \u0628\u0627\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634 \u062d\u0633\u0627\u0628\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.",
                                UIComponentType.Toast,
                                MessageType.Error
                            )
                        )
                    )
                }
                return dataState
            }
        }.getResult()
    }

    private suspend fun processResponse(
        response: ScheduledPayaResponseDomainEntity?,
        entity: ScheduledPayaRequestDomainEntity,
        token: DepositTransferStateEvent.ScheduledPayaEvent?
    ): DataState<DepositTransferViewState>? {
        val receipt = buildReceipt(response, null, entity)
        val cacheResult = safeCacheCall(AppDispatchers.current()) {
            valueProvider.insertReceipt(receipt)
        }
        // The response is kept in the view state so the screen can read it alongside the success
        // dialog.
        val viewState = DepositTransferViewState(scheduledPayaResponse = response)
        val message = MessageResponse(
            "\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0645\u0633\u062a\u0645\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f\u060c \u0628\u0631\u0627\u06cc \u0627\u0646\u0635\u0631\u0627\u0641 \u0627\u0632 \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u0633\u0627\u06cc\u0631\u060c \u0645\u0646\u0648\u06cc \u06af\u0632\u0627\u0631\u0634\u200c\u0647\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.",
            UIComponentType.Dialog,
            MessageType.Success
        )
        val dataState = DataState(StateMessage(message), viewState, token)
        return processStateChange(cacheResult, dataState, token)
    }

    suspend fun processError(
        errorResponse: ErrorResponseDomainEntity?,
        entity: ScheduledPayaRequestDomainEntity,
        token: DepositTransferStateEvent.ScheduledPayaEvent?
    ): DataState<DepositTransferViewState>? {
        // The error can be null. The receipt is then stored with status "F" and the dialog message
        // text is null.
        val receipt = buildReceipt(null, errorResponse, entity)
        val cacheResult = safeCacheCall(AppDispatchers.current()) {
            valueProvider.insertReceipt(receipt)
        }
        val dataState = DataState.error(
            MessageResponse(errorResponse?.message, UIComponentType.Dialog, MessageType.Error),
            token
        )
        return processStateChange(cacheResult, dataState, token)
    }

    private suspend fun processStateChange(
        cacheResult: CacheResult<Int>,
        dataState: DataState<DepositTransferViewState>,
        token: DepositTransferStateEvent.ScheduledPayaEvent?
    ): DataState<DepositTransferViewState>? {
        return object : CacheResultHandler<DepositTransferViewState, Int>(cacheResult, token) {
            override suspend fun onCacheError(
                resultObj: Int?,
                errorMessage: String?
            ): DataState<DepositTransferViewState>? {
                // apply changes the existing view state in place. On the error path there may be
                // no data, and then viewState stays null.
                val viewState = dataState.data?.apply { receiptId = resultObj }
                // When the state has no message, this returns null. Otherwise it returns the same
                // state with the receipt-failure text appended after a line break.
                return dataState.stateMessage?.let { stateMessage ->
                    val message =
                        "${stateMessage.response.message}\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f."
                    dataState.copy(
                        stateMessage = StateMessage(stateMessage.response.copy(message = message)),
                        data = viewState
                    )
                }
            }

            override fun onCacheSuccess(resultObj: Int?): DataState<DepositTransferViewState> {
                // Unlike the error branch, a state without data gets a new view state, so a stored
                // receipt id always reaches the screen.
                val viewState = dataState.data?.apply { receiptId = resultObj }
                    ?: DepositTransferViewState(receiptId = resultObj)
                return dataState.copy(data = viewState)
            }
        }.getCacheResult()
    }

    private fun buildReceipt(
        response: ScheduledPayaResponseDomainEntity?,
        errorResponse: ErrorResponseDomainEntity?,
        entity: ScheduledPayaRequestDomainEntity,
    ): TransferReceipt {
        val receipt = TransferReceipt().apply {
            // The source deposit is written to plainTextLength unchanged.
            plainTextLength = entity.sourceDeposit
            // the sheba prefix is dropped before its digits are converted
            decoded = entity.destinationSheba?.let {
                // The prefix test uses the trimmed, upper-cased text, but the cut is made on the
                // trimmed text only. Text without the prefix goes to BigInteger untrimmed, and
                // BigInteger throws on any non-digit character.
                if (it.trim().uppercase(Locale.getDefault()).startsWith(SHEBA_PREFIX))
                    it.trim().substring(2)
                else
                    it
            }?.let { BigInteger(it).toByteArray() }?.let {
                Base64Codec.encode(
                    it
                )
            }?.let {
                String(it, Charsets.UTF_8)
            }

            // An owner title wins. The full name is built only when the title is null, so just one
            // of the two fields is set.
            entity.ownerTitle?.let {
                ownerTitle = it
            } ?: run {
                ownerFullName = NameFormatter.fullName(entity.ownerFirstName, entity.ownerLastName)
            }
            // time stays null when there is no start date. periodType, however, becomes the text
            // "null" when period is missing, because toString is called on a null value.
            time = entity.startDate?.toString()
            amount = entity.amount
            description = entity.description
            reasonCode = entity.reasonCode
            paymentId = entity.paymentId
            payerId = entity.payerId
            transferCount = entity.transferCount.toString()
            periodType = entity.period?.periodType.toString()
            channel = "1"
            endDate = entity.endDate
            interval = entity.interval.toString()
            accountTitle = entity.accountTitle
            description = entity.description
            reasonCode = entity.reasonCode
            clientRequestId = entity.clientRequestId
            transactionType = "9"
            // transactionId is null on every error path, since it comes only from a successful
            // response.
            transactionId = response?.trackingCode

            // status: "S" success, "UC" uncertain, "F" failed
            response?.let {
                referenceNumber = it.referenceNumber
                status = "S"
                trackingCode = it.trackingCode
            } ?: run {
                // With no response, the reference number comes from the error code, and both stay
                // null if there is no error object.
                referenceNumber = errorResponse?.code
                errorMessage = errorResponse?.message ?: ""
                // "UC" needs a non-null error that isUnknownState accepts. Every other error,
                // including a null one, is recorded as "F".
                status = if (errorResponse != null && isUnknownState(errorResponse)) "UC" else "F"
            }
        }

        return receipt
    }
}
