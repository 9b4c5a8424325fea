package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * For its callers (DataBinderMapperImpl for layout activity_limitation_card,
 * CardLimitationAddActivity, which looks its views up itself): the binding of the card limit form; the
 * layout binds no variables.
 */
public class ActivityLimitationCardBinding extends ViewDataBinding {

    public ActivityLimitationCardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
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
