package o;

import java.io.InputStream;

/**
 * Base of the length-bounded ASN.1 content streams over a source;
 * limit is the number of bytes the content may take.
 */
abstract class ByteStreamReader extends InputStream {
    protected final InputStream in;
    private final int limit;

    ByteStreamReader(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    int getLimit() {
        return this.limit;
    }

    /**
     * The content ended: an enclosing indefinite-length stream may look for its end marker again.
     */
    protected void onHeaderSkipped() {
        if (this.in instanceof BomSkippingInputStream) {
            ((BomSkippingInputStream) this.in).setHeaderPending(true);
        }
    }
}
