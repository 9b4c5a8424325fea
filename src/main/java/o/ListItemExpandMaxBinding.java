package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ListItemExpandMaxBinding extends ViewDataBinding {
    public final IncludedLayoutBinding listItemExpandMax;
    private FragmentContainerView fragmentContainer;

    protected ListItemExpandMaxBinding(final Object o, final View view, final IncludedLayoutBinding listItemExpandMax, final FragmentContainerView fragmentContainer) {
        // Declares one locally observed field to the base class. fragmentContainer is stored but
        // not exposed.
        super(o, view, 1);
        this.listItemExpandMax = listItemExpandMax;
        this.fragmentContainer = fragmentContainer;
    }
}
