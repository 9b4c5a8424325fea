/*
 * Fetches the transfer status through the owner's remote helper, sending the owner's headers along
 * with the request entity.
 */
package o

import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity

internal class StatusFetcher(
    private val owner: TransferHelper,
    private val entity: TransferStatusRequestDomainEntity
) {

    suspend fun fetch(): Any? {
        return TransferHelper.helperOf(owner).getTransferStatus(entity, owner.getHeaders())
    }
}
