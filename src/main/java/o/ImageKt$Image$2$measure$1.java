package o;

import java.util.Vector;

public final class ImageKt$Image$2$measure$1 extends getScaleFactor {
    public ImageKt$Image$2$measure$1(String buffer) {
        super(buffer);
    }

    /**
     * No fields are read from the parts.
     */
    @Override
    protected final void asBinder(Vector<String> parts) {
    }
}
