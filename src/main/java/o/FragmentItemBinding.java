/*
 * A data-binding holder that keeps an ItemClickHandler and a FragmentContainerView from the
 * inflated layout. It passes 1 to ViewDataBinding as the local field count.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentItemBinding extends ViewDataBinding {
    public final ItemClickHandler clickHandler;
    public final FragmentContainerView fragmentContainer;

    protected FragmentItemBinding(Object obj, View view, ItemClickHandler itemClickHandler, FragmentContainerView fragmentContainerView) {
        super(obj, view, 1);
        this.clickHandler = itemClickHandler;
        this.fragmentContainer = fragmentContainerView;
    }
}
