/*
 * Holds a tag number and an element source, and builds a MaxIntrinsicHeightModifier from the
 * source's element list each time it is asked.
 */
package o;

import java.io.IOException;

public final class MaxIntrinsicWidthModifier implements IntrinsicMeasureBlocks$HorizontalMinWidth$1$1 {

    private final int asBinder;
    private final LayoutWeightElement RemoteActionCompatParcelizer;

    MaxIntrinsicWidthModifier(int asBinder, LayoutWeightElement element) {
        this.asBinder = asBinder;
        this.RemoteActionCompatParcelizer = element;
    }

    @Override
    public final Asn1Object asBinder() throws IOException {
        return new MaxIntrinsicHeightModifier(asBinder, RemoteActionCompatParcelizer.asInterface());
    }

    /**
     * Gives the same result as asBinder, with any IOException rethrown as the unchecked
     * LayoutOrientation.
     */
    @Override
    public final Asn1Object write() {
        try {
            return asBinder();
        } catch (IOException e) {
            throw new LayoutOrientation(e.getMessage(), e);
        }
    }
}
