/*
 * Turns a raw scheduled Paya OTP transfer response into a TransferResult. ResponseMapper receives
 * the response flow and the handler. map casts each untyped item, wraps it in a
 * DepositTransferViewState and pairs it with a default message event and the same handler.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaOTPTransferResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

public class ScheduledOTPTransferResponseMapper internal constructor(
    responses: ResponseFlow<ScheduledPayaOTPTransferResponseDomainEntity>,
    private val handler: ResponseHandlers.Default
) : ResponseMapper(responses, handler) {

    override suspend fun map(
        scheduledPayaOTPTransferResponseDomainEntity: Any?
    ): Any {
        // A value of any other type makes this cast throw ClassCastException.
        val responseEntity =
                scheduledPayaOTPTransferResponseDomainEntity as ScheduledPayaOTPTransferResponseDomainEntity
        val viewState = DepositTransferViewState(scheduledPayaOTPTransferResponse = responseEntity)
        val message = ResponseMessage(
            "",
            DisplayMode.Default,
            MessageKind.Default
        )
        return TransferResult(MessageEvent(message), viewState, handler)
    }
}
