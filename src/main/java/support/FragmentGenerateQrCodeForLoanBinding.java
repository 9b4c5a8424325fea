package support;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_generate_qr_code_for_loan (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (GenerateQRCodeForLoansFragment) read,
 * each bound by id on the root; it has no variables and observes nothing. the button row is the included
 * view_button_with_progress (its binding), the banner and the amount field are bound as their own small bindings.
 */
public class FragmentGenerateQrCodeForLoanBinding extends ViewDataBinding {
    public final ViewButtonWithProgressBinding generateQrButton;
    public final LinearLayout contentLayout;
    public final BannerInfoBinding bannerInfo;
    public final ViewAmountBinding viewAmount;

    public FragmentGenerateQrCodeForLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.generateQrButton = new ViewButtonWithProgressBinding(bindingComponent, root.findViewById(R.id.generate_qr_button));
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.bannerInfo = new BannerInfoBinding(root.findViewById(R.id.banner_info));
        this.viewAmount = new ViewAmountBinding(root.findViewById(R.id.view_amount));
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
