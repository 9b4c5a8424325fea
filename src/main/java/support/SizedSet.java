/*
 * Mutable set base whose size() always delegates to getSize(), so subclasses supply getSize, add
 * and AbstractSet's iterator.
 */
package support;

import kotlin.jvm.internal.markers.KMutableSet;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    @Override
    public abstract boolean add(E object);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
