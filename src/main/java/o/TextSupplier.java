/*
 * A ValueElement whose content can be read as a String.
 */
package o;

public interface TextSupplier extends ValueElement {
    String read();
}
