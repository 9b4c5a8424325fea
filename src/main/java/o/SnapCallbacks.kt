/*
 * Declares satnaTransfer and checkSatnaTransfer as suspending calls, each taking a
 * SatnaRequestDomainEntity and returning Any.
 */
package o

import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity

interface SnapCallbacks {
    suspend fun satnaTransfer(entity: SatnaRequestDomainEntity) : Any
    suspend fun checkSatnaTransfer(entity: SatnaRequestDomainEntity) : Any
}
