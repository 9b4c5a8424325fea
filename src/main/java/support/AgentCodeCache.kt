package support

/**
 * Written for the build from its caller (ChequeAgentViewModel): the national codes of the cheque
 * agents known in this session; a code leaves it when its agent is deleted.
 */
object AgentCodeCache {
    private val codes: MutableSet<String> = LinkedHashSet()

    @JvmStatic
    fun codes(): MutableSet<String> = codes
}
