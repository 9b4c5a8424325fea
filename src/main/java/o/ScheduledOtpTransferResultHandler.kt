/*
 * Turns a successful scheduled OTP transfer API result into a DataState carrying a deposit
 * transfer view state. Only the success case is overridden here, so every other outcome follows
 * ApiResultHandler.
 */
package o

import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledOTPTransferResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class ScheduledOtpTransferResultHandler internal constructor(
    result: ApiResult<ScheduledOTPTransferResponseDomainEntity>,
    private val stateEvent: DepositTransferStateEvent.ScheduledOtpTransfer
) : ApiResultHandler<ScheduledOTPTransferResponseDomainEntity>(result, stateEvent) {

    override suspend fun handleSuccess(data: ScheduledOTPTransferResponseDomainEntity): DataState<DepositTransferViewState> {
        // The response is stored only in scheduledOTPTransferResponse, and the view state's other
        // fields keep their default values.
        val viewState = DepositTransferViewState(scheduledOTPTransferResponse = data)
        // The state message is a Success response tied to no UI component, and it is returned with
        // the same stateEvent this handler was built with.
        return DataState(
            StateMessage(
                Response(
                    "",
                    UIComponentType.None,
                    MessageType.Success
                )
            ),
            viewState,
            stateEvent
        )
    }
}
