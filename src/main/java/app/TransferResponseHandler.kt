/*
 * Turns the ApiResult of a transfer call into a view state result by routing back into
 * DepositToDepositRepository. The ApiResultHandler base receives the result and params. A
 * confirmation goes to handleTransferSuccess and an error to handleTransferError, each with the
 * original request so the receipt can be built from the fields that were sent. For errors with an
 * unknown status, the returned message is then swapped for a notice.
 */
package app

import o.ApiResult

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class TransferResponseHandler(
    transferResult: ApiResult<DepositToDepositConfirmResponseDomainEntity>,
    private val params: TransferUseCase.Params,
    private val repository: DepositToDepositRepository,
    private val request: DepositToDepositRequestDomainEntity
) : ApiResultHandler<DepositToDepositConfirmResponseDomainEntity>(transferResult, params) {

    /**
     * Passing the stored request makes the receipt record the same amount and deposits that were
     * sent.
     */
    override suspend fun onResponse(response: DepositToDepositConfirmResponseDomainEntity): ViewStateResult<DepositTransferViewState>? =
        repository.handleTransferSuccess(response, params, request)

    override suspend fun onError(error: ErrorResponseDomainEntity?): ViewStateResult<DepositTransferViewState>? {
        // The error receipt is saved inside handleTransferError before the message may be replaced
        // below.
        var result = repository.handleTransferError(error, params, request)
        // An uncertain outcome asks the user to check the account statement
        if (error != null && error.isStatusUnknown()) {
            // The event is replaced as a whole, which drops the server message and any receipt
            // note added by ReceiptResultHandler while keeping the rest of the result; a null
            // result stays null.
            result = result?.let {
                val message = Message(
                    "\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0646\u0627\u0645\u0634\u062e\u0635 \u0645\u06cc \u0628\u0627\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634 \u062d\u0633\u0627\u0628\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.",
                    MessageType.Notice,
                    MessageStatus.Error
                )
                it.copy(event = MessageEvent(message))
            }
        }
        return result
    }
}
