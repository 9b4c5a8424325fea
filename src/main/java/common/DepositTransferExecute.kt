/*
 * Extension on DepositTransferManager that passes a deposit-to-deposit request straight to
 * transferUseCase.execute.
 */
package common

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity

suspend fun DepositTransferManager.executeTransfer(requestEntity: DepositToDepositRequestDomainEntity) =
    transferUseCase.execute(
        requestEntity
    )
