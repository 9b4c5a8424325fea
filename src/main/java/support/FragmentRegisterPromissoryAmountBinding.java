package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.AmountLayout;

/**
 * Binding of the layout fragment_register_promissory_amount (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PromissoryAmountFragment, RegisterPromissoryAmountFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentRegisterPromissoryAmountBinding extends ViewDataBinding {
    public final LevelNavigationLayout levelNavigation;
    public final AmountLayout amountLayout;
    public final TextView dateChosenTv;
    public final View nextButton;
    public final View chooseDateView;
    public final View clearDateButton;
    public final TextView dateEditText;
    public final TextView descriptionEditText;

    public FragmentRegisterPromissoryAmountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.levelNavigation = root.findViewById(R.id.level_navigation);
        this.amountLayout = root.findViewById(R.id.amount_layout);
        this.dateChosenTv = root.findViewById(R.id.date_chosen_tv);
        this.nextButton = root.findViewById(R.id.next_button);
        this.chooseDateView = root.findViewById(R.id.choose_date_view);
        this.clearDateButton = root.findViewById(R.id.clear_date_button);
        this.dateEditText = root.findViewById(R.id.date_edit_text);
        this.descriptionEditText = root.findViewById(R.id.description_edit_text);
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
