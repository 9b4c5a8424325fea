/*
 * Records a Shaparak hub card-to-card confirmation as a report. The request and the values read
 * from result are mapped into a report, which is then stored via repository.api.storeReport, whose
 * result is returned.
 */
package o

import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardByShaparakHubRequestDomainEntity

/**
 * Each ?.value leaves its report field null when onSuccess or last yields null.
 */
internal suspend fun confirmCardToCardByShaparakHub(
    data: CardToCardByShaparakHubRequestDomainEntity,
    result: CardTransferResult<CardToCardByShaparakHubConfirmResponseDomainEntity?>,
    repository: CardTransferConfirmRepository
) =
    repository.api.storeReport(
        report = CardTransferReportMapper.fromCardToCardByShaparakHub(
            request = data,
            response = result.onSuccess<CardToCardByShaparakHubConfirmResponseDomainEntity>()?.value,
            message = result.last<CardToCardByShaparakHubConfirmResponseDomainEntity>()?.value
        )
    )
