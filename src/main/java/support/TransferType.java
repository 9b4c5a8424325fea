package support;

/**
 * For its caller (HarimOtpV2RequestDomainEntity: the kind of card transfer
 * that an OTP is asked for, carried through parcels by constant name with valueOf/name()); like
 * o.ActivationState, it holds only the constants that the code names (none: the server's values
 * are not in the source).
 */
public enum TransferType {
    ;
}
