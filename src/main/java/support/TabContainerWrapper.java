/*
 * Final subclass adding nothing to TabContainerBase, only closing it to further extension.
 */
package support;

public final class TabContainerWrapper extends TabContainerBase {
}
