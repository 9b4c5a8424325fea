/*
 * Builds deposit-transfer data states from the held calculator state and writes the given Int into
 * the view state's queueItem; onFailure extends the existing message, while read always yields
 * non-null data.
 */
package o

import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class EndAnimationOnConnectionSuspended(padding: ShadowPadding<Int>, stateEvent: DepositTransferStateEvent.Transfer,
private val calculator: DataState<DepositTransferViewState>): ResultProvider(padding, stateEvent) {
    // keeps the existing message and appends the receipt failure notice to it
    override suspend fun onFailure(input: Int, message: String?) = calculator.data?.apply { queueItem = input }.let { viewState ->
        calculator.stateMessage?.let { stateMessage ->
            val response = stateMessage.response.copy(message = "${stateMessage.response.message}\n\u062e\u0637\u0627\u06cc\u06cc \u062f\u0631 \u0627\u06cc\u062c\u0627\u062f \u0631\u0633\u06cc\u062f \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a. \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u06a9\u0646\u06cc\u062f.")
            // The result is null when there is no state message. Data stays null if the calculator
            // held none, and an existing view state is changed in place.
            calculator.copy(stateMessage = StateMessage(response), data = viewState)
        }
    }

    /**
     * A missing view state is replaced by a new one with only queueItem set.
     */
    override fun read(input: Int) = calculator.copy(data = calculator.data?.apply { queueItem = input } ?: DepositTransferViewState(queueItem = input))
}
