/*
 * Handles the outcome of a scheduled deposit request by delegating to EndAnimation, passing the
 * original request and the transfer state event to both handlers. On error, the pending override
 * applies only when the error is non-null and handleError returned a non-null state. Otherwise
 * that state is returned as is. The replacement message is shown as an Error dialog.
 */
package o

import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.ScheduledDepositResponseDomainEntity
import mobile.banking.domain.common.model.ErrorResponseDomainEntity

class EndAnimationRead(padding: CallbackPadding<ScheduledDepositResponseDomainEntity>,
private val stateEvent: DepositTransferStateEvent.Transfer,
private val animation: EndAnimation,
private val requestEntity: ScheduledDepositRequestDomainEntity): CallbackProvider(padding, stateEvent) {
    /**
     * The handler's state is returned unchanged, with no post-processing.
     */
    override suspend fun onSuccess(data: ScheduledDepositResponseDomainEntity) = animation.handleResponse(data, requestEntity, stateEvent)
    // a pending transaction gets the "status unknown" notice in place of the handler's message
    override suspend fun onError(type: ErrorResponseDomainEntity?) = animation.handleError(type, requestEntity, stateEvent).let { result ->
        if (type != null && type.isPending) result?.copy(stateMessage = StateMessage(Response("\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0642\u0628\u0644\u06cc \u0634\u0645\u0627 \u0646\u0627\u0645\u0634\u062e\u0635 \u0645\u06cc \u0628\u0627\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0631\u062f\u0634 \u062d\u0633\u0627\u0628\u060c \u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634 \u0631\u0627 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.",
            UiComponentType.Dialog, MessageType.Error)))
        else result
    }
}
