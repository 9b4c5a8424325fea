package o

import kotlin.jvm.Throws

/**
 * A ByteTransformer transforms byte data.
 */
interface ByteTransformer {
    /**
     * Return the name of this ByteTransformer.
     *
     * @return the name for the Transformer
     */
    fun getName(): String?

    /**
     * Set a listener to receive transform events.
     *
     * @param transformListener the listener for transform events.
     */
    fun setListener(isOutput: Boolean, transformListener: TransformListener?)

    @Throws(TransformException::class)
    fun transform(data: ByteArray?, offset: Int): ByteArray?

    /**
     * Reverse a transform.
     */
    fun reverse(data: ByteArray?, offset: Int): ByteArray?
}
