/*
 * Adds a consumerIndex field on top of the bounded buffer base and records that field's offset
 * once, at class load, so the index can be accessed by offset.
 */
package o;

abstract class AbstractConsumerBuffer<E> extends BoundedBufferBase<E> {
    // field offset of consumerIndex, looked up by name
    protected static final long CONSUMER_INDEX_OFFSET;

    static {
        CONSUMER_INDEX_OFFSET = rx.internal.util.unsafe.UnsafeAccess.addressOf(AbstractConsumerBuffer.class, "consumerIndex");
    }

    protected long consumerIndex;

    public AbstractConsumerBuffer(int consumerFence) {
        super(consumerFence);
    }
}
