package o

import common.ErrorLogger
import core.PayloadEncoder

open class EncodedPayloadBuilder : MagnifierInputHolder() {

    // --- Fields ---
    @JvmField
    protected var prefix: String? = null
    @JvmField
    var suffix: String? = null
    @JvmField
    protected var key: String? = null
    @JvmField
    protected val separator: String = "#"
    @JvmField
    protected var version: String? = "0"
    @JvmField
    var tag: String? = "a2"
    /** true: the message goes without its body (buildBody gives ""). */
    @JvmField
    protected var skipBody: Boolean = false
    /** How many endpoints the last message was encoded for (1 when it goes to the first one only). */
    private var endpointCount: Int = 1

    protected open fun hasExtra(): Boolean {
        return false
    }

    open fun suffixValue(): String? {
        return this.suffix
    }

    fun setVersion(version: String) {
        this.version = version
    }

    override fun setMessage(message: String) {
        this.message = message
    }

    fun setKey(key: String) {
        this.key = key
    }

    fun setPrefix(prefix: String) {
        this.prefix = prefix
    }

    /**
     * Layout is name$message$key$version$tag$. When altTagEnabled is set, "a3" replaces tag. Null
     * parts print as "null".
     */
    open fun buildHeader(): String {
        var result = PayloadHeader.headerName() + "$"
        result += "$message$"
        result += "$key$"
        result += "$version$"
        result += "${if (SessionState.altTagEnabled) "a3" else tag}$"
        return result
    }

    protected open fun tail(): String? {
        return null
    }

    /**
     * Layout is prefix$suffix$extra$2$. Without the extra, that slot stays empty. Example: prefix
     * "@" and suffix "x" give "@$x$$2$". The result is empty when skipBody is set.
     */
    open fun buildBody(): String {
        var result = ""
        if (!skipBody) {
            var body = prefix + "$"
            body += "${suffixValue()}$"
            if (hasExtra()) {
                body += "${SessionState.extraField()}$"
            } else {
                body += "$"
            }
            body += "2$"
            result = body
        }
        return result
    }

    /**
     * endpointCount equals the number of endpoints only when there is more than one and index is
     * non-zero. Otherwise it is 1, so the encoder receives 0.
     */
    override fun createPayload(index: Int): ByteArray {
        if (EndpointConfig.endpoints.size > 1 && index != 0) {
            endpointCount = EndpointConfig.endpoints.size
        } else {
            endpointCount = 1
        }

        val content = buildHeader() + buildBody() + tail()

        ErrorLogger.write()
        val byteLength = content.toByteArray().size

        ErrorLogger.write()
        val encodedLength = ByteDecoder.toBytes(content.toCharArray()).size

        ErrorLogger.write()
        ErrorLogger.write()
        // headerPrefix sits outside content. Example: TransactionRecord yields "10$" followed by
        // the header, body and tail.
        val finalPayload = headerPrefix() + content

        return PayloadEncoder.encode(
            ByteDecoder.toBytes(finalPayload.toCharArray()),
            endpointCount - 1
        )
    }

    open fun headerPrefix(): String {
        return ""
    }

    companion object {
        @JvmField
        var PREFIX_AT = "@"
        @JvmField
        var PREFIX_AMP = "&"
        @JvmField
        var PREFIX_NI = "\u00ec"
    }
}
