/*
 * VectorBuilder subclass whose appendTo adds nothing and whose constructor passes its string
 * straight to the superclass.
 */
package o;

import java.util.Vector;

public final class RoundRectBorderVector extends VectorBuilder {
    @Override
    protected final void appendTo(Vector<String> vector) {
    }

    public RoundRectBorderVector(String str) {
        super(str);
    }
}
