/*
 * Records a card-to-deposit confirmation as a report built by CardTransferReportMapper and
 * inserted through the report repository.
 */
package o

import mobile.banking.data.transfer.card.model.todeposit.CardToDepositConfirmResponseDomainEntity
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity

import core.CardTransferReportMapper

/**
 * A Success fills only confirm and a Failure fills only error; any other ApiResult case leaves
 * both null.
 */
internal suspend fun confirmCardToDeposit(
    data: CardToDepositRequestDomainEntity,
    result: ApiResult<CardToDepositConfirmResponseDomainEntity?>,
    repository: CardTransferReportRepository
) =
    repository.insertReport(
        CardTransferReportMapper.fromCardToDeposit(
            request = data,
            confirm = (result as? ApiResult.Success)?.data,
            error = (result as? ApiResult.Failure)?.error
        )
    )
