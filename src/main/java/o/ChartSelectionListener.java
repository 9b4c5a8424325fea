package o;

import com.github.mikephil.charting.data.Entry;

public interface ChartSelectionListener {

    void clearSelection();

    /**
     * @param e the selected Entry
     */
    void onEntrySelected(Entry e);
}
