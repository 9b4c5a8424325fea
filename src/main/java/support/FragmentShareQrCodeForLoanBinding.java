package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_share_qr_code_for_loan (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (ShareQRCodeForLoansFragment, ShareQrCodeForLoanFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentShareQrCodeForLoanBinding extends ViewDataBinding {
    public final ImageView qrCodeImage;
    public final ImageView qrCodeShareImage;
    public final TextView titleText;
    public final TextView shareTitleText;
    public final ImageView qrImageView;
    public final ImageView shareImageView;
    public final TextView titleTextView;
    public final TextView descriptionTextView;
    public final View rootLayout;

    public FragmentShareQrCodeForLoanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.qrCodeImage = root.findViewById(R.id.qr_code_image);
        this.qrCodeShareImage = root.findViewById(R.id.qr_code_share_image);
        this.titleText = root.findViewById(R.id.titleText);
        this.shareTitleText = root.findViewById(R.id.share_title_text);
        this.qrImageView = root.findViewById(R.id.qr_image_view);
        this.shareImageView = root.findViewById(R.id.shareImageView);
        this.titleTextView = root.findViewById(R.id.title_text_view);
        this.descriptionTextView = root.findViewById(R.id.description_text_view);
        this.rootLayout = root.findViewById(R.id.root_layout);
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
