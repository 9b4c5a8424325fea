package o;

/**
 * For its callers (SourceCardResponseDomainModel: the card's Pin1Type, carried
 * through parcels by constant name with valueOf/name()); like o.ActivationState, it holds only the
 * constants that the code names (none: the server's values are not in the source).
 */
public enum Pin1Type {
    ;
}
