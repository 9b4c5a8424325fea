package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import mob.banking.android.R;

/**
 * Views of the layout that TitledListBindingImpl binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class TitledListBinding extends ViewDataBinding {
    public final RecyclerView recyclerList;
    public final TextView textTitle;

    protected TitledListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerList, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.recyclerList = recyclerList;
        this.textTitle = textTitle;
    }
}
