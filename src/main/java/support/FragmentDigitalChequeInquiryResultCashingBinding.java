package support;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.view.StatusTextView;

/**
 * Binding of the layout fragment_digital_cheque_inquiry_result_cashing (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (mobile.banking.fragment.DigitalChequeCashingInquiryResultFragment)
 * reads, each bound by id on the root: the cashing request's status and reject reason, twice (the report and its watermark copy), and the
 * cheque's rows of both; it has no variables and observes nothing.
 */
public class FragmentDigitalChequeInquiryResultCashingBinding extends ViewDataBinding {
    public final StatusTextView splInquiryStatus1;
    public final StatusTextView splInquiryStatus2;
    public final TextView tvReportStatusDescription1;
    public final TextView tvReportStatusDescription2;
    public final ChequeRows inquiryCashingReport;
    public final ChequeRows inquiryCashingWatermark;
    /** The report's scroll view, which o.DigitalChequeInquiryResultFragment shares as a picture. */
    public final androidx.core.widget.NestedScrollView scrollView;

    /** The rows of the cheque in one copy of the report: its Sayad id row. */
    public static final class ChequeRows {
        public final Row sptvSayadId;

        ChequeRows(View root) {
            this.sptvSayadId = new Row(root.findViewById(R.id.sptv_sayad_id));
        }
    }

    /** One row: its value. */
    public static final class Row {
        public final TextView textValue;

        Row(View root) {
            this.textValue = root.findViewById(R.id.text_value);
        }
    }

    public FragmentDigitalChequeInquiryResultCashingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.splInquiryStatus1 = root.findViewById(R.id.spl_inquiry_status1);
        this.splInquiryStatus2 = root.findViewById(R.id.spl_inquiry_status2);
        this.tvReportStatusDescription1 = root.findViewById(R.id.tv_report_status_description1);
        this.tvReportStatusDescription2 = root.findViewById(R.id.tv_report_status_description2);
        this.inquiryCashingReport = new ChequeRows(root.findViewById(R.id.inquiry_cashing_report));
        this.inquiryCashingWatermark = new ChequeRows(root.findViewById(R.id.inquiry_cashing_watermark));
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
