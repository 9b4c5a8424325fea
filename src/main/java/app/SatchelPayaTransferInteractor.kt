/*
 * Runs a two-step deposit transfer, transfer and then confirm, and saves a local receipt of how
 * the confirm step ended. invoke mutates the incoming request in place, so the transfer call, the
 * confirm call and the receipt builder all read the same already-encoded destination. The confirm
 * step is reached only after a successful transfer. Either confirm outcome saves a receipt, and
 * handleReceiptResult then adds the receipt id or appends a note to the message. In both branches
 * the flow emits exactly one DataState.
 */
package app

import java.math.BigInteger
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.api.abstraction.tosheba.SatchelPayaTransferApiDataSource
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

import o.`ActionMenuPresenter$OpenOverflowRunnable`
import o.onTouchEvent
import o.setSplitBackground

/**
 * Each dependency serves one step: transferRemote runs the transfer, apiDataSource runs the
 * confirm call, and valueProvider stores the receipt.
 */
class SatchelPayaTransferInteractor @onTouchEvent constructor(
    private val apiDataSource: SatchelPayaTransferApiDataSource,
    private val transferRemote: TransferRemoteDataSource,
    private val valueProvider: ReceiptLocalDataSource

) : BaseServiceInteractor() {


    // Runs the transfer step and confirms it only when that step succeeded.
    fun invoke(
        param: SatchelPayaRequestDomainEntity,
        captcha: DepositTransferStateEvent.SatchelPayaTransferEvent
    ): Flow<DataState<DepositTransferViewState>?> = flow {

        // The destination is encoded on the shared request object. buildErrorBody later strips the
        // prefix and decodes it back, so the saved receipt holds the readable value.
        param.destinationSheba = encodeValue(param.destinationSheba)
        // A currency the caller supplied is kept, and "364" is filled in only when it is null.
        param.currency = param.currency ?: "364"
        val transferResult = safeRemoteCall(`ActionMenuPresenter$OpenOverflowRunnable`.RemoteActionCompatParcelizer()) {
            transferRemote.transfer(param)
        }
        val dataState = RemoteCallResultHandler(transferResult, captcha).getResult()

        // A failed or errored transfer state is emitted unchanged and confirm is never called, so
        // no receipt is saved for that path.
        if (!isSuccessful(dataState)) {
            emit(dataState)
            return@flow
        }
        emit(confirm(param, captcha))
    }


    private suspend fun confirm(
        request: SatchelPayaRequestDomainEntity,
        captcha: DepositTransferStateEvent.SatchelPayaTransferEvent
    ): DataState<DepositTransferViewState>? {

        // The request passed here already carries the encoded destination and the defaulted
        // currency set in invoke.
        val result = safeApiCall(`ActionMenuPresenter$OpenOverflowRunnable`.asInterface()) {
            apiDataSource.satchelPayaConfirmService(requestHeaders(), request)
        }

        return object : ApiResponseHandler<DepositTransferViewState, SatchelPayaConfirmResponseDomainEntity>(
            result,
            captcha
        ) {
            override suspend fun handleSuccess(
                resultObj: SatchelPayaConfirmResponseDomainEntity
            ): DataState<DepositTransferViewState>? =
                saveSuccessReceipt(resultObj, request, captcha)

            override suspend fun handleError(
                errorResponse: ErrorResponseDomainEntity?
            ): DataState<DepositTransferViewState>? {
                val dataState = saveFailureReceipt(errorResponse, request, captcha)
                // The failure receipt is still saved, with status "UC" from buildErrorBody, but
                // the stateMessage is replaced outright. Any receipt-creation note that
                // handleReceiptResult appended is therefore dropped. If dataState is null, the
                // safe call returns null.
                if (errorResponse != null && isUnknownStatus(errorResponse)) {
                    return dataState?.copy(
                        stateMessage = StateMessage(
                            Response(
                                "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید.",
                                UIComponentType.Notice,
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
     * The success receipt is saved before the message is built. Whether that save worked only
     * decides, in handleReceiptResult, whether a receiptId or an extra note is added.
     */
    private suspend fun saveSuccessReceipt(
        confirmResponse: SatchelPayaConfirmResponseDomainEntity,
        request: SatchelPayaRequestDomainEntity,
        captcha: DepositTransferStateEvent.SatchelPayaTransferEvent
    ): DataState<DepositTransferViewState>? {

        val body = buildErrorBody(confirmResponse, null, request)
        val result = safeCacheCall(`ActionMenuPresenter$OpenOverflowRunnable`.asInterface()) {
            valueProvider.saveReceipt(body)
        }

        val viewState = DepositTransferViewState(satchelPayaConfirmResponse = confirmResponse)
        // If trackingNumber is 12345, the message is the success text, a newline, the label, then
        // "12345". If trackingNumber is null, only the success text is used.
        val message = confirmResponse.trackingNumber?.run {
            "درخواست با موفقیت ثبت شد\n" + "شماره پیگیری:" + this.toString()
        }
            ?: run { "درخواست با موفقیت ثبت شد" }
        val response = Response(message, UIComponentType.Dialog, MessageType.Success)

        return handleReceiptResult(result, DataState(StateMessage(response), viewState, captcha), captcha)
    }


    private suspend fun saveFailureReceipt(
        errorResponse: ErrorResponseDomainEntity?,
        request: SatchelPayaRequestDomainEntity,
        captcha: DepositTransferStateEvent.SatchelPayaTransferEvent
    ): DataState<DepositTransferViewState>? {

        val body = buildErrorBody(null, errorResponse, request)
        val result = safeCacheCall(`ActionMenuPresenter$OpenOverflowRunnable`.asInterface()) {
            valueProvider.saveReceipt(body)
        }

        // When errorResponse is null, the dialog text is null too, because nothing else supplies a
        // message here.
        val dataState: DataState<DepositTransferViewState> = DataState.error(
            Response(errorResponse?.message, UIComponentType.Dialog, MessageType.Error),
            captcha
        )

        return handleReceiptResult(result, dataState, captcha)
    }


    private suspend fun handleReceiptResult(
        result: CacheResult<Int>,
        dataState: DataState<DepositTransferViewState>,
        captcha: DepositTransferStateEvent.SatchelPayaTransferEvent
    ): DataState<DepositTransferViewState>? =

        object : CacheResponseHandler<DepositTransferViewState, Int>(result, captcha) {

            override suspend fun handleFailure(
                data: Int?,
                errorMessage: String?
            ): DataState<DepositTransferViewState>? {
                // When the save fails, data is whatever the cache layer returned, possibly null,
                // and it is written as receiptId onto the existing view state if there is one.
                val viewState = dataState.data
                viewState?.receiptId = data
                // The original message text is kept and the receipt-creation warning is added on a
                // new line. If dataState has no stateMessage, null is returned instead of a state.
                return dataState.stateMessage?.let { stateMessage ->
                    val message = "${stateMessage.response.message}" +
                            "\nخطایی در ایجاد رسید رخ داده است. لطفا از طریق گردش، وضعیت تراکنش را پیگیری کنید."
                    dataState.copy(
                        stateMessage = StateMessage(stateMessage.response.copy(message = message)),
                        data = viewState
                    )
                }
            }

            // If the state has no view state, for example an error state, a new one is created to
            // hold the receipt id, so the id is never lost on success.
            override fun handleSuccess(resultObj: Int): DataState<DepositTransferViewState> {
                val viewState = dataState.data?.apply { receiptId = resultObj }
                    ?: DepositTransferViewState(receiptId = resultObj)
                return dataState.copy(data = viewState)
            }
        }.getResult()


    /**
     * Despite its name, this builds the receipt for both outcomes: it is given a confirm response
     * on success and an error response on failure.
     */
    private fun buildErrorBody(
        satchelPayaRequestDomainEntity: SatchelPayaConfirmResponseDomainEntity?,
        errorResponse: ErrorResponseDomainEntity?,
        request: SatchelPayaRequestDomainEntity
    ): ReceiptEntity =

        ReceiptEntity().apply {

            // The let block ends in an assignment and returns Unit, so the run branch executes
            // only when no confirm response was given.
            satchelPayaRequestDomainEntity?.let { response ->
                trackingNumber = response.trackingNumber
                statusCode = response.statusCode
                referenceNumber = response.referenceNumber
                status = "S"
            } ?: run {
                statusCode = errorResponse?.code
                // Stored as an empty string rather than null when there is no error message.
                errorMessage = errorResponse?.message ?: ""

                // Status is "UC" only for an error that isUnknownStatus accepts. A missing error
                // response or any other error gives "F".
                status =
                    errorResponse?.run { if (isUnknownStatus(this)) "UC" else "F" }
                        ?: "F"

            }


            sourceDeposit = request.sourceDeposit
            // Strips the prefix, if present, and decodes the numeric value back to text
            destinationSheba = request.destinationSheba?.run {
                (if (this.trim().uppercase(Locale.getDefault()).startsWith(ENCODED_VALUE_PREFIX))
                    this.trim().substring(2)
                else this).let {
                    ValueCodec.decode(
                        BigInteger(it).toByteArray()
                    ).let {
                        String(it, setSplitBackground.asInterface)
                    }
                }
            }
            // If destinationOwnerName is set, it is copied and no full name is built. Only when it
            // is null are the owner's first and last names combined into destinationFullName.
            request.destinationOwnerName?.let { destinationOwnerName = it }
                ?: run {
                    destinationFullName = NameFormatter.fullName(
                        request.ownerFirstName,
                        request.ownerLastName
                    )
                }



            // A null amount stays null here rather than becoming the text "null".
            amount = request.amount?.toString()
            description = request.description
            paymentId = request.paymentId
            transferReason = request.transferReason
            factorNumber = request.factorNumber
            destinationBankName = request.destinationBankName
            destinationBankCode = request.destinationBankCode
            transferMethod = request.transferMethod
            transferDate = request.transferDate
            // These two fixed values are written on every receipt, whatever the outcome.
            serviceCode = "38"
            uploadState = "0"
            // The issue date comes only from a confirm response, so failure receipts always have
            // it null.
            issueDate =
                (satchelPayaRequestDomainEntity?.issueDate) ?: run { (null as String?) }
        }

    override fun serviceType(): ServiceType =
        ServiceType.depositService
}
