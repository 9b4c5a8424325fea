/*
 * Public class with no members; its instances carry no state.
 */
package o;

public class EmptyBase {
}
