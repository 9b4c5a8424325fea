/*
 * Builds the view state for a transfer inquiry result passed in by ColorAnimationTask, extending
 * ApiResponseHandler with the response and event. On success it wraps the inquiry entity in a
 * DepositTransferViewState, saves the owner name against the destination number, and returns data
 * with an empty message and no message type.
 */
package o

import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class ColorAnimationTaskRead(
    response: ApiResult<SatchelDepositToDepositInquiryResponseDomainEntity>,
    private val stateEvent: DepositStateEvent.TransferEvent,
    private val task: ColorAnimationTask,
    private val request: SatchelDepositToDepositRequestDomainEntity,
) : ApiResponseHandler<DepositTransferViewState, SatchelDepositToDepositInquiryResponseDomainEntity>(
    response, stateEvent
) {

    override suspend fun handleSuccess(
        resultObj: SatchelDepositToDepositInquiryResponseDomainEntity,
    ): DataState<DepositTransferViewState> {
        val viewState = DepositTransferViewState(inquiryEntity = resultObj)
        // The save finishes before the state returns, and its failures are logged inside
        // saveDestination rather than thrown.
        task.saveDestination(request.destinationNumber, resultObj.inquiryResult?.ownerName)
        return DataState.data(
            MessageResponse("", UiComponentType.None, MessageType.None),
            viewState,
            stateEvent,
        )
    }

    override fun uiComponentType() = UiComponentType.Dialog
}
