package support;

/**
 * Working values of the integrity checks' string lookups (CorrectionShebaActivity). The encoded
 * tables they read are not part of the source, so the checks skip themselves before they get here.
 */
public final class ReflectionState {
    public int index;
    public int current;
    public int shift;
}
