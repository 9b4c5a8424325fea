package support

import common.SessionStore

/**
 * For its callers (PichakChequeConfirmViewModel.sendReport): the session's connection state
 * ("1" as the report step reads it; nothing in the tree sets it) and the customer whose cheque confirmations are
 * stored, the key under which the Sayad report lists load them (SessionStore.customerNumber).
 */
object SessionInfo {
    @JvmField
    var connectionState: String? = null

    val customerPan: String?
        get() = SessionStore.customerNumber
}
