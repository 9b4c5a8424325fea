package o;

/**
 * For its callers (LoginResponseDomainEntity, DepositLoginNavigationModel: the customer type): an enum that travels through parcels by constant
 * name (valueOf/name()); it holds only the constants that the code names.
 */
public enum LoginCustomerType {
    ;
}
