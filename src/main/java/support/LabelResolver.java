/*
 * Single-method interface mapping a label string to an EnterExitTransitionKt$WhenMappings value.
 */
package support;

public interface LabelResolver {
    EnterExitTransitionKt$WhenMappings resolve(String label);
}
