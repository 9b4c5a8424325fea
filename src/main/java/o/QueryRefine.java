/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package o;

public interface QueryRefine {
}
