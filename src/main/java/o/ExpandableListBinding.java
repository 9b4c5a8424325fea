/*
 * Base data-binding class that holds the expandable list layout's views: an included layout
 * binding, a RecyclerView and a TextView.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableListBinding extends ViewDataBinding {
    public final IncludedLayoutBinding expandMax;
    public final RecyclerView recyclerView;
    public final TextView textView;

    protected ExpandableListBinding(Object bindingComponent, View root, IncludedLayoutBinding expandMax, TextView textView, RecyclerView recyclerView) {
        // The last argument is ViewDataBinding's local field count, here one observable field.
        super(bindingComponent, root, 1);
        this.expandMax = expandMax;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
