package support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (ChangePinActivity; DataBinderMapperImpl makes it for the layout
 * activity_change_pin): the binding of that layout, with the view its caller reads and no variables to bind.
 */
public class ActivityChangePinBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /** The screen's title row (the change PIN steps set its title: getTitleBinding().titleText). */
    private final ToolbarBinding titleBinding;

    public ActivityChangePinBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.titleBinding = new ToolbarBinding(root);
    }

    public ToolbarBinding getTitleBinding() {
        return titleBinding;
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
