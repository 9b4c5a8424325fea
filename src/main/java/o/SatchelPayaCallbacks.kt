/*
 * Pairs a suspending check with satchelPayaTransfer; both take a SatchelPayaRequestDomainEntity
 * and return an untyped Any.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.SatchelPayaRequestDomainEntity

interface SatchelPayaCallbacks {
    suspend fun checkSatchelPaya(entity: SatchelPayaRequestDomainEntity): Any
    suspend fun satchelPayaTransfer(entity: SatchelPayaRequestDomainEntity): Any
}
