/*
 * Abstract binding that exposes an included header binding and a fragment container as public
 * final fields, set once through the constructor.
 */
package common;
import support.ViewHeaderWithBackBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerFragmentBinding extends ViewDataBinding {

    // fields
    public final ViewHeaderWithBackBinding listItemExpandMax;
    public final FragmentContainerView containerFragment;

    protected ContainerFragmentBinding(Object bindingComponent, View root, ViewHeaderWithBackBinding listItemExpandMax, FragmentContainerView containerFragment) {
        // Reserves one observable local field slot, passed as the third argument.
        super(bindingComponent, root, 1);
        this.listItemExpandMax = listItemExpandMax;
        this.containerFragment = containerFragment;
    }
}
