/*
 * Mutable record holding a character range, a state and an index.
 */
package o;

public final class TransitionEntry {

    public char lowChar;

    public char highChar;

    public int state;

    public int index;
}
