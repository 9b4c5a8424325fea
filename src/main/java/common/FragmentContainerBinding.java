/*
 * A data-binding base class for a screen made of an included back-header binding and a fragment
 * container view.
 */
package common;
import support.ViewHeaderWithBackBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final ViewHeaderWithBackBinding includedLayout;

    protected FragmentContainerBinding(Object obj, View view, ViewHeaderWithBackBinding rALViewHeaderWithBackBinding, FragmentContainerView fragmentContainerView) {
        // One locally observed field slot is reserved in ViewDataBinding.
        super(obj, view, 1);
        this.includedLayout = rALViewHeaderWithBackBinding;
        this.fragmentContainer = fragmentContainerView;
    }
}
