/*
 * Transfer response handler that picks the confirmation screen from the request type and leaves
 * response parsing to the base class.
 */
package o

import mobile.banking.activity.DepositTransferConfirmActivity
import mobile.banking.activity.PayaTransferConfirmActivity
import mobile.banking.activity.PeriodicTransferConfirmActivity

open class PeriodicTransferHandler(code: Int, data: ByteArray, sourceDepositNo: Int, serviceKey: ServiceRegistry.Key) : AudioStatsMobile(code, data, sourceDepositNo, serviceKey) {
    protected override fun getReceiptConfirmActivityClass(): Class<out DepositTransferConfirmActivity> {
        // Paya-type periodic requests open the Paya confirm screen; all others open the periodic
        // one.
        return if ((requestMessage as PeriodicTransferMessage).isPayaTransfer()) {
            PayaTransferConfirmActivity::class.java
        } else {
            PeriodicTransferConfirmActivity::class.java
        }
    }

    /**
     * Marked final, so subclasses keep the base class parsing.
     */
    protected final override fun parseResponse(data: ByteArray): TaskResult? {
        return super.parseResponse(data)
    }
}
