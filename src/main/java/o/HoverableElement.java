/*
 * Parses a Vector of string fields. read copies field 0 to hourlyDebitSet and field 1 to
 * hourlyChartData. Only when field 1 is "1" does it call onTransact for the rest; otherwise it
 * hands the vector to asBinder. onTransact takes field 2 as title, collects consecutive "a#b"
 * fields from index 3 as ListEntry items, then reads an optional summary and flag.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class HoverableElement extends FocusableInNonTouchMode {
    public boolean flag;
    public String summary;
    public ListEntry[] items;
    private String title;

    public HoverableElement(String data) {
        super(data);
    }

    @Override
    protected final void onTransact(Vector<String> nums) {
        this.title = nums.elementAt(2).toString();
        ArrayList<ListEntry> entries = new ArrayList<>();
        // leading elements of the form "a#b" become entries
        int i;
        // Stops at the first null, empty or #-free field. split with limit -1 keeps empty parts,
        // so "a#" gives read "a" and asInterface "", and parts after the second are ignored.
        for(i = 3; i < nums.size(); ++i) {
            if(nums.elementAt(i) != null && nums.elementAt(i).toString().length() > 0 && nums.elementAt(i).toString().contains("#")) {
                String[] parts = nums.elementAt(i).toString().split("#", -1);
                ListEntry entry = new ListEntry();
                entry.read = parts[0];
                entry.asInterface = parts[1];
                entries.add(entry);
                continue;
            }

            break;
        }

        // With no entries, index 3 is skipped, so summary comes from index 4; after one or more
        // entries the next field is used. For example, [x, 1, T, a#b, S, 1] gives one entry,
        // summary S and flag true.
        if(i == 3) {
            ++i;
        }

        if(i < nums.size() && nums.elementAt(i) != null && !nums.elementAt(i).toString().contains("#")) {
            this.summary = nums.elementAt(i).toString();
            ++i;
        }

        if(i < nums.size() && nums.elementAt(i) != null && !nums.elementAt(i).toString().contains("#")) {
            // Only the exact string "1" sets flag true; a missing field or one containing # leaves
            // flag at its prior value.
            boolean enabled = nums.elementAt(i) != null && nums.elementAt(i).equals("1") ? true : false;
            this.flag = enabled;
        }

        // items is rebuilt from this call's entries only.
        this.items = new ListEntry[entries.size()];
        entries.toArray(this.items);
    }

    @Override
    protected final void read(Vector<String> nums) {
        // write is cleared first; fields 0 and 1 must exist, or elementAt throws.
        this.write = "";
        this.hourlyDebitSet = nums.elementAt(0).toString();
        this.hourlyChartData = nums.elementAt(1).toString();
        if(this.hourlyChartData.equals("1")) {
            this.isSuccess = true;
            this.onTransact(nums);
        }
        else {
            this.isSuccess = false;
            this.asBinder(nums);
        }
    }
}
