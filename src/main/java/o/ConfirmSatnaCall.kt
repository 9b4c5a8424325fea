/*
 * Wraps one suspending call that sends the Satchel Satna request, with the value from
 * owner.read(), to the confirm service.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity

internal class ConfirmSatnaCall(
    private val owner: AnimateDecayDefault,
    private val request: SatchelSatnaRequestDomainEntity
) {
    suspend fun invoke(): Any? =
        owner.satchelSatnaTransferApiDataSource.satchelSatnaConfirmService(owner.read(), request)
}
