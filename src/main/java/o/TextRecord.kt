/*
 * Holds six nullable strings that stay null until assigned; @JvmField exposes each one as a public
 * Java field, and instances are Java-serializable.
 */
package o

import java.io.Serializable

class TextRecord : Serializable {
    @JvmField
    var first: String? = null

    @JvmField
    var second: String? = null

    @JvmField
    var third: String? = null

    @JvmField
    var fourth: String? = null

    @JvmField
    var fifth: String? = null

    @JvmField
    var sixth: String? = null
}
