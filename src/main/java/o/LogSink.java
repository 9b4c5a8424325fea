/*
 * BaseSink subclass, given its tag at construction, that discards every vector passed to consume.
 */
package o;

import java.util.Vector;

public final class LogSink extends BaseSink {
    @Override
    protected final void consume(Vector<String> vector) {
    }

    public LogSink(String tag) {
        super(tag);
    }

}
