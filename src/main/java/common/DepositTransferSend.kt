package common

import mobile.banking.data.transfer.deposit.model.todeposit.DepositToDepositRequestDomainEntity

// Sends the deposit-to-deposit request through the repository together with the request headers
suspend fun DepositTransferManager.sendDeposit(requestEntity: DepositToDepositRequestDomainEntity) =
    repository.transfer(
        getHeaders(),
        requestEntity
    )
