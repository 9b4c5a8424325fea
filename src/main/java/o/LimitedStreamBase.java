package o;

import java.io.InputStream;

/**
 * Base of the content streams over a source.
 */
abstract class LimitedStreamBase extends InputStream {
    protected final InputStream input;

    LimitedStreamBase(InputStream input) {
        this.input = input;
    }

    /**
     * The content ended: an enclosing indefinite-length stream may look for its end marker again.
     */
    protected void onEndReached() {
        if (this.input instanceof LookaheadInputStream) {
            ((LookaheadInputStream) this.input).setEnabled(true);
        }
    }
}
