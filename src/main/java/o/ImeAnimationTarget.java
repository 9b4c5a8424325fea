/*
 * Interface that only extends getOrCreateFor and adds no members.
 */
package o;

public interface ImeAnimationTarget extends getOrCreateFor {}
