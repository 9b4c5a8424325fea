/*
 * Fetches the card transfer report through the owner's remote helper and returns the raw result
 * for the caller to cast.
 */
package o

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity

internal class ReportFetcher(
    private val owner: TransferHelper,
    private val entity: CardTransferReportDomainEntity
) {

    suspend fun fetch(): Any? {
        return TransferHelper.helperOf(owner).getCardTransferReport(entity)
    }
}
