/*
 * Serializable holder for a numbered, named entry with a position and an enabled flag.
 */
package o;

import java.io.Serializable;

public final class ItemEntry implements Serializable {
    public int id;
    public String name;
    public int index;
    public boolean enabled;

    /**
     * Leaves the defaults: id 0, name null, index 0 and enabled false.
     */
    public ItemEntry() {
    }

    public ItemEntry(int id, String name, int index) {
        this.id = id;
        this.name = name;
        this.index = index;
        this.enabled = true;
    }
}
