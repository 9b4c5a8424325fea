package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity;

/**
 * Binding of the layout fragment_pichak_cheque_accept_reception (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (PichakChequeAcceptReceptionFragment) read,
 * each bound by id on the root: the receipt's two sections (the one on screen and the one saved as an image), each with
 * the answered cheque's rows and a result variable that fills the rows straight from the inquiry; the action bar; the
 * view that is saved as the receipt image.
 */
public class FragmentPichakChequeAcceptReceptionBinding extends ViewDataBinding {
    public final View informationLayout;
    public final View shareInformation;
    public final View resultHeader;
    public final ResultSection receiptSection;
    public final ResultSection chequeSection;
    public final ActionBar actionBar;
    public final View loadingView;

    public FragmentPichakChequeAcceptReceptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.informationLayout = root.findViewById(R.id.information_layout);
        this.shareInformation = root.findViewById(R.id.share_information);
        this.resultHeader = root.findViewById(R.id.result_header);
        this.receiptSection = new ResultSection(root.findViewById(R.id.receipt_section));
        this.chequeSection = new ResultSection(root.findViewById(R.id.cheque_section));
        this.actionBar = new ActionBar(root.findViewById(R.id.action_bar));
        this.loadingView = root.findViewById(R.id.loading_view);
        setRootTag(root);
    }

    /** One section of the receipt: the cheque's rows; setResult fills the Sayad id, serial, series and amount rows. */
    public static final class ResultSection {
        public final Row sayadIdRow;
        public final Row serialRow;
        public final Row seriesRow;
        public final Row titleRow;
        public final Row dueDateRow;
        public final Row bankRow;
        public final Row statusRow;
        public final Row descriptionRow;
        public final Row beneficiaryRow;
        public final Row nationalCodeRow;
        private PichakChequeInquiryResultResponseEntity result;

        ResultSection(View section) {
            this.sayadIdRow = new Row(section.findViewById(R.id.sayad_id_row));
            this.serialRow = new Row(section.findViewById(R.id.serial_row));
            this.seriesRow = new Row(section.findViewById(R.id.series_row));
            this.titleRow = new Row(section.findViewById(R.id.title_row));
            this.dueDateRow = new Row(section.findViewById(R.id.due_date_row));
            this.bankRow = new Row(section.findViewById(R.id.bank_row));
            this.statusRow = new Row(section.findViewById(R.id.status_row));
            this.descriptionRow = new Row(section.findViewById(R.id.description_row));
            this.beneficiaryRow = new Row(section.findViewById(R.id.beneficiary_row));
            this.nationalCodeRow = new Row(section.findViewById(R.id.national_code_row));
        }

        public PichakChequeInquiryResultResponseEntity getResult() {
            return result;
        }

        public void setResult(PichakChequeInquiryResultResponseEntity result) {
            this.result = result;
            PichakChequeInfoResponseEntity info = result != null ? result.getChequeInfo() : null;
            sayadIdRow.content.valueText.setText(result != null ? result.getSayadId() : null);
            serialRow.content.valueText.setText(info != null ? info.getSerialNo() : null);
            seriesRow.content.valueText.setText(info != null ? info.getSeriesNo() : null);
            titleRow.content.valueText.setText(info != null ? info.getAmount() : null);
        }
    }

    /** A row of a section: its container (shown or hidden) and its texts and icon. */
    public static final class Row {
        public final View root;
        public final RowContent content;

        Row(View row) {
            this.root = row;
            this.content = new RowContent(row);
        }

        public int getVisibility() {
            return root.getVisibility();
        }

        public void setVisibility(int visibility) {
            root.setVisibility(visibility);
        }
    }

    /** The value of a row (valueText; the bank row calls it bankName, the description row descriptionText), its extra text and the bank's icon. */
    public static final class RowContent {
        public final TextView valueText;
        public final TextView bankName;
        public final TextView descriptionText;
        public final TextView extraText;
        public final ImageView bankIcon;

        RowContent(View row) {
            this.valueText = row.findViewById(R.id.row_value);
            this.bankName = valueText;
            this.descriptionText = valueText;
            this.extraText = row.findViewById(R.id.row_extra);
            this.bankIcon = row.findViewById(R.id.row_icon);
        }
    }

    /** The bar above the receipt: its title and the result's text. */
    public static final class ActionBar {
        public final TextView titleText;
        public final TextView actionButton;

        ActionBar(View bar) {
            this.titleText = bar.findViewById(R.id.action_bar_title);
            this.actionButton = bar.findViewById(R.id.action_bar_button);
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
