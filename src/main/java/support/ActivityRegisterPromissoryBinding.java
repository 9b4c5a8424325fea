package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (RegisterPromissoryActivity; DataBinderMapperImpl makes it for the
 * layout activity_register_promissory): the binding of that layout, with the views its callers read and no variables
 * to bind. Its steps name the header's views in several ways (the title, its action and back icons, an extra icon);
 * each name is bound to the one view.
 */
public class ActivityRegisterPromissoryBinding extends ViewDataBinding {
    public final View header;
    public final TextView titleText;
    public final TextView headerTitle;
    public final TextView titleTextView;
    public final TextView titleView;
    public final TextView toolbarTitle;
    public final ImageView actionButton;
    public final ImageView headerActionView;
    public final ImageView actionView;
    public final ImageView toolbarAction;
    public final ImageView backView;
    public final ImageView secondaryButton;
    public final ImageView headerExtraView;
    public final View firstStep;
    public final View secondStep;

    public ActivityRegisterPromissoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.header = root.findViewById(R.id.header);
        this.titleText = root.findViewById(R.id.toolbar_title);
        this.headerTitle = titleText;
        this.titleTextView = titleText;
        this.titleView = titleText;
        this.toolbarTitle = titleText;
        this.actionButton = root.findViewById(R.id.toolbar_action);
        this.headerActionView = actionButton;
        this.actionView = actionButton;
        this.toolbarAction = actionButton;
        this.backView = root.findViewById(R.id.toolbar_back);
        this.secondaryButton = root.findViewById(R.id.toolbar_extra);
        this.headerExtraView = secondaryButton;
        this.firstStep = root.findViewById(R.id.first_step);
        this.secondStep = root.findViewById(R.id.second_step);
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
