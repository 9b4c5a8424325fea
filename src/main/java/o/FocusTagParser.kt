/*
 * Takes the fourth field of a parsed message as a description and rebuilds it from its
 * '#'-separated parts, keeping only parts that TextValidator accepts and turning '@' into line
 * breaks; any exception during the rebuild goes to ErrorHandler.
 */
package o

import java.util.Vector

class FocusTagParser (s: String) : MessageParser(s) {

    @JvmField
    var description: String? = null

    override fun parseFields(vector: Vector<String>) {
        // Index 3 is the fourth entry, and this read sits outside the try block, so a shorter
        // vector throws to the caller.
        description = vector[3].toString()
        try {
            if (description!!.length > 0) {
                var description = ""
                // parts are separated by '#', an '@' inside a part stands for a line break
                if (this.description!!.contains("#")) {
                    for (str in this.description!!.split("#".toRegex()).toTypedArray()) {
                        if (TextValidator.isValid(str)) {
                            description = if (str.contains("@")) {
                                description + " " + str.replace("@", "\n")
                            } else {
                                "$description $str"
                            }
                        }
                    }

                }
                // A text without '#' leaves the local string empty, so the field becomes empty.
                // Each kept part was added with a leading space, so trimming and two double-space
                // passes shrink runs of up to four spaces to one.
                this.description =
                    description.trim { it <= ' ' }.replace("  ", " ").replace("  ", " ")
            }
        } catch (e2: Exception) {
            e2.message
            ErrorHandler.handleError()
        }

    }
}
