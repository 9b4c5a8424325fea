package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import mobile.banking.view.LayoutEmptyView;

/**
 * Views of the layout that PackageListBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class EmptyListLayoutBinding extends ViewDataBinding {
    public final LayoutEmptyView emptyRecyclerView;
    public final LinearLayout layout;
    public final Button layoutPackages;
    public final RecyclerView mainRecyclerView;

    protected EmptyListLayoutBinding(DataBindingComponent bindingComponent, View root, LayoutEmptyView emptyRecyclerView, LinearLayout layout, Button layoutPackages, RecyclerView mainRecyclerView) {
        super(bindingComponent, root, 0);
        this.emptyRecyclerView = emptyRecyclerView;
        this.layout = layout;
        this.layoutPackages = layoutPackages;
        this.mainRecyclerView = mainRecyclerView;
    }
}
