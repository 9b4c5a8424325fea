/*
 * Abstract base for chart data made of labels and EntryDataSet lists; both constructors pass
 * straight to BaseEntryList.
 */
package o;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class BaseDataSetList<T extends EntryDataSet<? extends Entry>>
        extends BaseEntryList<T> {
    public BaseDataSetList() {
    }

    public BaseDataSetList(List<String> labels, List<T> dataSets) {
        super(labels, dataSets);
    }
}
