package o;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Written for the build from its callers (DataBinderMapperImpl, which makes it for the layout
 * activity_transfer_ceiling_confirm; TransferCeilingRequestConfirmActivity and its increase form): the
 * binding of the transfer ceiling confirm screen: the rows' layout, the extra and terms parts, the confirm and
 * back buttons. Its one variable (7, the rule's description) is kept for the screen.
 */
public class ChequeInfoBinding extends ViewDataBinding {
    public final LinearLayout detailsLayout;
    public final LinearLayout extraLayout;
    public final LinearLayout termsLayout;
    public final CheckBox termsCheckBox;
    public final Button confirmButton;
    public final Button backButton;
    public Object description;

    public ChequeInfoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.extraLayout = root.findViewById(R.id.extraLayout);
        this.termsLayout = root.findViewById(R.id.termsLayout);
        this.termsCheckBox = root.findViewById(R.id.termsCheckBox);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.backButton = root.findViewById(R.id.backButton);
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
        if (variableId == 7) {
            description = value;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
