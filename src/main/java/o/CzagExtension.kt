/*
 * Copies another text element's text and prefixes it with a label in toString.
 */
package o

class CzagExtension(other: TextElement) : TextElement(other.getText()) {
    override fun toString(): String {
        return "VerisignCzagExtension: " + getText()
    }
}
