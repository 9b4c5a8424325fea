package org.belrotro;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the map SDK's native library (its .so is not available): the objects that the
 * SDK's *ModuleJNI classes create live here, each under a handle that the Java wrappers keep as
 * their "native pointer", with its class name and its property values.
 */
public final class NativeObjects {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Entry> OBJECTS = new HashMap<>();

    private NativeObjects() {
    }

    private static final class Entry {
        final String className;
        final Map<String, Object> values = new HashMap<>();

        Entry(String className) {
            this.className = className;
        }
    }

    /** A new object of the given SDK class; returns its handle. */
    public static long create(String className) {
        long handle = NEXT.getAndIncrement();
        synchronized (OBJECTS) {
            OBJECTS.put(handle, new Entry(className));
        }
        return handle;
    }

    /** A new object of the given class holding a copy of another object's values. */
    public static long copyAs(long source, String className) {
        long handle = create(className);
        synchronized (OBJECTS) {
            Entry from = OBJECTS.get(source);
            if (from != null) {
                OBJECTS.get(handle).values.putAll(from.values);
            }
        }
        return handle;
    }

    public static void delete(long handle) {
        synchronized (OBJECTS) {
            OBJECTS.remove(handle);
        }
    }

    public static boolean exists(long handle) {
        synchronized (OBJECTS) {
            return OBJECTS.containsKey(handle);
        }
    }

    /** The SDK class name of an object, or null for an unknown handle. */
    public static String className(long handle) {
        synchronized (OBJECTS) {
            Entry entry = OBJECTS.get(handle);
            return entry == null ? null : entry.className;
        }
    }

    public static void set(long handle, String key, Object value) {
        synchronized (OBJECTS) {
            Entry entry = OBJECTS.get(handle);
            if (entry == null) {
                throw new IllegalStateException("no native object " + handle);
            }
            entry.values.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(long handle, String key, T defaultValue) {
        synchronized (OBJECTS) {
            Entry entry = OBJECTS.get(handle);
            if (entry == null) {
                throw new IllegalStateException("no native object " + handle);
            }
            Object value = entry.values.get(key);
            return value == null ? defaultValue : (T) value;
        }
    }
}
