/*
 * Pairs one Slot with a list of SlotEntry arrays; both references are fixed once constructed.
 */
package o;

import java.util.List;

public final class SlotsHolder {

    public final List<SlotEntry[]> items;
    public final Slot slot;

    public SlotsHolder(Slot slot, List<SlotEntry[]> list) {
        this.slot = slot;
        this.items = list;
    }

}
