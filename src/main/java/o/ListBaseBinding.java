/*
 * Stores a recycler view and an empty-state text view that a subclass binding passes in. Both
 * references are private, and no observable fields are tracked.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    private TextView emptyTextview;
    private RecyclerView recyclerView;

    protected ListBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyTextview) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyTextview = emptyTextview;
    }



}
