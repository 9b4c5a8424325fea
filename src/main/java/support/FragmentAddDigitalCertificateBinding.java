package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import o.TextRowBinding;

/**
 * Binding of the layout fragment_add_digital_certificate (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (mobile.banking.fragment.AddDigitalCertificateFragment and its listeners) reads,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentAddDigitalCertificateBinding extends ViewDataBinding {
    public final ViewGroup contentLayout;
    public final ViewGroup footerLayout;
    public final View formLayout;
    public final View confirmLayout;
    public final PriceInfoBinding priceInfo;
    public final TextView infoButton;
    public final View installButton;
    public final View optionButton;
    public final TextRowBinding nameRow;
    public final TextRowBinding nationalCodeRow;
    public final TextRowBinding dateRow;
    public final TextRowBinding confirmPriceRow;
    public final ActionButtonBinding confirmButton;

    public FragmentAddDigitalCertificateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        LayoutInflater inflater = LayoutInflater.from(root.getContext());
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.footerLayout = root.findViewById(R.id.footerLayout);
        this.formLayout = root.findViewById(R.id.formLayout);
        this.confirmLayout = root.findViewById(R.id.confirmLayout);
        this.priceInfo = new PriceInfoBinding(root.findViewById(R.id.priceInfo));
        this.infoButton = root.findViewById(R.id.infoButton);
        this.installButton = root.findViewById(R.id.installButton);
        this.optionButton = root.findViewById(R.id.optionButton);
        this.nameRow = TextRowBinding.inflate(inflater, (ViewGroup) root.findViewById(R.id.nameRow));
        this.nationalCodeRow = TextRowBinding.inflate(inflater, (ViewGroup) root.findViewById(R.id.nationalCodeRow));
        this.dateRow = TextRowBinding.inflate(inflater, (ViewGroup) root.findViewById(R.id.dateRow));
        this.confirmPriceRow = TextRowBinding.inflate(inflater, (ViewGroup) root.findViewById(R.id.confirmPriceRow));
        this.confirmButton = new ActionButtonBinding(root.findViewById(R.id.confirmButton));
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
