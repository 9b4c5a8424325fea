package o;

/**
 * One entry of a list of measured layout modifiers.
 */
public interface LayoutModifierInfo {
}
