package o;

/**
 * For its callers (TransferTransactionCeilingRequestDomainEntity: the transaction type): an enum that travels through parcels by constant
 * name (valueOf/name()); it holds only the constants that the code names.
 */
public enum CeilingTransactionType {
    UNKNOWN
}
