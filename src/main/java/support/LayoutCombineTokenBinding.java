package support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (MergingBanksActivity's token step, reached as the merging screen's
 * tokenSection; DataBinderMapperImpl and o.CombineTokenLoginBinding make it for the layout layout_combine_token):
 * the token field, the button that pastes a copied token into it and the submit button. No variables to bind.
 */
public class LayoutCombineTokenBinding extends ViewDataBinding {
    public final EditText tokenEdit;
    public final Button checkButton;
    public final Button submitButton;

    public LayoutCombineTokenBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.tokenEdit = root.findViewById(R.id.tokenEdit);
        this.checkButton = root.findViewById(R.id.checkButton);
        this.submitButton = root.findViewById(R.id.submitButton);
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
