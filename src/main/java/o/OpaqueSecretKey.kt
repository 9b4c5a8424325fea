/*
 * Implements SecretKey with nothing exposed: no algorithm is ever assigned, and format and encoded
 * bytes are always null.
 */
package o

import javax.crypto.SecretKey

class OpaqueSecretKey : SecretKey {
    private var algorithm: String? = null
    override fun getAlgorithm(): String? {
        return algorithm
    }

    override fun getFormat(): String? {
        return null
    }

    override fun getEncoded(): ByteArray? {
        return null
    }
}
