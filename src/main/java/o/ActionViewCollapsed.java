/*
 * Interface extending AnimationsEnded that adds no members of its own.
 */
package o;

public interface ActionViewCollapsed extends AnimationsEnded {
}
