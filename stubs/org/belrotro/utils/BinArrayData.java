package org.belrotro.utils;

import org.belrotro.NativeObjects;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * STAND-IN helper for the map SDK's native library: byte arrays (BinArray) kept in NativeObjects.
 */
public final class BinArrayData {
    private BinArrayData() {
    }

    public static long create(byte[] data) {
        long handle = NativeObjects.create("BinArray");
        NativeObjects.set(handle, "data", data);
        return handle;
    }

    public static byte[] bytes(long handle) {
        return handle == 0 ? new byte[0] : NativeObjects.get(handle, "data", new byte[0]);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
