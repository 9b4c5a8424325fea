/*
 * Abstract InputStream base that holds a delegate stream and a size read by getSize(). Subclasses
 * call markDelegate() to flag the delegate as marked, which has an effect only when it is a
 * TrackingInputStream.
 */
package app;

import java.io.InputStream;

abstract class WrappedInputStream extends InputStream {
    private int size;
    protected final InputStream delegate;

    WrappedInputStream(InputStream inputStream, int size) {
        this.delegate = inputStream;
        this.size = size;
    }

    protected final void markDelegate() {
        InputStream inputStream = this.delegate;
        if (inputStream instanceof TrackingInputStream) {
            ((TrackingInputStream) inputStream).setMarked(true);
        }
    }

    int getSize() {
        return size;
    }
}
