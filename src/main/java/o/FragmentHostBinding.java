/*
 * Abstract data-binding base for a screen that hosts fragments. It exposes the container view and
 * an included item-list binding. It declares one observable local field to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ItemListBinding itemList;

    protected FragmentHostBinding(Object obj, View view, ItemListBinding analytics_tool_bar, FragmentContainerView fragmentContainerView) {
        super(obj, view, 1);
        this.itemList = analytics_tool_bar;
        this.fragmentContainer = fragmentContainerView;
    }
}
