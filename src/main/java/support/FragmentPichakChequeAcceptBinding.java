package support;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;

/**
 * Binding of the layout fragment_pichak_cheque_accept (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its caller (o.PichakChequeAcceptFragment) reads: the
 * inquired cheque's details (content, whose inquiryResult variable fills the Sayad id, serial, series, amount and status
 * rows), the accept choice, the reason and the submit button.
 */
public class FragmentPichakChequeAcceptBinding extends ViewDataBinding {
    public final Content content;
    public final CompoundButton accept;
    public final CompoundButton reject;
    public final EditText reason;
    public final SubmitButton submit;

    public FragmentPichakChequeAcceptBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.content = new Content(root);
        this.accept = root.findViewById(R.id.accept);
        this.reject = root.findViewById(R.id.reject);
        this.reason = root.findViewById(R.id.reason);
        this.submit = new SubmitButton(root);
        setRootTag(root);
    }

    /** The cheque's details; setInquiryResult binds the rows that come straight from the inquiry. */
    public static final class Content {
        public final View header;
        public final View subHeader;
        public final Row sayadId;
        public final Row serialNo;
        public final Row seriesNo;
        public final Row boldRow;
        public final Row chequeStatus;
        public final Row dueDate;
        public final Row bank;
        public final Row beneficiary;
        public final Row nationalCode;
        private PichakChequeInquiryResultResponseEntity inquiryResult;

        Content(View root) {
            this.header = root.findViewById(R.id.details_header);
            this.subHeader = root.findViewById(R.id.details_sub_header);
            this.sayadId = new Row(root, R.id.row_sayad_id, R.id.row_sayad_id_label, R.id.row_sayad_id_value, 0);
            this.serialNo = new Row(root, R.id.row_serial_no, R.id.row_serial_no_label, R.id.row_serial_no_value, 0);
            this.seriesNo = new Row(root, R.id.row_series_no, R.id.row_series_no_label, R.id.row_series_no_value, 0);
            this.boldRow = new Row(root, R.id.row_amount, R.id.row_amount_label, R.id.row_amount_value, 0);
            this.chequeStatus = new Row(root, R.id.row_cheque_status, R.id.row_cheque_status_label, R.id.row_cheque_status_value, 0);
            this.dueDate = new Row(root, R.id.row_due_date, R.id.row_due_date_label, R.id.row_due_date_value, 0);
            this.bank = new Row(root, R.id.row_bank, R.id.row_bank_label, R.id.row_bank_value, R.id.row_bank_logo);
            this.beneficiary = new Row(root, R.id.row_beneficiary, R.id.row_beneficiary_label, R.id.row_beneficiary_value, 0);
            this.nationalCode = new Row(root, R.id.row_national_code, R.id.row_national_code_label, R.id.row_national_code_value, 0);
        }

        public PichakChequeInquiryResultResponseEntity getInquiryResult() {
            return inquiryResult;
        }

        public void setInquiryResult(PichakChequeInquiryResultResponseEntity inquiryResult) {
            this.inquiryResult = inquiryResult;
            PichakChequeInfoResponseEntity info = inquiryResult != null ? inquiryResult.getChequeInfo() : null;
            sayadId.content.value.setText(inquiryResult != null ? inquiryResult.getSayadId() : null);
            serialNo.content.value.setText(info != null ? info.getSerialNo() : null);
            seriesNo.content.value.setText(info != null ? info.getSeriesNo() : null);
            boldRow.content.value.setText(info != null ? info.getAmount() : null);
            chequeStatus.content.value.setText(info != null ? info.getChequeStatusStr() : null);
        }
    }

    /** One row of the details: its container, and its label, value and (bank row) logo. */
    public static final class Row {
        public final View root;
        public final RowContent content;

        Row(View parent, int rowId, int labelId, int valueId, int logoId) {
            this.root = parent.findViewById(rowId);
            this.content = new RowContent(parent.findViewById(labelId), parent.findViewById(valueId),
                    logoId != 0 ? parent.findViewById(logoId) : null);
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    public static final class RowContent {
        public final TextView label;
        public final TextView value;
        public final ImageView bankLogo;

        RowContent(TextView label, TextView value, ImageView bankLogo) {
            this.label = label;
            this.value = value;
            this.bankLogo = bankLogo;
        }
    }

    /** The submit button with its busy wheel. */
    public static final class SubmitButton {
        public final TextView button;
        public final ProgressBar progress;

        SubmitButton(View root) {
            this.button = root.findViewById(R.id.submit_button);
            this.progress = root.findViewById(R.id.submit_progress);
        }

        public void setButtonText(String text) {
            button.setText(text);
        }

        /** While loading, the wheel shows and the button takes no taps. */
        public void setLoading(Boolean loading) {
            boolean busy = Boolean.TRUE.equals(loading);
            progress.setVisibility(busy ? View.VISIBLE : View.GONE);
            button.setEnabled(!busy);
        }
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
