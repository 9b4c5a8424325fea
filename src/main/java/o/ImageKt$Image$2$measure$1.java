package o;

import java.util.Vector;

/** The bank's answer to an operation on a satchel request (common.SatchelResultHandler): code#status[#message]. */
public final class ImageKt$Image$2$measure$1 extends FieldResponse {
    public ImageKt$Image$2$measure$1(String buffer) {
        super(buffer);
    }

    /**
     * No fields are read from the parts.
     */
    @Override
    protected final void parseBody(Vector<String> parts) {
    }
}
