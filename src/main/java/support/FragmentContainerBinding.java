/*
 * Abstract data-binding holder that pairs a fragment container view with a nested header binding,
 * stored as expandMax from the home argument, with one observable field slot reserved.
 */
package support;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final HeaderLayoutBinding expandMax;


    protected FragmentContainerBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer, HeaderLayoutBinding home) {
        super(_bindingComponent, _root, 1);
        this.fragmentContainer = fragmentContainer;
        this.expandMax = home;
    }
}
