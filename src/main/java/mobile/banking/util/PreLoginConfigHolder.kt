package mobile.banking.util

import mobile.banking.rest.entity.PreLoginConfigResponse
import o.PreLoginConfigCache.Companion as StoredPreLoginConfig

/**
 * The pre-login configuration last received from the bank (SMS templates, SMS senders ...): the one that
 * o.PreLoginConfigCache reads from what the pre-login config's answer stored; null until the bank has sent one.
 */
object PreLoginConfigHolder {
    @JvmStatic
    val config: PreLoginConfigResponse?
        get() = StoredPreLoginConfig.config
}
