package support;

/**
 * Works out scroll positions for a ScrollHelper; its callers use no members.
 */
public interface ScrollPositionCalculator {
}
