/*
 * Holds the repository, context and loader for provisioning. Static getters expose these private
 * fields to ProvisioningJob and ProvisioningAdapter.
 */
package app

import javax.inject.Inject

class ShaparakProvisioner @Inject constructor(
    private val repository: ShaparakRepository,
    private val context: ProvisioningContext,
    private val sourceCardLoader: SourceCardLoader,
) {

    companion object {
        @JvmStatic
        fun getContext(t: ShaparakProvisioner) = t.context

        @JvmStatic
        fun getLoader(t: ShaparakProvisioner) = t.sourceCardLoader

        @JvmStatic
        fun getRepository(t: ShaparakProvisioner) = t.repository
    }
}
