/*
 * A TextElement built from a string whose token collection adds nothing to the vector.
 */
package o

import java.util.Vector

class TokenElementDefault
constructor(s: String) : TextElement(s) {
    protected override fun collectTokens(vec: Vector<String>) {}
}
