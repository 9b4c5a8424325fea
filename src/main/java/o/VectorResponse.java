/*
 * Parses a response given as a Vector of strings. Element 0 goes to an inherited field and element
 * 1 to code. When element 0 is "1", an inherited boolean is set true and flagged follows whether
 * an optional element 2 trims to "1"; otherwise element 1 is copied into message and that boolean
 * is cleared.
 */
package o;

import java.util.Vector;

public final class VectorResponse extends HoverableNode$emitExit$1 {
    public String message;
    public String code;
    public boolean flagged;

    public VectorResponse(String str) {
        super(str);
    }

    @Override
    protected final void read(Vector<String> vector) {
        // Needs at least two elements, since Vector.elementAt throws
        // ArrayIndexOutOfBoundsException otherwise.
        this.MediaBrowserCompat$MediaItem$1 = vector.elementAt(0).toString();
        this.code = vector.elementAt(1).toString();
        if (this.MediaBrowserCompat$MediaItem$1.equals("1")) {
            this.MediaBrowserCompat$CustomActionResultReceiver = true;
            if (vector.size() > 2 && vector.elementAt(2) != null && vector.elementAt(2).trim().equals("1")) {
                this.flagged = true;
                return;
            }
            return;
        }
        if (vector.size() > 1) {
            this.message = vector.elementAt(1).toString();
        }
        this.MediaBrowserCompat$CustomActionResultReceiver = false;
    }
}
