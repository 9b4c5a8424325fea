/*
 * Data binding base holding a RecyclerView and a TextView from its layout; the 0 passed to
 * ViewDataBinding is the count of observable local fields.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView textView;

    protected RecyclerTextBinding(Object obj, View view, RecyclerView recyclerView, TextView textView2) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.textView = textView2;
    }
}
