package mobile.banking.util;

import mobile.banking.rest.entity.PreLoginConfigResponse;

/**
 * The pre-login configuration last received from the bank (SMS templates, SMS senders ...); null
 * until the pre-login bootstrap has stored it.
 */
public final class PreLoginConfigHolder {
    public static volatile PreLoginConfigResponse config;

    private PreLoginConfigHolder() {
    }
}
