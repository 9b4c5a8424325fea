package support;

/**
 * For its callers (OTPTransferRequestDomainEntity: the transfer kind): an enum that travels through parcels by constant
 * name (valueOf/name()); it holds only the constants that the code names.
 */
public enum TrxType {
    ;
}
