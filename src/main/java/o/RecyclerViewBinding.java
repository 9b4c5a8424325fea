/*
 * Abstract binding base whose only exposed view is a RecyclerView, with no observable fields
 * tracked.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerViewBinding(Object obj, View view, RecyclerView recyclerView)  {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

}
