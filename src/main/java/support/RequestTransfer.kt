/*
 * Forwards the entity to velocityVector.request without headers and returns that call's result.
 */
package support

import o.AnimationRunner

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity

internal suspend fun AnimationRunner.requestTransfer(
    entity: DepositToDigitalRequestDomainEntity
) = velocityVector.request(entity)
