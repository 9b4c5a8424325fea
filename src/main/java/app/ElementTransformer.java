/*
 * Single-method contract that maps one Element to another Element.
 */
package app;

public interface ElementTransformer {
    Element transform(Element element);
}
