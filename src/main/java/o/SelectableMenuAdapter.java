/*
 * NavButtonAdapter that gives the item matching SelectionState.current() the my_sim icon and gives
 * every other row the empty drawable. It implements Filterable, and highlighting depends on
 * highlightSelected and on the current selection.
 */
package o;

import common.ErrorLogger;

import android.content.Context;
import android.widget.Filterable;
import android.widget.ImageView;

import java.util.List;

public final class SelectableMenuAdapter extends NavButtonAdapter implements Filterable {
    public SelectableMenuAdapter(Context context, List<String> list, NavButtonAdapter.Listener listener) {
        super(context, list, true, listener);
    }

    @Override // o.NavButtonAdapter
    public final void bindIcon(ImageView imageView, int i) {
        try {
            // selectItem runs only when row 0 is bound and highlighted; every other bind calls
            // clearSelection, so the last row bound decides the selection state. Exceptions, such
            // as an index past the list end, are logged instead of thrown.
            if (i == 0 && isHighlighted(this.items.get(i))) {
                selectItem();
            } else {
                clearSelection();
            }
            if (isHighlighted(this.items.get(i))) {
                imageView.setImageResource(mob.banking.android.R.drawable.my_sim);
            } else {
                imageView.setImageResource(mob.banking.android.R.drawable.empty);
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    private boolean isHighlighted(String str) {
        // An empty current selection, as judged by CardNumberValidator.isEmpty, highlights nothing
        // even when highlightSelected is on.
        return this.highlightSelected && !CardNumberValidator.isEmpty(SelectionState.current()) && str.equals(SelectionState.current());
    }
}
