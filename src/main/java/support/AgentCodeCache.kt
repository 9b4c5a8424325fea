package support

/**
 * For its callers (ChequeAgentViewModel, o.ChequeAgentFragment, o.AddAgentBottomSheet): the
 * national codes of the cheque agents known in the current session, newest first as the add sheet puts them; the list
 * screen shows them, and a code leaves them when its agent is deleted.
 */
object AgentCodeCache {
    private val codes: ArrayList<String> = ArrayList()

    @JvmStatic
    fun codes(): ArrayList<String> = codes
}
