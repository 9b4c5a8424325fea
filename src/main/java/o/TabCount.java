/*
 * Extends BaseInterface without declaring any members of its own.
 */
package o;

public interface TabCount extends BaseInterface {
}
