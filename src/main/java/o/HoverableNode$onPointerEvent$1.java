/*
 * Response over a buffer whose body hook does nothing, so only the superclass parsing applies.
 */
package o;

import java.util.Vector;

public final class HoverableNode$onPointerEvent$1 extends ChannelResponseBase {
    public HoverableNode$onPointerEvent$1(String buffer) {
        super(buffer);
    }

    @Override
    protected final void asBinder(Vector<String> parts) {
    }
}
