/*
 * Abstract data-binding base for a layout that shows an item's id code: it holds the value and
 * title text views and the bindable item that a generated subclass renders.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IdCodeBinding extends ViewDataBinding {

    public final TextView valueView;

    private TextView titleView;

    @Bindable
    protected IdCodeItem item;

    protected IdCodeBinding(Object obj, View v, TextView valueView, TextView titleView) {
        super(obj, v, 0);
        this.valueView = valueView;
        this.titleView = titleView;
    }

}
