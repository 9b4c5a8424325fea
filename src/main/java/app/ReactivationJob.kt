/*
 * Runs reactivation as a flow body. It passes the name to the repository's reactivate, maps the
 * response through ReactivationAdapter, and emits exactly one view state.
 */
package app

import o.ViewState

import kotlinx.coroutines.flow.FlowCollector

// Flow body: requests reactivation and emits the mapped view state.
class ReactivationJob(
    private val reactivator: ShaparakReactivator,
    private val name: String,
    private val transact: ResultOrigins.Reactivation
) : suspend (FlowCollector<ViewState<ShaparakState>?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ViewState<ShaparakState>?>) =
        collector.emit(
            ReactivationAdapter(
                shaparakReactivationResponseDomainEntity = ShaparakReactivator.getRepository(reactivator)
                    .reactivate(
                        name
                    ),
                transact = transact
            ).execute()
        )
}
