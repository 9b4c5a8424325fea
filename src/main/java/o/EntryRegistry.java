/*
 * Keeps a list of entries, each pairing a model class and a data class with a factory, and builds
 * data loaders for requested types from them. getAll, getDataClasses and build each scan the
 * entries while holding the instance lock. The inUse set marks an entry while its factory runs, so
 * a factory that calls back into this registry skips that entry instead of recursing into it.
 * build merges several matches into a CompositeDataLoader that shares the throwable-list pool.
 */
package o;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EntryRegistry {
    private static final EmptyKey EMPTY_KEY = new EmptyKey();
    private static final DataLoader<Object, Object> EMPTY_LOADER = new EmptyLoader();
    public final List<Entry<?, ?>> entries;
    private final EmptyKey emptyKey;
    private final Set<Entry<?, ?>> inUse;
    private final Pools.Pool<List<Throwable>> listPool;

    private EntryRegistry(Pools.Pool<List<Throwable>> pool, EmptyKey emptyKey2) {
        this.entries = new ArrayList();
        this.inUse = new HashSet();
        this.listPool = pool;
        this.emptyKey = emptyKey2;
    }

    public EntryRegistry(Pools.Pool<List<Throwable>> pool) {
        this(pool, EMPTY_KEY);
    }

    /**
     * Returns one fresh loader per entry whose model class is the same as cls or a supertype of
     * it, without filtering by data class. If any factory throws, inUse is cleared before
     * rethrowing, so no entry stays marked.
     */
    final <Model> List<DataLoader<Model, ?>> getAll(Class<Model> cls) {
        ArrayList arrayList;
        synchronized (this) {
            ArrayList arrayList2 = new ArrayList();
            try {
                for (Entry<?, ?> t : this.entries) {
                    if (!this.inUse.contains(t) && t.modelClass.isAssignableFrom(cls)) {
                        this.inUse.add(t);
                        arrayList2.add(createLoader(t));
                        this.inUse.remove(t);
                    }
                }
                arrayList = arrayList2;
            } catch (Throwable th) {
                this.inUse.clear();
                throw th;
            }
        }
        return arrayList;
    }

    /**
     * Lists each matching entry's data class once, in entry order; the contains check drops
     * duplicates, and no factory is invoked.
     */
    final List<Class<?>> getDataClasses(Class<?> cls) {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            for (Entry<?, ?> t : this.entries) {
                if (!arrayList.contains(t.dataClass) && t.modelClass.isAssignableFrom(cls)) {
                    arrayList.add(t.dataClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Both the model class and the data class must be assignable from the requested types. Two or
     * more matches give a composite loader and exactly one is returned directly. With no match,
     * EMPTY_LOADER is returned when some entry was skipped as in use; otherwise
     * NoLoaderAvailableException is thrown.
     */
    public final <Model, Data> DataLoader<Model, Data> build(Class<Model> cls, Class<Data> cls2) {
        DataLoader list;
        synchronized (this) {
            ArrayList arrayList = new ArrayList();
            try {
                // Set when at least one entry was skipped because its factory is running further
                // up the call stack.
                boolean z = false;
                for (Entry t : this.entries) {
                    if (this.inUse.contains(t)) {
                        z = true;
                    } else if (t.modelClass.isAssignableFrom(cls) && t.dataClass.isAssignableFrom(cls2)) {
                        this.inUse.add(t);
                        arrayList.add(createLoader(t));
                        this.inUse.remove(t);
                    }
                }
                if (arrayList.size() > 1) {
                    list = new CompositeDataLoader(arrayList, this.listPool);
                } else if (arrayList.size() == 1) {
                    list = (DataLoader) arrayList.get(0);
                } else if (z) {
                    list = EMPTY_LOADER;
                } else {
                    throw new ComponentRegistry.NoLoaderAvailableException(cls, cls2);
                }
                return list;
            } catch (Throwable th) {
                this.inUse.clear();
                throw th;
            }
        }
    }

    /**
     * A null loader from the factory is rejected with NullPointerException, so it never reaches a
     * result list.
     */
    private <Model, Data> DataLoader<Model, Data> createLoader(Entry<?, ?> entry) {
        DataLoader loader = entry.factory.build(this);
        if (loader != null) {
            return loader;
        }
        throw new NullPointerException("Argument must not be null");
    }

    public static final class Entry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final DataLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(Class<Model> cls, Class<Data> cls2, DataLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = cls;
            this.dataClass = cls2;
            this.factory = factory;
        }
    }

    static final class EmptyKey {
        EmptyKey() {
        }
    }

    /**
     * Fallback for recursive lookups: it handles no model and builds no result.
     */
    static final class EmptyLoader implements DataLoader<Object, Object> {
        @Override
        public final DataLoader.LoadResult<Object> buildLoadResult(Object obj, int i, int i2, LoadOptions options) {
            return null;
        }

        @Override
        public final boolean handles(Object obj) {
            return false;
        }

        EmptyLoader() {
        }
    }
}
