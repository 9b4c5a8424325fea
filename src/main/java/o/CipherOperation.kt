package o

import java.io.Serializable

import javax.crypto.Cipher

/**
 * Any operation that is done on the [Cipher].
 *
 */
interface CipherOperation : Serializable {
    /**
     * Being Serializable, every implementation's fields must serialize too, or writing it fails.
     */
    fun process(cipher: Cipher, previousStepInitializedCipher: Boolean): Boolean

    fun mediaItemChanged()
}
