/*
 * Runs a deposit-to-deposit transfer as a flow. depositToDeposit fills a default currency,
 * validates the request and calls transfer only if the mapped validation state passes isValid.
 * transfer sends the request through the data source on the IO dispatcher and hands the ApiResult
 * to TransferResponseHandler, which calls back into handleTransferSuccess or handleTransferError.
 * Both of those build a receipt record with buildReceiptRequest, save it through the receipt
 * repository, and let ReceiptResultHandler merge the save outcome into the result they prepared.
 * Each path through the flow emits one value.
 */
package app

import o.AppDispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

/**
 * slideOut is the transfer data source, validator checks requests, and targetValue is the receipt
 * repository that saveReceipt writes to.
 */
class DepositToDepositRepository @InjectionPoint constructor(
    private val slideOut: DepositTransferDataSource,
    private val validator: DepositToDepositValidator,
    private val targetValue: ReceiptRepository
) : BaseRepository() {

    override fun serviceType(): AppDispatchers =
        AppDispatchers.depositService

    /**
     * Picks the branch by which result exists: a non-null confirmData takes the success branch and
     * errorData is ignored, otherwise errorData fills the failure fields, and errorData may itself
     * be null; the request fields are copied in both cases.
     */
    private fun buildReceiptRequest(
        confirmData: DepositToDepositConfirmResponseDomainEntity?,
        errorData: ErrorResponseDomainEntity?,
        depositToDepositRequestDomainEntity: DepositToDepositRequestDomainEntity
    ): ScheduledPayaRequest {
        return ScheduledPayaRequest().apply {
            if (confirmData != null) {
                trackingCode = confirmData.trackingCode
                transferDate = confirmData.transferDate
                documentNumber = confirmData.documentNumber
                // Success receipts get fixed status and statusMessage codes rather than values
                // from the server.
                status = "S"
                statusMessage = "1"
            } else {
                // A null errorData or a null message gives an empty statusMessage, and a null
                // errorData also leaves trackingCode null.
                val value = errorData?.message ?: ""
                trackingCode = errorData?.trackingCode
                statusMessage = value
                // UC is chosen only when errorData is non-null and isStatusUnknown returns true; a
                // null errorData compares null with true and falls to F.
                status =
                    if (errorData?.let { it.isStatusUnknown() } == true) "UC"
                    else "F"
            }
            // amount is stored in its toString form.
            amount = depositToDepositRequestDomainEntity.amount.toString()
            sourceDeposit = depositToDepositRequestDomainEntity.sourceDeposit
            destinationDeposit = depositToDepositRequestDomainEntity.destinationDeposit
            destinationOwner = depositToDepositRequestDomainEntity.destinationOwner
            description = depositToDepositRequestDomainEntity.description
            paymentId = depositToDepositRequestDomainEntity.paymentId
            reason = depositToDepositRequestDomainEntity.reason
            // Every receipt built here gets the same fixed transactionType code.
            transactionType = "7"
            // referenceNumber stays null on the failure branch, since confirmData is null there.
            referenceNumber = confirmData?.referenceNumber
        }
    }

    /**
     * Reached from TransferResponseHandler.onResponse when the API returned a confirmation.
     */
    suspend fun handleTransferSuccess(
        confirmData: DepositToDepositConfirmResponseDomainEntity,
        params: TransferUseCase.Params,
        depositToDepositRequestDomainEntity: DepositToDepositRequestDomainEntity
    ): ViewStateResult<DepositTransferViewState>? {
        val scheduledPayaRequest = buildReceiptRequest(
            confirmData,
            null,
            depositToDepositRequestDomainEntity
        )
        val ioDispatcher = DispatcherProvider.io()
        val clearedItems =
            suspend { targetValue.saveReceipt(scheduledPayaRequest) }
        val clearedItemsRequest = safeDataCall(ioDispatcher, clearedItems)
        val depositTransferToItemsViewStateWithError = DepositTransferViewState(confirmResponse = confirmData)
        // The document number is appended to the success text only when the confirmation carries
        // one; otherwise the shorter text is used.
        val responseMessage = if (confirmData.documentNumber != null) {
            "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f\n\u0634\u0645\u0627\u0631\u0647 \u0633\u0646\u062f:${confirmData.documentNumber}"
        } else {
            "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
        }
        val flowDataItems = Message(responseMessage, MessageType.Outcome, MessageStatus.Success)
        // This result holds both the message event and a view state with the confirmation, which
        // ReceiptResultHandler later amends with the receipt id.
        val flowResultItems = ViewStateResult(
            MessageEvent(flowDataItems),
            depositTransferToItemsViewStateWithError,
            params
        )
        return applyReceiptResult(
            clearedItemsRequest,
            flowResultItems,
            params
        )
    }

    /**
     * Does no validation of its own; depositToDeposit is the path that validates before calling
     * it.
     */
    suspend fun transfer(
        depositToDepositRequestDomainEntity: DepositToDepositRequestDomainEntity,
        updatedItemsParameters: TransferUseCase.Params
    ): ViewStateResult<DepositTransferViewState>? {
        val transferResult = safeApiCall(DispatcherProvider.io()) {
            slideOut.transfer(getHeaders(), depositToDepositRequestDomainEntity)
        }

        // The handler gets this repository and the request so it can route the ApiResult back to
        // handleTransferSuccess or handleTransferError.
        return TransferResponseHandler(transferResult, updatedItemsParameters, this, depositToDepositRequestDomainEntity).handle()
    }

    /**
     * errorData may be null; the receipt is then still saved, with status F and an empty
     * statusMessage.
     */
    suspend fun handleTransferError(
        errorData: ErrorResponseDomainEntity?,
        params: TransferUseCase.Params,
        depositToDepositRequestDomainEntity: DepositToDepositRequestDomainEntity
    ): ViewStateResult<DepositTransferViewState>? {
        val scheduledPayaRequest = this.buildReceiptRequest(
            null,
            errorData,
            depositToDepositRequestDomainEntity
        )
        val ioDispatcher = DispatcherProvider.io()
        val clearedItems =
            suspend { targetValue.saveReceipt(scheduledPayaRequest) }
        val clearedItemsRequest = safeDataCall(ioDispatcher, clearedItems)
        // A null errorData or message passes a null text to Message.
        val depositTransferToItemsViewStateWithError = errorData?.message
        val depositTransferToItemsViewStateSuccess = Message(depositTransferToItemsViewStateWithError, MessageType.Outcome, MessageStatus.Error)
        // No DepositTransferViewState is built here; if this result's data is null,
        // ReceiptResultHandler.onSuccess creates one to hold receiptId.
        val depositTransferToItemsViewStateSuccessViewState = ViewStateResult.fromMessage(depositTransferToItemsViewStateSuccess, params)
        return applyReceiptResult(
            clearedItemsRequest,
            depositTransferToItemsViewStateSuccessViewState,
            params
        )
    }

    // Validates the request first and only performs the transfer when validation passes
    fun depositToDeposit(
        depositToDepositRequestDomainEntity: DepositToDepositRequestDomainEntity,
        params: TransferUseCase.Params
    ): Flow<ViewStateResult<DepositTransferViewState>?> = flow {
        // The request object is mutated, so the caller's instance keeps the default currency too.
        depositToDepositRequestDomainEntity.currency = depositToDepositRequestDomainEntity.currency ?: "364"
        // Validation runs on the default dispatcher, and its result is mapped into a view state
        // with the same params.
        val validationResult = safeValidationCall(DispatcherProvider.default()) {
            validator.validate(depositToDepositRequestDomainEntity)
        }
        val validationState = ValidationResultMapper(validationResult, params).map()
        // On failure the mapped validation state is the only emission and transfer is never
        // called.
        if (!isValid(validationState)) {
            emit(validationState)
            return@flow
        }
        emit(transfer(depositToDepositRequestDomainEntity, params))
    }

    /**
     * The handler puts the saved receipt id into calculator's data, and on failure also appends a
     * note to its message.
     */
    private suspend fun applyReceiptResult(
        receiptResult: DataResult<Int>,
        calculator: ViewStateResult<DepositTransferViewState>,
        params: TransferUseCase.Params
    ): ViewStateResult<DepositTransferViewState>? =
        ReceiptResultHandler(receiptResult, params, calculator).provide()
}
