/*
 * Extends BaseComponent with a single method that supplies a ComponentBuilder.
 */
package app;

public interface ComponentSupplier extends BaseComponent {
    ComponentBuilder componentBuilder();
}
