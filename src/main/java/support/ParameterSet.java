package support;

/**
 * Parameters supplied by a ParameterProvider; its callers use no members.
 */
public interface ParameterSet {
}
