package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import support.ViewHeaderWithCloseBinding;

/**
 * Binding base of the nav-host-with-close-header layout (for its one subclass,
 * app.NavHostHeaderBinding): the included view_header_with_close binding (the one observed local
 * field) and the nav host (R.id.navHost).
 */
public abstract class IncludedBindingBase extends ViewDataBinding {
    public final ViewHeaderWithCloseBinding headerBinding;
    public final FragmentContainerView navHost;

    protected IncludedBindingBase(Object bindingComponent, View root, ViewHeaderWithCloseBinding headerBinding,
            FragmentContainerView navHost) {
        super(bindingComponent, root, 1);
        this.headerBinding = headerBinding;
        this.navHost = navHost;
    }
}
