package common;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding base of the revoke layout (for its one subclass, common.RevokeBinding): the
 * included header binding (the one observed local field) and the nav host (R.id.revokeNavHost).
 */
public abstract class RevokeLayoutBinding extends ViewDataBinding {
    public final HeaderWithBackBinding header;
    public final FragmentContainerView revokeNavHost;

    protected RevokeLayoutBinding(Object bindingComponent, View root, HeaderWithBackBinding header,
            FragmentContainerView revokeNavHost) {
        super(bindingComponent, root, 1);
        this.header = header;
        this.revokeNavHost = revokeNavHost;
    }
}
