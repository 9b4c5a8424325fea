/*
 * Data-binding base class exposing a fragment container view and an included binding as public
 * final fields set by its constructor.
 */
package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends ViewDataBinding {
    public final FragmentContainerView container;
    public final IncludedBinding expandMax;

    protected ContainerBinding(Object bindingComponent, View root, FragmentContainerView container, IncludedBinding expandMax)
    {
        // The 1 is the local field count that ViewDataBinding tracks for this layout.
        super(bindingComponent, root, 1);
        this.container = container;
        this.expandMax = expandMax;
        return;
    }
}
