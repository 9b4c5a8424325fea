/*
 * Records a card-to-IBAN confirmation as a report built by CardTransferReportMapper and inserted
 * through the report repository.
 */
package o

import mobile.banking.data.transfer.card.model.tosheba.CardToIbanConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.tosheba.CardToIbanRequestDomainEntity

import core.CardTransferReportMapper

/**
 * A Success fills only confirm and a Failure fills only error; any other ApiResult case leaves
 * both null.
 */
internal suspend fun confirmCardToIban(
    data: CardToIbanRequestDomainEntity,
    result: ApiResult<CardToIbanConfirmResponseDomainEntity?>,
    repository: CardTransferReportRepository
) =
    repository.insertReport(
        CardTransferReportMapper.fromCardToIban(
            request = data,
            confirm = (result as? ApiResult.Success)?.data,
            error = (result as? ApiResult.Failure)?.error
        )
    )
