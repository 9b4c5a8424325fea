/*
 * Declares Paya transfer calls that return Any: payaTransfer and its check both take a
 * PayaRequestDomainEntity, while scheduledPayaTransfer takes its own entity and has no check
 * declared alongside it.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.PayaRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.ScheduledPayaRequestDomainEntity

interface StopCallbacks {
    suspend fun payaTransfer(entity: PayaRequestDomainEntity): Any
    suspend fun checkPayaTransfer(entity: PayaRequestDomainEntity): Any
    suspend fun scheduledPayaTransfer(entity: ScheduledPayaRequestDomainEntity): Any
}
