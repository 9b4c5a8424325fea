/*
 * Records a card-to-card confirmation as a report by mapping the request with values read from
 * result and storing it via repository.api.storeReport, returning its result.
 */
package o

import mobile.banking.data.transfer.card.model.tocard.CardToCardConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tocard.CardToCardRequestDomainEntity

/**
 * A null from onSuccess or last leaves the matching report field null.
 */
internal suspend fun confirmCardToCard(
    data: CardToCardRequestDomainEntity,
    result: CardTransferResult<CardToCardConfirmResponseDomainEntity?>,
    repository: CardTransferConfirmRepository
) =
    repository.api.storeReport(
        report = CardTransferReportMapper.fromCardToCard(
            request = data,
            response = result.onSuccess<CardToCardConfirmResponseDomainEntity>()?.value,
            message = result.last<CardToCardConfirmResponseDomainEntity>()?.value
        )
    )
