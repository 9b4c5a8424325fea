package o

import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferResponseDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class DepositOtpResponseHandler(padding: ApiResult<PolOTPTransferResponseDomainEntity?>,
                                private val stateEvent: DepositTransferStateEvent.PolOtpTransfer) : ResponseHandler<PolOTPTransferResponseDomainEntity?>(padding, stateEvent) {
    /**
     * Wraps the transfer response in a deposit transfer view state with an empty message.
     * @param entity The received [PolOTPTransferResponseDomainEntity].
     * @return A [DataState] holding the view state.
     */
    public override suspend fun handleSuccess(entity: PolOTPTransferResponseDomainEntity?): DataState<*>? {
        // A null entity is passed through as is, so the view state then holds no transfer
        // response.
        val state: DepositTransferViewState = DepositTransferViewState(polOTPTransferResponse = entity)
        // The message text is empty and typed None, and the incoming stateEvent is attached to the
        // result unchanged.
        return DataState<Any>(StateMessage(Response("", UIComponentType.None, MessageType.None)), state, stateEvent)
    }
}
