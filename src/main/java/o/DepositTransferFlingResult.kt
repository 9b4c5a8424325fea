/*
 * Records an integer report id from a receipt result in the deposit transfer view state held by
 * calculator. On success, read stores the id. On error, the id is stored too, and a
 * receipt-creation warning is added to any pending message.
 */
package o

import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class DepositTransferFlingResult internal constructor(
    source: ResultSource<Int>,
    connected: ResultScope.Collector,
    private val calculator: FlingCalculator<DepositTransferViewState>
) : ResultProvider(source, connected as ResultCollector) {

    /**
     * The id is set on any existing state before the event check. So when there is no pending
     * event this returns null, but the state has still changed.
     */
    override suspend fun onError(value: Any?, s: String?): Any? {
        val integer = value as Int?
        val state = calculator.data
        state?.let {
            it.reportId = integer
        }
        val event = calculator.event

        // Append the receipt-creation warning to the pending message, if there is one.
        event?.let {
            // The new text is the old message text, then a newline, then the warning. The copy is
            // passed to setVisibleInt.read before it is returned.
            val fade = it.content.copy(
                "${it.content.text}\nخطایی در ایجاد رسید رخ داده است. لطفا از طریق گردش، وضعیت تراکنش را پیگیری کنید."
            ).also { copied ->
                setVisibleInt.read(copied, "")
            }
            return calculator.copy(MessageEvent(fade), state)
        }
        return null
    }

    override fun read(value: Any?): Any {
        val integer = value as Int?
        var state = calculator.data
        if (state != null) {
            state.reportId = integer
        } else {
            // A new state is made only when none exists, so an existing state keeps its other
            // fields.
            state = DepositTransferViewState(reportId = integer)
        }
        return calculator.copy(data = state)
    }

}
