package org.belrotro.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * STAND-IN helper for the map SDK's native library: reads the zipped asset packages.
 */
final class ZipData {
    private ZipData() {
    }

    /** The file names in a zip archive (unreadable data gives the names read so far). */
    static List<String> names(byte[] zip) {
        List<String> names = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (!entry.isDirectory()) {
                    names.add(entry.getName());
                }
            }
        } catch (IOException e) {
            // a damaged archive lists what could be read
        }
        return names;
    }

    /** One file of a zip archive, or null when it is not there. */
    static byte[] entry(byte[] zip, String name) {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (entry.getName().equals(name)) {
                    return BinArrayData.readAll(in);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
