/*
 * Abstract binding base exposing a recycler view and an included back-header binding, both
 * assigned by a subclass constructor.
 */
package o;

import common.HeaderWithBackBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    public final HeaderWithBackBinding header;
    public final RecyclerView recyclerView;

    protected RecyclerHeaderBinding(Object obj, View view, RecyclerView recyclerView2, HeaderWithBackBinding header) {
        // Reserves one observable local-field slot.
        super(obj, view, 1);
        this.recyclerView = recyclerView2;
        this.header = header;
    }
}
