package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_digital_cheque_inquiry_result_cashing (written for the build, P3, as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DigitalChequeInquiryResultFragment) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDigitalChequeInquiryResultCashingBinding extends ViewDataBinding {
    public final View scrollView;
    public final TextView statusView1;
    public final TextView statusView2;
    public final TextView rejectReasonView1;
    public final TextView rejectReasonView2;
    public final View chequeLayout1;
    public final View chequeLayout2;

    public FragmentDigitalChequeInquiryResultCashingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.statusView1 = root.findViewById(R.id.status_view1);
        this.statusView2 = root.findViewById(R.id.status_view2);
        this.rejectReasonView1 = root.findViewById(R.id.reject_reason_view1);
        this.rejectReasonView2 = root.findViewById(R.id.reject_reason_view2);
        this.chequeLayout1 = root.findViewById(R.id.cheque_layout1);
        this.chequeLayout2 = root.findViewById(R.id.cheque_layout2);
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
