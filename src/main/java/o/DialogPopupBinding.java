/*
 * Abstract binding base that holds a fragment container and an included layout's binding, both
 * passed in by a concrete subclass.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class DialogPopupBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;
    public final DialogPopupIncludeBinding includedLayout;

    protected DialogPopupBinding(Object obj, View view, DialogPopupIncludeBinding includedLayout, FragmentContainerView fragmentContainerView) {
        // Reserves one observable local-field slot in the data-binding base.
        super(obj, view, 1);
        this.includedLayout = includedLayout;
        this.fragmentContainer = fragmentContainerView;
    }
}
