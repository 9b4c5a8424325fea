/*
 * Shared screen for paying a loan installment from a chosen deposit; subclasses supply the loan
 * views and amounts. initHook calls initLoanViews after setting the layout, and initViews calls
 * bindInstallmentData last. The user picks the source deposit in
 * EntitySourceDepositSelectActivity. If that deposit has satchel active, an expire date picked in
 * DatePickerActivity is also needed. getSessionError checks these inputs. createRequest then
 * chooses a satchel or non-satchel request, and fillRequest, prepareTransaction and
 * processTransaction copy the deposit, amounts and date into the request and the
 * PayInstallmentReport record.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import m5.DateUtil;
import exception.ServiceException;
import mob.banking.android.pasargad.R;
import mobile.banking.entity.Deposit;
import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;
import navigation.ContextHolder;
import report.PayInstallmentReport;
import entity.TransactionRecord;
import requests.CommonRequestData;
import requests.NonSatchelRequest;
import requests.PayInstallmentRequest;
import loan.SatchelRequest;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;
import o.DepositType;

public abstract class BasePayInstallmentActivity extends TransactionActivity {

    public TextView numberTextView;

    public TextView totalTextView;

    public TextView remainTextView;

    public TextView loanTypeTextView;

    public EditText amountEditText;

    public Button sourceDepositButton;

    public LinearLayout expireLayout;

    public Button expireButton;

    /**
     * A clone of the deposit picked in the selector; null until the user picks one.
     */
    public Deposit selectedDeposit;

    public TextView debtTextView;

    public TextView penaltyTextView;

    /** The installment amount's row (MergingLoanPayInstallmentActivity fills it). */
    public TextView amountTextView;

    public abstract void initLoanViews();

    public abstract void bindInstallmentData();

    public abstract String getBaseAmount();

    public abstract String getInstallmentAmount();

    public DepositType getTransactionKind() {
        return DepositType.PayInstallment;
    }

    /**
     * selectedDeposit must be set or this throws; createRequest, fillRequest and getSessionError
     * all depend on it.
     */
    public boolean isSatchelSelected() {

        return selectedDeposit.isSatchelActive();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.loan_PayInstallment);
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_pay_installment);

        // Runs after the layout is set, so subclasses can look up their own views, but before the
        // shared fields below are assigned.
        initLoanViews();

        actionButton = (Button) findViewById(R.id.loan_pay_ok_button);

        numberTextView = (TextView) findViewById(R.id.loan_pay_number_value_textview);
        totalTextView = (TextView) findViewById(R.id.loan_pay_total_value_textview);
        remainTextView = (TextView) findViewById(R.id.loan_pay_remain_value_textview);

        debtTextView = (TextView) findViewById(R.id.instalmentDebtValueTextView);
        penaltyTextView = (TextView) findViewById(R.id.instalmentPenaltyValueTextView);

        amountTextView = (TextView) findViewById(R.id.instalmentAmountValueTextView);

        loanTypeTextView = (TextView) findViewById(R.id.loan_type);

        sourceDepositButton = (Button) findViewById(R.id.loan_pay_source_deposit_button);

        amountEditText = (EditText) findViewById(R.id.transfer_amount_value);

        expireLayout = (LinearLayout) findViewById(R.id.loan_pay_expire_layout);
        expireButton = (Button) findViewById(R.id.loan_pay_expire_button);
        // The expire button starts with the date DateUtil.getRelativeDate(10) returns, so the
        // field is never empty before the user picks a date.
        expireButton.setText(DateUtil.getRelativeDate(10));
    }

    @Override
    public void initViews() {

        super.initViews();

        sourceDepositButton.setOnClickListener(this);

        expireButton.setOnClickListener(this);

        // Runs after the listeners are set and after the base initViews, so subclasses can fill
        // views that are already bound.
        bindInstallmentData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 303: date picked, 301: expire date request, 1020: source deposit request
        if (resultCode == 303) {

            String date = data.getStringExtra("date");

            if (requestCode == 301)
                expireButton.setText(date);

        } else if (requestCode == 1020 && resultCode == RESULT_OK) {

            // The deposit is cloned before the static is cleared, and the two reads below also
            // come before the clear, or they would find null.
            selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();

            // The expire date row is shown only for a deposit with satchel active, matching the
            // extra check in getSessionError.
            expireLayout.setVisibility(EntitySourceDepositSelectActivity.selectedDeposit.isSatchelActive() ? View.VISIBLE : View.GONE);

            sourceDepositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());

            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);

        if (sourceDepositButton == v) {
            openDepositSelector();
        } else if (v == expireButton) {
            ContextHolder holder = ContextHolder.getInstance(this);
            String date = expireButton.getText().toString();
            try {
                // The picker is started from the ContextHolder's context with request code 301, so
                // its result must reach that activity's onActivityResult.
                Intent intent = new Intent((Activity) holder.context, DatePickerActivity.class);
                intent.putExtra("date", date);
                ((Activity) holder.context).startActivityForResult(intent, 301);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public void openDepositSelector() {
        Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
        // The transaction kind lets the selector filter deposits; subclasses can override
        // getTransactionKind.
        intent.putExtra("depositType", getTransactionKind());
        startActivityForResult(intent, 1020);
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().payInstallmentStore;
    }

    @Override
    public TransactionRequest createRequest() {
        // Both request types are later cast to PayInstallmentRequest and CommonRequestData, so
        // each must extend both.
        return isSatchelSelected() ? new SatchelRequest() : new NonSatchelRequest();
    }

    @Override
    public TransactionRecord createTransaction() {
        return new PayInstallmentReport();
    }

    /** The bank's answer to the payment goes to the app's o.PayInstallmentTask (the record kept, its success dialog opens the report). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.PayInstallmentTask(transaction.getRecId(), answer, null);
    }

    @Override
    public void fillRequest() {
        // the first two characters of the expire date are dropped
        if (isSatchelSelected())
            ((SatchelRequest) request).expireDate = StringUtil.normalize(expireButton.getText().toString().substring(2));

        ((PayInstallmentRequest) request).baseAmount = StringUtil.normalize(getBaseAmount());
        ((PayInstallmentRequest) request).paidAmount = StringUtil.normalize(AppUtil.removeChar(amountEditText.getText().toString(), ','));
        ((PayInstallmentRequest) request).depositNumber = selectedDeposit.getNumber();

        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {

        ((PayInstallmentReport) transaction).depositNumber = selectedDeposit.getNumber();
        ((PayInstallmentReport) transaction).paidAmount = AppUtil.removeChar(amountEditText.getText().toString(), ',');
        ((PayInstallmentReport) transaction).loanNumber = getInstallmentAmount();

        super.prepareTransaction();
    }

    @Override
    public void processTransaction() {

        // The deposit number is set on the request just before the base class processes it.
        String depositNo = StringUtil.normalize(selectedDeposit.getNumber());

        ((CommonRequestData) request).depositNumber = depositNo;

        super.processTransaction();
    }

    @Override
    public String getSessionError() {

        int messageId;
        // Checks run in order and stop at the first failure: deposit, then expire date for
        // satchel, then empty amount, then an amount that is not numeric or not positive. "1,000"
        // passes; "0" gives loan_Alert8. If isNumeric accepts a digit string beyond the long
        // range, Long.valueOf throws NumberFormatException.
        if (selectedDeposit == null || selectedDeposit.getNumber().length() == 0)
            messageId = R.string.loan_Alert5;
        else if (isSatchelSelected() && expireButton.getText().length() == 0)
            messageId = R.string.transfer_Alert15;
        else if (amountEditText.length() == 0)
            messageId = R.string.loan_Alert9;
        else if (!AppUtil.isNumeric(AppUtil.removeChar(amountEditText.getText().toString(), ',')) ||
                Long.valueOf(AppUtil.removeChar(amountEditText.getText().toString(), ',')) <= 0)
            messageId = R.string.loan_Alert8;
        else
            return super.getSessionError();

        // Only failures reach this line; when every check passes, the base class's error is
        // returned instead.
        return getString(messageId);
    }

}
