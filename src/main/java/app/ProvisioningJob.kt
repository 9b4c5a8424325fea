/*
 * Runs provisioning as a flow body. It builds a request entity from the input, calls the
 * repository's provision, wraps the response in ProvisioningAdapter, and emits the single view
 * state that execute returns.
 */
package app

import o.ViewState

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.card.shaparak.model.ShaparakProvisioningRequestDomainEntity

// Flow body: requests provisioning and emits the mapped view state.
class ProvisioningJob(
    private val provisioner: ShaparakProvisioner,
    private val request: ProvisioningInput?,
    private val distance: ResultOrigin,
) : suspend (FlowCollector<ViewState<ShaparakState>?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ViewState<ShaparakState>?>) =
        collector.emit(
            ProvisioningAdapter(
                provisioningResponse = ShaparakProvisioner.getRepository(provisioner)
                    .provision(
                        request?.let {
                            // Only cardSearch and cvv2 go to the repository. A null input sends
                            // null instead of an entity, while the adapter still receives the full
                            // input for its context update.
                            ShaparakProvisioningRequestDomainEntity(
                                it.cardSearch,
                                it.cvv2
                            )
                        }
                    ),
                provisioner = provisioner,
                request = request,
                distance = distance
            ).execute()
        )
}
