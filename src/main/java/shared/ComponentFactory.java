/*
 * Builds a Component from a ComponentSpec through its single create method.
 */
package shared;

public interface ComponentFactory {
    Component create(ComponentSpec spec);
}
