package support;

/**
 * For its callers (mobile.banking.entity.Deposit, DepositItemResponseModel,
 * the deposit list's balance updates): where a deposit's shown balance stands. A deposit read
 * from the list starts UPDATING; the balance call ends it UPDATED or FAILED_UPDATE; a push asks
 * for a new one with NEED_TO_UPDATE.
 */
public enum AmountState {
    UPDATING,
    NEED_TO_UPDATE,
    UPDATED,
    FAILED_UPDATE
}
