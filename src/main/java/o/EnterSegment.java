/*
 * Segment subclass whose apply ignores the vector it receives and does nothing.
 */
package o;

import java.util.Vector;

public final class EnterSegment extends Segment {
    public EnterSegment(String str) {
        super(str);
    }

    @Override // o.Segment
    protected final void apply(Vector<String> vector) {
    }
}
