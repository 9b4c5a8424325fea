/*
 * Reads tag from the fourth field of a parsed line; if that field is missing, it logs and leaves
 * tag null.
 */
package o

import java.util.Vector

class TaggedCounterParser(line: String) : LineParser(line) {

	/**
	 * Name of tag.
	 */
	var tag: String? = null

	override fun parse(fields: Vector<String>) {
		try {
			tag = fields.elementAt(3)
		} catch (e: Exception) {
			e.message.Log()
		}
	}
}
