package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.ExpandableHeightRecyclerView;
import mobile.banking.viewmodel.SayadChequeStatusViewModel;

/**
 * Binding of the layout activity_sayad_cheque_status (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (SayadChequeStatusActivity) read,
 * each bound by id on the root (the header's bank name and logo under header.content); its one variable is the
 * screen's view model, kept for the screen; it observes nothing.
 */
public class ActivitySayadChequeStatusBinding extends ViewDataBinding {
    public final Header header;
    public final ExpandableHeightRecyclerView receiversList;
    protected SayadChequeStatusViewModel mViewModel;

    /** The header of the status screen: its content row shows the cheque's bank. */
    public static final class Header {
        public final Content content;

        Header(View view) {
            this.content = new Content(view);
        }
    }

    public static final class Content {
        public final TextView bankName;
        public final ImageView bankLogo;

        Content(View view) {
            this.bankName = view.findViewById(R.id.sayad_status_bank_name);
            this.bankLogo = view.findViewById(R.id.sayad_status_bank_logo);
        }
    }

    public ActivitySayadChequeStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.header = new Header(root.findViewById(R.id.header));
        this.receiversList = root.findViewById(R.id.receivers_list);
        setRootTag(root);
    }

    public void setViewModel(SayadChequeStatusViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public SayadChequeStatusViewModel getViewModel() {
        return mViewModel;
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
