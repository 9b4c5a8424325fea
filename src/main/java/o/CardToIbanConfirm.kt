package o

import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity

/**
 * Always stores a report, even without a success value; response and message fall back to null
 * through the safe calls.
 */
internal suspend fun confirmCardToIban(
    data: CardToIbanRequestDomainEntity,
    result: CardTransferResult<CardToIbanConfirmResponseDomainEntity?>,
    repository: CardTransferConfirmRepository
) =
    repository.api.storeReport(
        report = CardTransferReportMapper.fromCardToIban(
            request = data,
            response = result.onSuccess<CardToIbanConfirmResponseDomainEntity>()?.value,
            message = result.last<CardToIbanConfirmResponseDomainEntity>()?.value
        )
    )
