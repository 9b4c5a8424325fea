package o

import java.util.Vector

/**
 * Handler that ignores the strings it receives.
 */
class NoOpStringListHandler(stringIdListener: String) : FieldResponse(stringIdListener) {

    /**
     * Received vectors are discarded. Nothing is stored or forwarded.
     */
    override fun parseBody(string: Vector<String>) {
        /* no-op */
    }
}
