package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_detail_register_digital_cheque (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DetailsRegisterDigitalChequeFragment, RegisterDigitalChequeFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDetailRegisterDigitalChequeBinding extends ViewDataBinding {
    public final View detailsLayout;
    public final ViewDetailsRegisterDigitalChequeBinding infoLayout;
    public final ViewDetailsRegisterDigitalChequeBinding shareInfoLayout;
    public final View progressBar;
    public final View firstSection;
    public final View secondSection;

    public FragmentDetailRegisterDigitalChequeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.infoLayout = new ViewDetailsRegisterDigitalChequeBinding(bindingComponent, root.findViewById(R.id.info_layout));
        this.shareInfoLayout = new ViewDetailsRegisterDigitalChequeBinding(bindingComponent, root.findViewById(R.id.share_info_layout));
        this.progressBar = root.findViewById(R.id.progressBar);
        this.firstSection = root.findViewById(R.id.first_section);
        this.secondSection = root.findViewById(R.id.second_section);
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
