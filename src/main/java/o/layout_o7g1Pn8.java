/*
 * Marks a type as Iterable without adding any members of its own.
 */
package o;

public interface layout_o7g1Pn8 extends Iterable {
}
