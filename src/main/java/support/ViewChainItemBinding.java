package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;
import o.ChainItemBinding;

/**
 * Binding of the layout view_chain_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of ChainItemBinding, which its callers read, whose views it
 * binds by id on the root; it has no variables and observes nothing.
 */
public class ViewChainItemBinding extends ChainItemBinding {
    public ViewChainItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.icon), root.findViewById(R.id.container), root.findViewById(R.id.divider), root.findViewById(R.id.title), root.findViewById(R.id.arrow), root.findViewById(R.id.constraintRoot), root.findViewById(R.id.subtitle), root.findViewById(R.id.firstRow), root.findViewById(R.id.secondRow), root.findViewById(R.id.third_row), root.findViewById(R.id.rows_container), root.findViewById(R.id.separator));
        setRootTag(root);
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
