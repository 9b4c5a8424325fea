package o

import java.io.Serializable

import javax.crypto.Cipher

/**
 * Any operation that is done on the [Cipher].
 *
 */
interface CipherOperation : Serializable, common.AuthCallback {
    /**
     * Being Serializable, every implementation's fields must serialize too, or writing it fails.
     */
    fun process(cipher: Cipher, previousStepInitializedCipher: Boolean): Boolean

    fun mediaItemChanged()

    /** common.FingerprintAuthenticator's names of the two steps (it calls back the screen it was made for). */
    override fun onCancelled() = mediaItemChanged()

    override fun onAuthenticated(cipher: Cipher, fingerprint: Boolean): Boolean = process(cipher, fingerprint)
}
