/*
 * Builds the view result for a deposit transfer from the resource id the provider receives. Both
 * paths write the id into the current state object itself, so viewResult.state changes too.
 * Success always returns a copy of viewResult and creates a state when none exists. Failure
 * returns a copy only when viewResult already holds an error: it appends a notice to that error's
 * message and reports the new error first.
 */
package support

import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class DepositTransferResultProvider(
    source: ValueSource<Int?>,
    handler: ResultHandlers.Handler,
    private val viewResult: ViewResult<DepositTransferViewState>,
) : ResultProvider(source, handler) {
    override suspend fun onFailure(
        value: Any?,
        errorMessage: String
    ): Any? {
        // A null value gives a null id, and any value that is not an Int fails the cast.
        val depositResourceId = value as Int?
        val newState = viewResult.state?.also {
            it.depositResourceId = depositResourceId
        }

        // Only an existing error is extended with the receipt notice; without one there is no result
        viewResult.error?.let { error ->
            val message = "${error.info.message}\nخطایی در ایجاد رسید رخ داده است. لطفا از طریق گردش، وضعیت تراکنش را پیگیری کنید."

            val resultToUse = ErrorInfo.copyOf(
                info = error.info,
                message = message,
            )

            ErrorReporter.report(resultToUse, "")
            return ViewResult.copyOf(
                base = viewResult,
                error = ResultError(resultToUse),
                state = newState
            )
        }

        return null
    }

    override fun onSuccess(value: Any?): Any {
        val depositResourceId = value as Int?
        val newState = viewResult.state?.also {
            it.depositResourceId = depositResourceId
        } ?: DepositTransferViewState(
            depositResourceId = depositResourceId
        )

        return ViewResult.copyOf(
            base = viewResult,
            state = newState
        )
    }

}
