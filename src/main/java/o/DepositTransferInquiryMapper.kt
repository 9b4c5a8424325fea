/*
 * Maps the deposit inquiry response into a DepositTransferViewState and reports through a Dialog
 * UI component. On success it saves the inquired destination name through the owning
 * DepositTransferInquiry and then returns the state with a success message.
 */
package o

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.DepositTransferViewState

class DepositTransferInquiryMapper internal constructor(
    response: ApiResult<DepositToDepositInquiryResponseDomainEntity>,
    private val safeInvoke: Transaction.Handler,
    private val slideOutHelper: DepositTransferInquiry,
    private val secondPassword: DepositToDepositRequestDomainEntity
) : ResponseMapper<DepositToDepositInquiryResponseDomainEntity>(response, safeInvoke) {

    override fun uiComponent(): UiComponent {
        return UiComponent.Dialog
    }

    override suspend fun onSuccess(entity: DepositToDepositInquiryResponseDomainEntity): DataState<DepositTransferViewState> {
        // Only the last of the 24 constructor arguments is set, so the state carries just the
        // response entity.
        val origin = DepositTransferViewState(
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, entity
        )
        val destinationNumber = secondPassword.destinationNumber
        val inquiryResult = entity.inquiryResult
        val destinationName: String? = inquiryResult?.destinationName
        // The save finishes before the state is returned, and clampAsync logs its own failures, so
        // a failed save doesn't fail the mapping.
        slideOutHelper.clampAsync(destinationNumber, destinationName)
        // The success message has empty text and UiComponent.None.
        val message = UiMessage("", UiComponent.None, MessageType.Success)
        return DataState(StateMessage(message), origin, safeInvoke)
    }
}
