package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.SourceInfoComponent;

/**
 * Binding of the layout view_card_source_component (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (mobile.banking.view.CardSourceComponent, whose
 * o.CardSourceBinding it is) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewCardSourceComponentBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Button selectButton;
    public final SourceInfoComponent cardView;

    public ViewCardSourceComponentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.titleText = root.findViewById(R.id.cardSourceTitle);
        this.selectButton = root.findViewById(R.id.selectCard);
        this.cardView = root.findViewById(R.id.cardSourceInfo);
        setRootTag(root);
    }

    /** Inflates the layout into viewGroup (attached), as o.DepositSourceBinding does for the deposit's. */
    public static ViewCardSourceComponentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (ViewCardSourceComponentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_card_source_component, viewGroup, true, DataBindingUtil.getDefaultComponent());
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
