package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import support.ViewHeaderWithBackBinding;

/**
 * Binding base of the header-with-back container layout (for its one subclass,
 * common.HeaderWithBackBinding): the fragment container (R.id.container_fragment) and the included
 * view_header_with_back binding, which is the one observed local field.
 */
public abstract class BaseHeaderWithBackBinding extends ViewDataBinding {
    public final FragmentContainerView containerFragment;
    public final ViewHeaderWithBackBinding header;

    protected BaseHeaderWithBackBinding(Object bindingComponent, View root, FragmentContainerView containerFragment,
            ViewHeaderWithBackBinding header) {
        super(bindingComponent, root, 1);
        this.containerFragment = containerFragment;
        this.header = header;
    }
}
