package support;

/**
 * Applies a measure result; held by MeasurePassState, its callers use no members.
 */
public interface MeasureResultApplier {
}
