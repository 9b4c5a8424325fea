/*
 * An interface that only extends ParentContract and adds nothing.
 */
package o;

public interface SubContract extends ParentContract {
}
