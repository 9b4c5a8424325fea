package o

import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity

/**
 * Stores a report whatever result holds; response comes from onSuccess and message from last, and
 * each is null when absent.
 */
internal suspend fun confirmCardToDeposit(
    data: CardToDepositRequestDomainEntity,
    result: CardTransferResult<CardToDepositConfirmResponseDomainEntity?>,
    repository: CardTransferConfirmRepository
) =
    repository.api.storeReport(
        report = CardTransferReportMapper.fromCardToDeposit(
            request = data,
            response = result.onSuccess<CardToDepositConfirmResponseDomainEntity>()?.value,
            message = result.last<CardToDepositConfirmResponseDomainEntity>()?.value
        )
    )
