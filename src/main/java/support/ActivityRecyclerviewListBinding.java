package support;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

/**
 * For its callers (DataBinderMapperImpl for layout activity_recyclerview_list,
 * CardLimitationReportActivity): the binding of a list screen, its toolbar's info icon, its add button
 * and its list; the layout binds no variables.
 */
public class ActivityRecyclerviewListBinding extends ViewDataBinding {
    public final Toolbar toolbarLayout;
    public final View addButton;
    public final RecyclerView recyclerView;

    public ActivityRecyclerviewListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        toolbarLayout = new Toolbar(root);
        addButton = root.findViewById(R.id.addButton);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    /** The screen's toolbar (an included layout): its info icon. */
    public static final class Toolbar {
        public final ImageView infoIcon;

        Toolbar(View root) {
            infoIcon = root.findViewById(R.id.infoIcon);
        }
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
