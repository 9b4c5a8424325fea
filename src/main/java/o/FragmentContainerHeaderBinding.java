/*
 * Abstract binding base exposing a fragment container and the binding of an included back header,
 * both set from a subclass constructor.
 */
package o;

import common.HeaderWithBackBinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerHeaderBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final HeaderWithBackBinding header;

    protected FragmentContainerHeaderBinding(Object obj, View view, FragmentContainerView fragmentContainerView, HeaderWithBackBinding header) {
        // Reserves one observable local-field slot in the base class.
        super(obj, view, 1);
        this.fragmentContainer = fragmentContainerView;
        this.header = header;
    }
}
