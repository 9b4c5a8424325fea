/*
 * Pairs a position, handed to ModeBase, with a single character.
 */
package o;

final class CharModeItem extends ModeBase {
    final char character;

    CharModeItem(int position, char character2) {
        super(position);
        this.character = character2;
    }
}
