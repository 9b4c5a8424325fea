package o;

/**
 * Written for the build (P1a): one entry of a list of measured layout modifiers.
 */
public interface LayoutModifierInfo {
}
