/*
 * Enumerates three deposit source values: login, refresh and add.
 */
package o;

public enum DepositSource {
    DEPOSIT_LOGIN,
    DEPOSIT_REFRESH,
    DEPOSIT_ADD,
}
