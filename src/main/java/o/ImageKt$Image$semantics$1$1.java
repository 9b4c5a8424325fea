/*
 * Response that reads groups of six split parts, starting at index 3, into
 * TransformEvent$TransformDelta objects.
 */
package o;

import java.util.Vector;

public final class ImageKt$Image$semantics$1$1 extends ChannelResponseBase {
    public Vector<TransformEvent$TransformDelta> deltas;

    public ImageKt$Image$semantics$1$1(String buffer) {
        super(buffer);
    }

    @Override
    protected final void asBinder(Vector<String> parts) {
        this.deltas = new Vector<>();

        // With 15 parts, i takes the values 3 and 9 and stops at 15. A final group shorter than
        // six parts throws.
        for(int i = 3; i < parts.size(); i += 6) {
            TransformEvent$TransformDelta delta = new TransformEvent$TransformDelta();
            // A non-numeric first field throws NumberFormatException.
            delta.onTransact = Integer.valueOf(parts.elementAt(i).toString());
            delta.asInterface = parts.elementAt(i + 1).toString();
            delta.read = parts.elementAt(i + 2).toString();
            // The fourth field of each group is read and dropped, which keeps the stride at six.
            parts.elementAt(i + 3);
            delta.asBinder = parts.elementAt(i + 4).toString();
            delta.RemoteActionCompatParcelizer = parts.elementAt(i + 5).toString();
            this.deltas.addElement(delta);
        }

    }
}
