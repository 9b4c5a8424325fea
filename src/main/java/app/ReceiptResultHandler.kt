/*
 * Merges the outcome of saving a transfer receipt into an already prepared transfer result. The
 * ResultProvider base gets the receipt DataResult and params, while calculator is the prepared
 * result. onSuccess returns a copy of calculator with the received Int set as receiptId, and
 * onFailure does the same while extending the message text.
 */
package app

import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class ReceiptResultHandler(
    receiptResult: DataResult<Int>,
    params: TransferUseCase.Params,
    private val calculator: ViewStateResult<DepositTransferViewState>
) : ResultProvider<Int>(receiptResult, params) {

    public override suspend fun onFailure(response: Int?, message: String?): ViewStateResult<DepositTransferViewState>? {

        // apply mutates calculator.data in place, so the original result also sees the new
        // receiptId; response may be null here.
        val viewState = calculator.data?.apply {
            receiptId = response
        }

        // The receipt could not be stored, so the shown message gets a note about it
        val successResult = calculator.event?.let {
            val flowDataItems = it.message.copy(text = "${it.message.text}\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.")
            val flowResultItems = calculator.copy(event = MessageEvent(flowDataItems), data = viewState)
            flowResultItems
        }
        // Null whenever calculator has no event, regardless of the view state.
        return successResult
    }

    /**
     * A null calculator.data is replaced by a new DepositTransferViewState carrying only
     * receiptId, so this path always returns data.
     */
    public override fun onSuccess(response: Int?): ViewStateResult<DepositTransferViewState> {
       return calculator.copy(data = calculator.data?.apply {
            receiptId = response
        } ?: DepositTransferViewState(
            receiptId = response
        ))
    }
}
