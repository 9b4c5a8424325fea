/*
 * Plain holder pairing a list of entries with check models ordered by integer key.
 */
package o;

import java.util.ArrayList;
import java.util.TreeMap;

import mobile.banking.model.CheckModel;

public final class CheckBook {
    public ArrayList<Entry> entries;
    public TreeMap<Integer, CheckModel> checks;
}
