/*
 * Forwards the given string to its parent and skips body parsing entirely.
 */
package o

import java.util.Vector

class DefaultCommand : FieldResponse {

    constructor(superClass: String) : super(superClass) {}

    override fun parseBody(command: Vector<String>): Unit {}
}
