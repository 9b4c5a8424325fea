package o;

/**
 * For its callers (TransferTypeInfoDomainEntity: the transfer type): an enum that travels through parcels by constant
 * name (valueOf/name()); it holds only the constants that the code names.
 */
public enum CeilingTransferType {
    UNKNOWN
}
