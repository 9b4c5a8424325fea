/*
 * Implements CardTransferDataSource by forwarding each call to one of two APIs: report storage and
 * lookup go to api, and transfer status checks go to confirmApi. It holds no state beyond these
 * two references.
 */
package o

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity
import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity
import mobile.banking.data.transfer.card.model.common.TransferStatusResponseDomainEntity

class CardTransferRepository(
    private val api: CardTransferApi,
    private val confirmApi: ConfirmTransferApi
) : CardTransferDataSource {

    override suspend fun saveReports(reports: List<CardTransferReportDomainEntity>) =
        api.insertReports(reports)

    override suspend fun saveReport(confirmData: CardTransferReportDomainEntity) =
        api.insertReport(confirmData)

    /**
     * Reads are scoped by PanChangeKeys.PAN, which is passed as the first argument.
     */
    override suspend fun loadReports(): List<CardTransferReportDomainEntity> =
        api.getReports(PanChangeKeys.PAN)

    /**
     * Returns whatever api.getReport gives for uid, which may be null.
     */
    override suspend fun findReport(uid: String): CardTransferReportDomainEntity? =
        api.getReport(PanChangeKeys.PAN, uid)

    override suspend fun updateReport(report: CardTransferReportDomainEntity) =
        api.updateReport(report)

    /**
     * The parameters reach confirmApi in reverse order, header before body.
     */
    override suspend fun confirmStatus(
        body: TransferStatusRequestDomainEntity,
        header: Map<String, String>
    ): TransferStatusResponseDomainEntity =
        confirmApi.confirmStatus(header, body)
}
