/*
 * Presents a read-only, random-access window onto a backing list, where view index i reads list
 * index offset + i and is bounded by size.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.RandomAccess;

public final class SubListView<E> extends ReadOnlyListBase<E> implements RandomAccess {
    public int offset;
    public final List<E> list;
    /**
     * offset and size start at 0, so the view is empty until a caller assigns them; offset 2 with
     * size 3 exposes list elements 2 to 4.
     */
    public int size;

    public SubListView(List<? extends E> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "");
        this.list = (List<E>) list;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final E get(int i) {
        ReadOnlyListBase.indexChecks.checkElementIndex(i, this.size);
        return this.list.get(this.offset + i);
    }
}
