/*
 * Defers building a tagged constructed object. Each toPrimitive call reads elements from the
 * stored parser and pairs them with the stored item count, turning an IOException into an
 * IllegalStateException.
 */
package o;

import java.io.IOException;

public final class MinIntrinsicItemSupplier implements Encodable {
    private final StreamParser helper;
    private final int itemCount;

    MinIntrinsicItemSupplier(int itemCount, StreamParser helper) {
        this.itemCount = itemCount;
        this.helper = helper;
    }

    @Override
    public final Primitive toPrimitive() {
        try {
            return new TaggedConstructedObject(this.itemCount, this.helper.readElements());
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
