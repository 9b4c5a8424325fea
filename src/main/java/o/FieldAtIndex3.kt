/*
 * Parses a message and keeps its fourth field, at index 3, as a string.
 */
package o

import java.util.Vector

class FieldAtIndex3 : ParsedMessage {
    @JvmField
    var field3: String? = null

    constructor(str: String?) : super(str)

    protected override fun parseFields(vector: Vector<String>) {
        this.field3 = vector.elementAt(3).toString()
    }
}
