package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import core.PromissoryInfoBinding;
import mob.banking.android.R;

/**
 * Binding of the layout layout_promissory_info (as the data binding compiler would: the app's binder
 * mapper builds it for that layout): the concrete class of PromissoryInfoBinding, which its callers read, whose views it
 * binds by id on the root; it has no variables and observes nothing.
 */
public class LayoutPromissoryInfoBinding extends PromissoryInfoBinding {
    public LayoutPromissoryInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.image_view), root.findViewById(R.id.text_view), root.findViewById(R.id.view), root.findViewById(R.id.second_image_view), root.findViewById(R.id.constraint_layout), root.findViewById(R.id.second_text_view), root.findViewById(R.id.linear_layout), root.findViewById(R.id.second_linear_layout), root.findViewById(R.id.second_view));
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
