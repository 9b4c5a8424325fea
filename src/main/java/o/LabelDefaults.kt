package o

/**
 * Written for the build from its caller (o.PointerDirectionState.label): the user account string that
 * scopes the digital report queries of o.SayadChequeRepository: the logged-in user's id
 * (o.SessionState.getUserId()), "" before login. Its value is not in the source; this one was chosen
 * (build/trial/joins-P8.tsv).
 */
object LabelDefaults {
    @JvmStatic
    val LABEL: String
        get() = SessionState.getUserId() ?: ""
}
