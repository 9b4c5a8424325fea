/*
 * Abstract binding base exposing an included back-header binding and a fragment container. Its
 * constructor takes the header before the container.
 */
package o;

import common.HeaderWithBackBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class HeaderFragmentBinding extends ViewDataBinding {


    public final HeaderWithBackBinding header;
    public final FragmentContainerView fragmentContainer;

    protected HeaderFragmentBinding(Object obj, View view, HeaderWithBackBinding header, FragmentContainerView fragmentContainerView) {
        // Declares one observable local field to the data-binding base.
        super(obj, view, 1);
        this.header = header;
        this.fragmentContainer = fragmentContainerView;
    }
}
