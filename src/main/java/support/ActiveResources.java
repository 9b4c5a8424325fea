/*
 * Tracks resources that are in use as weak references keyed by ResourceKey, and releases them
 * after the garbage collector reclaims them. activate stores a ResourceRef, and get returns the
 * live resource or purges an entry whose referent is gone. A single background thread blocks on
 * the shared reference queue and passes each cleared ref to cleanupRef. cleanupRef drops the map
 * entry under the instance lock. If the ref kept the resource's data, it wraps that data in a new
 * ManagedResource and reports it to listenerRegistry.
 */
package support;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ActiveResources {
	public static final byte[] ENCODED = new byte[]{112, 103, 111, -93, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};
	public static final int OFFSET = 106;
	/**
	 * Guarded by this. Each key holds at most one ResourceRef, the one from the latest activate
	 * call for that key.
	 */
	final Map<ResourceKey,ActiveResources.ResourceRef> activeResources;
	private final boolean retentionAllowed;
	final ReferenceQueue<ManagedResource<?>> resourceReferenceQueue;
	public volatile boolean shutdown;
	volatile ActiveResources.Cleaner cleaner;
	/**
	 * Must be set before cleanupRef reaches a ref that retained data, because it is dereferenced
	 * there without a null check.
	 */
	ManagedResource.ReleaseListener listenerRegistry;
	public final Executor cleanupExecutor;

	ActiveResources(boolean retentionAllowed) {
		// Each thread from this factory first lowers itself to background priority (10), then runs
		// its task. The single thread runs the cleanup loop below for as long as that loop keeps
		// going.
		this(retentionAllowed, Executors.newSingleThreadExecutor(new ThreadFactory() {
			@Override
			public final Thread newThread(final Runnable runnable) {
				return new Thread(new Runnable() {
					@Override
					public final void run() {
						android.os.Process.setThreadPriority(10);
						runnable.run();
					}
				}, "glide-active-resources");
			}
		}));
	}

	private ActiveResources(boolean retentionAllowed, Executor cleanupExecutor) {
		this.activeResources = new HashMap();
		this.resourceReferenceQueue = new ReferenceQueue();
		this.retentionAllowed = retentionAllowed;
		this.cleanupExecutor = cleanupExecutor;
		// Releases entries whose references have been cleared, until shut down.
		cleanupExecutor.execute(new Runnable() {
			@Override
			public final void run() {
				while(!shutdown) {
					try {
						// remove() blocks until a collected resource's ref is enqueued. shutdown
						// is only checked between dequeues, so setting it takes effect after the
						// next enqueue or interrupt.
						cleanupRef((ResourceRef)resourceReferenceQueue.remove());
						Cleaner currentCleaner = cleaner;
					} catch (InterruptedException e) {
						// On interrupt, a class name and a static no-argument method name are
						// built with decode. The method is called reflectively and the Thread it
						// returns is interrupted. Any failure is rethrown unchecked, preferring
						// its cause, since reflective invoke wraps the target's exceptions.
						Thread thread;
						try {
							byte seed = (byte)(ENCODED[15] - 1);
							byte valueSeed = ENCODED[15];
							Object[] className = new Object[1];
							decode(seed, seed, valueSeed, className);
							Class<?> cls = Class.forName((String) className[0]);
							byte methodSeed = ENCODED[15];
							Object[] methodName = new Object[1];
							decode(methodSeed, methodSeed, (byte) (methodSeed - 1), methodName);
							thread = (Thread) cls.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
						} catch (Throwable error) {
							Throwable cause = error.getCause();
							if (cause != null) {
								throw rethrow(cause);
							}
							throw rethrow(error);
						}
						thread.interrupt();
					}
				}
			}

			// Rethrows any throwable without declaring it.
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		});
	}

	final void activate(ResourceKey key, ManagedResource<?> resource) {
		synchronized(this) {
			ResourceRef ref = new ResourceRef(key, resource, resourceReferenceQueue, retentionAllowed);

			ResourceRef removed = this.activeResources.put(key, ref);

			// Clearing the replaced ref's retained data means that if it still reaches cleanupRef,
			// it returns early without reporting that data to the listener.
			if (removed != null) {
				removed.retainedResource = null;
				removed.clear();
			}
		}
	}

	final ManagedResource<?> get(ResourceKey key) {
		synchronized(this) {
			ResourceRef ref = activeResources.get(key);

			if (ref == null) {
				return null;
			}
			else {
				ManagedResource<?> resource = (ManagedResource)ref.get();
				// The referent has been collected but its ref may not be dequeued yet, so the
				// stale entry is purged here. The lock is reentrant, which makes the nested
				// synchronized call work.
				if (resource == null) {
					cleanupRef(ref);
				}

				return resource;
			}
		}
	}

	// Decodes a string from ENCODED into result[0].
	static void decode(byte indexSeed, byte lengthSeed, short valueSeed, Object[] result) {
		// The output length shrinks by 3 per unit of lengthSeed, the start index into ENCODED
		// shrinks by 12 per unit of indexSeed, and the first output byte is derived from
		// valueSeed.
		int length = 16 - lengthSeed * 3;
		int value = valueSeed * 7 + 99;
		byte[] table = ENCODED;
		int index = 16 - indexSeed * 12;
		byte[] out = new byte[length];
		decoding: {
			int step;
			int pos;
			int cursor;
			int acc;
			if (table == null) {
				step = length;
				pos = 0;
				cursor = index;
				acc = index;
			} else {
				out[0] = (byte) value;
				pos = 1;
				if (pos == length) {
					break decoding;
				}
				step = table[index];
				cursor = index;
				acc = value;
			}
			// Each further byte is the previous byte plus the current table byte plus 2, truncated
			// to a byte, with the table cursor advancing one step each time.
			while (true) {
				cursor++;
				acc = acc + step + 2;
				out[pos++] = (byte) acc;
				if (pos == length) {
					break;
				}
				step = table[cursor];
			}
		}
		// With a high byte of 0, each char is the unsigned value of its byte.
		result[0] = new String(out, 0);
	}

	final void cleanupRef(ResourceRef ref) {
		synchronized (this) {
			// The entry is removed first, so the key is gone from the map whether or not data is
			// reported to the listener.
			activeResources.remove(ref.key);

			if (!ref.isCacheable || ref.retainedResource == null) {
				return;
			}
		}

		// The listener call runs outside the lock when this is reached from the cleanup thread,
		// but inside it when reached from get.
		ManagedResource<?> resource = new ManagedResource(ref.retainedResource, true, false, ref.key, listenerRegistry);

		listenerRegistry.onResourceReleased(ref.key, resource);
	}

	interface Cleaner {}

	/**
	 * Holds a strong reference to the referent's data only when the referent is cacheable and
	 * retention is allowed, so that data outlives the collected referent. A null key throws, and
	 * so does null data when the data would be retained.
	 */
	static final class ResourceRef extends WeakReference<ManagedResource<?>> {
		final ResourceKey key;
		final boolean isCacheable;
		ResourceRef(ResourceKey key, ManagedResource<?> referent, ReferenceQueue<? super ManagedResource<?>> queue, boolean retentionAllowed) {
			super(referent, queue);
			if (key == null) {
				throw new NullPointerException("Argument must not be null");
			}
			this.key = key;
			ResourceData<?> retainedResource = null;

			if (referent.cacheable && retentionAllowed) {
				ResourceData<?> resource = referent.resource;

				if (resource == null) {
					throw new NullPointerException("Argument must not be null");
				}
				retainedResource = resource;
			}

			this.retainedResource = retainedResource;
			this.isCacheable = referent.cacheable;
		}

		ResourceData<?> retainedResource;
	}
}
