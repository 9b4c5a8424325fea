/*
 * Sends the entity with headers from requestHeaders() to slideIn.depositToDigital and returns its
 * result.
 */
package support

import o.AnimationRunner

import mobile.banking.data.transfer.deposit.model.todigital.DepositToDigitalRequestDomainEntity

internal suspend fun AnimationRunner.requestDepositToDigital(
    entity: DepositToDigitalRequestDomainEntity
) = slideIn.depositToDigital(requestHeaders(), entity)
