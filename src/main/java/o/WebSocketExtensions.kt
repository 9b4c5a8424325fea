package o

/**
 * Holds permessage-deflate settings: an enable flag, optional client and server window bits, the
 * two no-context-takeover flags, and an unknownValues flag. These default to false or null.
 */
data class WebSocketExtensions(
        @JvmField val perMessageDeflate: Boolean = false,

        @JvmField val clientMaxWindowBits: Int? = null,

        @JvmField val clientNoContextTakeover: Boolean = false,

        @JvmField val serverMaxWindowBits: Int? = null,

        @JvmField val serverNoContextTakeover: Boolean = false,

        @JvmField val unknownValues: Boolean = false) {

    companion object
}
