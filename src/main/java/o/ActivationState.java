package o;

/**
 * For its callers (AddNewSourceCardRequestDomainEntity: the Shaparak activation state): an enum that travels through parcels by constant
 * name (valueOf/name()); it holds only the constants that the code names.
 */
public enum ActivationState {
    Active,
    Reactivation,
    /** Not registered in the Shaparak hub yet (EntitySourceShaparakCardSelectActivity offers the registration). */
    Register;
}
