/*
 * Exposes a text description plus a flag telling whether one is present.
 */
package o;

public interface Described {
    String getDescription();

    boolean hasDescription();
}
