/*
 * Reports whether a divider is enabled and which DividerSource supplies it.
 */
package support;

public interface DividerProvider {
    boolean isEnabled();
    DividerSource getSource();
}
