/*
 * Base data binding for a layout that contains an included item list and a fragment container; the
 * subclass passes in both views.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ItemListBinding extends ViewDataBinding {
    public final IncludedLayoutBinding itemList;
    public final FragmentContainerView fragmentContainer;

    protected ItemListBinding(Object obj, View root, IncludedLayoutBinding itemList, FragmentContainerView fragmentContainer) {
        // The 1 is the count of observable local fields that ViewDataBinding tracks for this
        // binding.
        super(obj, root, 1);
        this.itemList = itemList;
        this.fragmentContainer = fragmentContainer;
    }
}
