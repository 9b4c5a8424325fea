package org.belrotro.utils;

import org.belrotro.NativeObjects;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN helper for the map SDK's native library: string vectors (StringVector) kept in
 * NativeObjects.
 */
public final class StringVectorData {
    private StringVectorData() {
    }

    public static long create(List<String> values) {
        long handle = NativeObjects.create("StringVector");
        NativeObjects.set(handle, "values", new ArrayList<>(values));
        return handle;
    }

    public static List<String> list(long handle) {
        return NativeObjects.get(handle, "values", new ArrayList<String>());
    }
}
