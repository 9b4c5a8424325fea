/*
 * Runs a transfer from a deposit to a digital deposit and turns the outcome into a view result.
 * processDeposit makes the remote call on the IO dispatcher and passes the outcome to DepositFlow.
 * processError and processConfirm each build a report record with buildInput and store it through
 * reportRepository on IO. Each then passes the store result and a prepared view result to read,
 * which hands both to DepositFailureHandler.
 */
package o

import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

/**
 * Its repositories are internal, which lets the top-level extension functions below reach them
 * through the receiver.
 */
class DepositTransferRunner @Inject constructor(
    internal val depositRepository: DepositRepository,
    internal val reportRepository: TransferReportRepository,
    internal val resourceProvider: TransferResourceProvider,
) : ServiceUseCase() {

    override fun dispatcher() = AppDispatchers.depositService

    /**
     * Returns whatever DepositFailureHandler.run produces from the report store result and the
     * view result the caller built.
     */
    internal suspend fun read(
        saveResult: LocalResult<Int>,
        result: ViewResult<DepositTransferViewState>,
        callback: DepositTransferCallback.ToDigital,
    ): ViewResult<DepositTransferViewState> =
        DepositFailureHandler(saveResult, callback, result).run()
}

suspend fun DepositTransferRunner.processDeposit(
    request: DepositToDigitalRequestDomainEntity,
    callback: DepositTransferCallback.ToDigital,
): ViewResult<DepositTransferViewState> {
    val io = Dispatchers.IO
    // The raw outcome of the remote call goes to DepositFlow unchanged, together with this runner
    // and the original request.
    val req = safeApiCall(io) { depositRepository.transferToDigital(request) }
    return DepositFlow(
        req = req,
        callback = callback,
        runner = this,
        request = request,
    ).read()
}

suspend fun DepositTransferRunner.processError(
    entity: ErrorResponseDomainEntity?,
    request: DepositToDigitalRequestDomainEntity,
    callback: DepositTransferCallback.ToDigital,
): ViewResult<DepositTransferViewState> {
    // With no confirm response, buildInput fills the failure fields from entity; a null entity
    // still yields a record of kind F with an empty description.
    val input = buildInput(null, entity, request)
    val io = Dispatchers.IO
    val req = safeLocalCall(io) { reportRepository.insert(input) }
    return read(
        saveResult = req,
        result = ViewResult.defaults<DepositTransferViewState>(
            UiMessage(entity?.message, MessageStyle.Default, MessageKind.Error),
            callback,
        ),
        callback = callback,
    )
}

suspend fun DepositTransferRunner.processConfirm(
    response: DepositToDigitalConfirmResponseDomainEntity,
    request: DepositToDigitalRequestDomainEntity,
    callback: DepositTransferCallback.ToDigital,
): ViewResult<DepositTransferViewState> {
    val req = buildInput(response, null, request)
    val io = Dispatchers.IO
    val reqState = safeLocalCall(io) { reportRepository.insert(req) }
    return read(
        saveResult = reqState,
        result = ViewResult(
            MessageEvent(
                UiMessage(
                    when (val tracking = response.trackingNumber) {
                        null -> "انتقال وجه به سپرده دیجیتال با موفقیت انجام شد"
                        else -> "انتقال وجه به سپرده دیجیتال با موفقیت انجام شد\nشماره پیگیری:$tracking"
                    },
                    MessageStyle.Default,
                    MessageKind.Success,
                )
            ),
            DepositTransferViewState(transfer = response),
            callback,
        ),
        callback = callback,
    )
}

private fun buildInput(
    confirm: DepositToDigitalConfirmResponseDomainEntity?,
    error: ErrorResponseDomainEntity?,
    request: DepositToDigitalRequestDomainEntity,
): ScheduledPayaRequest {
    return ScheduledPayaRequest().apply {
        // The let lambda ends in an assignment and so yields Unit, never null, so the run branch
        // executes only when confirm is null.
        confirm?.let {
            code = it.code
            ownerId = it.trackingNumber
            description = "1"
            kind = "S"
            type = it.type
        } ?: kotlin.run {
            // Example: an error whose isUnknownResult is true gives kind UC; a null error or any
            // other error gives F.
            kind = when (error) {
                null -> "F"
                else -> when (error.isUnknownResult()) {
                    true -> "UC"
                    false -> "F"
                }
            }
            description = error?.message.orEmpty()
            type = error?.type
        }
        trackingId = "${request.trackingId}"
        receiver = request.receiver
        // the amount arrives as a decimal number whose bytes carry the encoded text
        amount = request.encodedAmount?.let {
            val hex = it
            // The prefix test and the base-16 branch trim the text, but the base-10 branch parses
            // it as given.
            val formatted = when (hex.trim().uppercase(Locale.getDefault()).startsWith(HEX_PREFIX)) {
                true -> hex.trim().substring(2).toBigInteger(16)
                false -> hex.toBigInteger()
            }
            // toBigInteger parses prefixed text as base 16 and other text as base 10, and throws
            // NumberFormatException on any other text.
            // toByteArray is two's-complement, so 255 gives the two bytes 00 FF.
            val bytes = formatted.toByteArray()
            // A null encodedAmount leaves amount null.
            Base64Codec.encode(bytes).toString(TextEncoding.charset)
        }
        fee = request.fee
        date = DateUtils2.Default.format(request.date, request.time)
        expiry = request.expiry
        ownerName = request.ownerName
        version = "57"
        // alias comes only from a confirm response and stays null on the error path.
        alias = confirm?.alias
    }
}
