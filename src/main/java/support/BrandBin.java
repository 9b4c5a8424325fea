package support;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the BinEntry rows that a CursorReader reads.
 */
public final class BrandBin {
    public final List<BinEntry> entries = new ArrayList<>();

    public void add(BinEntry entry) {
        entries.add(entry);
    }

    /** Reads rows from a cursor (given as Object) into the bin. */
    public interface CursorReader {
        Object read(Object object);
    }
}
