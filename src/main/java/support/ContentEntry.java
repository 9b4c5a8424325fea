/*
 * Named byte payload with a read-only item list that serves as its own EntryGenerator, so generate
 * hands back the same instance. The two-argument constructor shares one empty list built once in
 * the static block.
 */
package support;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentEntry implements EntryGenerator {

    private static final List EMPTY_ITEMS;
    List items;
    String name;
    byte[] data;

    
    @Override
    public final ContentEntry generate() throws EntryGenerationException  {
        return this;
    }


    public ContentEntry(String name, byte[] data) {
        this(name, EMPTY_ITEMS, data);
    }

    public ContentEntry(String name, List list, byte[] data) {
        this.name = name;
        // Wraps the caller's list in a read-only view, so later changes made through the caller's
        // own reference still show through items.
        this.items = Collections.unmodifiableList(list);
        this.data = data;
    }

    static {
        List<String> list = new ArrayList<>();
        EMPTY_ITEMS = Collections.unmodifiableList(list);
    }
}
