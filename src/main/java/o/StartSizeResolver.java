/*
 * Declares one lookup that maps a name and an index to a TransitionMapping.
 */
package o;

public interface StartSizeResolver {
	TransitionMapping lookup(String name, int index);
}
