package mobile.banking.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import mobile.banking.rest.entity.AddAgentResponseEntity
import mobile.banking.rest.entity.AddAgentsRequestEntity
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity
import mobile.banking.rest.entity.DeleteAgentsRequestEntity
import support.AgentCodeCache
import support.ApiHolder
import support.BaseViewModel
import javax.inject.Inject as ConstructorInject
import support.Resource
import common.SingleLiveEvent as ResultLiveData

/**
 * Wraps the cheque-agent services for adding an agent, listing the
 * beneficiary agents and deleting an agent. After a successful delete the
 * agent's national code is dropped from [AgentCodeCache].
 */
class ChequeAgentViewModel @ConstructorInject constructor(
    application: Application,
    private val apiHolder: ApiHolder,
) : BaseViewModel(application) {

    val beneficiaryAgents =
        ResultLiveData<Resource<BeneficiaryAgentsResponseEntity>>()
    val addAgentResult =
        ResultLiveData<Resource<AddAgentResponseEntity>>()
    val deleteAgentResult =
        ResultLiveData<Resource<AddAgentResponseEntity>>()

    /** Temporarily remembers the agent's national code for cache cleanup. */
    var agentNationalCode: String? = null

    /** Whether the cheque-agent UI should be enabled. */
    var isEnabled: Boolean = true

    suspend fun loadBeneficiaries() {
        postResult(beneficiaryAgents, apiHolder.api.getBeneficiaryListService(apiHolder.token()))
    }

    suspend fun addAgent(request: AddAgentsRequestEntity) {
        postResult(
            addAgentResult,
            apiHolder.api.addChequeAgentService(apiHolder.token(), request),
        )
    }

    suspend fun deleteAgent(request: DeleteAgentsRequestEntity) {
        val response = apiHolder.api.deleteChequeAgentService(apiHolder.token(), request)
        // Stored before posting so the mapping in deleteAgentResults reads this request's code
        // when the delete result arrives.
        agentNationalCode = request.agentNationalCode
        postResult(
            deleteAgentResult,
            response,
        )
    }

    /** Delete results; a successful one removes the remembered national code from the cache. */
    fun deleteAgentResults(): LiveData<Resource<AddAgentResponseEntity>> =
        deleteAgentResult.map { result ->
            if (result.status == Resource.Status.SUCCESS) {
                // This only runs while the mapped LiveData is observed, so an unobserved success
                // leaves the code cached.
                val code = agentNationalCode
                // With no remembered code there is nothing to remove, and a failed status never
                // touches the cache.
                if (code != null) {
                    AgentCodeCache.codes().remove(code)
                }
            }
            // Every result is passed on unchanged, whatever its status.
            result
        }
}
