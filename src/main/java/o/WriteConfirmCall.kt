/*
 * Wraps one suspending call that passes the Satchel Satna request to owner.satchelSatnaReader.read
 * and returns its result.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelSatnaRequestDomainEntity

internal class WriteConfirmCall(
    private val owner: AnimateDecayDefault,
    private val request: SatchelSatnaRequestDomainEntity
) {
    suspend fun invoke(): Any? =
        owner.satchelSatnaReader.read(request)
}
