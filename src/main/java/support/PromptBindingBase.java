package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of the prompt layout that PromptBinding binds: the navigation host and the included header.
 */
public abstract class PromptBindingBase extends ViewDataBinding {
    public final FragmentContainerView navHost;
    public final ViewHeaderWithBackBinding header;

    protected PromptBindingBase(DataBindingComponent bindingComponent, View root, FragmentContainerView navHost, ViewHeaderWithBackBinding header) {
        super(bindingComponent, root, 1);
        this.navHost = navHost;
        this.header = header;
    }
}
