package o

import java.util.Vector

class DefaultCommand : Command {

    constructor(superClass: String) : super(superClass) {}

    /**
     * Adds no arguments, so the command vector is left unchanged.
     */
    override fun appendArguments(command: Vector<String>): Unit {}
}
