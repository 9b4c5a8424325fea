package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.CustomSearchView;

/**
 * Binding of the layout fragment_digital_cheque_satchel_details (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DigitalChequeSatchelDetailsFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDigitalChequeSatchelDetailsBinding extends ViewDataBinding {
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout contentLayoutShare;
    public final mobile.banking.view.StatusTextView statusTextView;
    public final mobile.banking.view.StatusTextView statusTextViewShare;
    public final CustomSearchView toolbar;
    public final android.widget.LinearLayout detailsLayout;
    public final android.widget.LinearLayout receiptLayout;
    public final mobile.banking.view.StatusTextView statusView;
    public final mobile.banking.view.StatusTextView receiptStatusView;
    public final androidx.core.widget.NestedScrollView scrollView;

    public FragmentDigitalChequeSatchelDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.contentLayoutShare = root.findViewById(R.id.content_layout_share);
        this.statusTextView = root.findViewById(R.id.status_text_view);
        this.statusTextViewShare = root.findViewById(R.id.status_text_view_share);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.detailsLayout = root.findViewById(R.id.detailsLayout);
        this.receiptLayout = root.findViewById(R.id.receipt_layout);
        this.statusView = root.findViewById(R.id.statusView);
        this.receiptStatusView = root.findViewById(R.id.receipt_status_view);
        this.scrollView = root.findViewById(R.id.scroll_view);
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
