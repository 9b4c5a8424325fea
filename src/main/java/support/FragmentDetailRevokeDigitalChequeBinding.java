package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout fragment_detail_revoke_digital_cheque (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (DetailRevokeDigitalChequeFragment, DigitalChequeRevokeFragment.2) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class FragmentDetailRevokeDigitalChequeBinding extends ViewDataBinding {
    public final ViewProgressContinueButtonBinding inquiryStateRevokeButton;
    public final mobile.banking.view.ResponsiveTextRowComponent depositNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent sayadIdField;
    public final mobile.banking.view.ResponsiveTextRowComponent seriesNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent serialNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent chequeTypeField;
    public final mobile.banking.view.ResponsiveTextRowComponent chequeMediaField;
    public final mobile.banking.view.ResponsiveTextRowComponent deadlineTimeField;
    public final mobile.banking.view.ResponsiveTextRowComponent amountField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareDepositNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareSayadIdField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareSeriesNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareSerialNumberField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareChequeTypeField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareChequeMediaField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareDeadlineTimeField;
    public final mobile.banking.view.ResponsiveTextRowComponent shareAmountField;
    public final View revoke;
    public final View payNumber;
    public final View payId;
    public final View serialNumber;
    public final View chequeNumber;
    public final View depositeNumber;
    public final View ownerName;
    public final View issuedDate;
    public final View amount;
    public final View payNumberroww;
    public final View payIdroww;
    public final View serialNumberroww;
    public final View chequeNumberroww;
    public final View depositeNumberroww;
    public final View ownerNameroww;
    public final View issuedDateroww;
    public final View amountroww;
    public final View shareContainer;

    public FragmentDetailRevokeDigitalChequeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.inquiryStateRevokeButton = new ViewProgressContinueButtonBinding(root.findViewById(R.id.inquiry_state_revoke_button));
        this.depositNumberField = root.findViewById(R.id.deposit_number_field);
        this.sayadIdField = root.findViewById(R.id.sayad_id_field);
        this.seriesNumberField = root.findViewById(R.id.series_number_field);
        this.serialNumberField = root.findViewById(R.id.serial_number_field);
        this.chequeTypeField = root.findViewById(R.id.cheque_type_field);
        this.chequeMediaField = root.findViewById(R.id.cheque_media_field);
        this.deadlineTimeField = root.findViewById(R.id.deadline_time_field);
        this.amountField = root.findViewById(R.id.amount_field);
        this.shareDepositNumberField = root.findViewById(R.id.share_deposit_number_field);
        this.shareSayadIdField = root.findViewById(R.id.share_sayad_id_field);
        this.shareSeriesNumberField = root.findViewById(R.id.share_series_number_field);
        this.shareSerialNumberField = root.findViewById(R.id.share_serial_number_field);
        this.shareChequeTypeField = root.findViewById(R.id.share_cheque_type_field);
        this.shareChequeMediaField = root.findViewById(R.id.share_cheque_media_field);
        this.shareDeadlineTimeField = root.findViewById(R.id.share_deadline_time_field);
        this.shareAmountField = root.findViewById(R.id.share_amount_field);
        this.revoke = root.findViewById(R.id.revoke);
        this.payNumber = root.findViewById(R.id.pay_number);
        this.payId = root.findViewById(R.id.pay_id);
        this.serialNumber = root.findViewById(R.id.serial_number);
        this.chequeNumber = root.findViewById(R.id.cheque_number);
        this.depositeNumber = root.findViewById(R.id.deposite_number);
        this.ownerName = root.findViewById(R.id.owner_name);
        this.issuedDate = root.findViewById(R.id.issued_date);
        this.amount = root.findViewById(R.id.amount);
        this.payNumberroww = root.findViewById(R.id.pay_numberroww);
        this.payIdroww = root.findViewById(R.id.pay_idroww);
        this.serialNumberroww = root.findViewById(R.id.serial_numberroww);
        this.chequeNumberroww = root.findViewById(R.id.cheque_numberroww);
        this.depositeNumberroww = root.findViewById(R.id.deposite_numberroww);
        this.ownerNameroww = root.findViewById(R.id.owner_nameroww);
        this.issuedDateroww = root.findViewById(R.id.issued_dateroww);
        this.amountroww = root.findViewById(R.id.amountroww);
        this.shareContainer = root.findViewById(R.id.share_container);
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
