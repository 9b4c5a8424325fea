/*
 * An injected use case that holds the remote sources, the request mapper and two dispatchers, and
 * exposes the deposit as a cold flow.
 */
package o

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.transfer.card.model.todeposit.CardToDepositRequestDomainEntity

class DepositFlow @Inject constructor(
    internal val remoteSource: DepositRemoteSource,
    internal val confirmSource: ConfirmRemoteSource,
    internal val requestMapper: DepositRequestMapper,
    internal val ioDispatcher: IoDispatcher,
    internal val appDispatcher: IoDispatcher,
) : BaseUseCase() {

    override fun serviceType(): ServiceType {
        return ServiceType.depositService
    }

    suspend operator fun invoke(
        request: CardToDepositRequestDomainEntity,
        distance: DepositContext,
    ): Flow<Outcome<DepositReceipt>> = flow {
        // Each collection creates a fresh DepositCollector and runs nothing until then. flowOn
        // moves this upstream work onto ioDispatcher.
        DepositCollector(this@DepositFlow, distance, request).collect(this)
    }.flowOn(ioDispatcher)
}
