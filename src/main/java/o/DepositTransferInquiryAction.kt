/*
 * Runs the first request on the default dispatcher and emits its mapped state, stopping there
 * unless ResultChecks.isReady accepts it. Otherwise it runs DepositTransferInquiry.clamp and emits
 * that state.
 */
package o

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity

class DepositTransferInquiryAction(
    private val slideOutHelper: DepositTransferInquiry,
    private val secondPassword: DepositToDepositRequestDomainEntity,
    private val safeInvoke: Transaction.Handler
) {

    suspend fun run(collector: StateCollector) {
        val typeCode = secondPassword.typeCode
        // This sets a default typeCode only when none is set, and it changes the request entity
        // that the inquiry later receives.
        secondPassword.typeCode = typeCode ?: "364"
        val result = ContextRunner.run(
            DispatcherProvider.default(),
            SafeApiBlock(DepositTransferInquiryActionReader(slideOutHelper, secondPassword, null), null)
        )
        val state = ValueMapper(result, safeInvoke).map()
        if (!ResultChecks.isReady(state)) {
            collector.emit(state)
            return
        }
        val inquiryState = DepositTransferInquiry.clamp(slideOutHelper, secondPassword, safeInvoke)
        collector.emit(inquiryState)
    }
}
