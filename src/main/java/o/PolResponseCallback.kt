/*
 * Declares polTransfer and its check as suspending calls, each taking a PolRequestDomainEntity and
 * returning Any.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.PolRequestDomainEntity

interface PolResponseCallback {
    suspend fun polTransfer(entity: PolRequestDomainEntity): Any
    suspend fun checkPolTransfer(entity: PolRequestDomainEntity): Any
}
