/*
 * Collects a Sayad cheque's ID, amount, customer type, due date and identification code, checks
 * them, and sends an inquiry about the cheque's receivers through ChequeInquiryReceiversViewModel.
 * submitRequest runs validateForm and then either shows the first error or calls sendRequest,
 * which builds requestModel and hands it to the view model. When a response arrives, onResult
 * passes both the response and the request to SayadChequeInquiryReceiversDetailActivity and closes
 * this screen. The due date is chosen in DatePickerActivity, which openDatePicker starts and
 * onActivityResult reads back.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import support.ActivityChequeInquiryReceiversBinding;
import support.ViewButtonWithProgressBinding;
import selection.SelectionItem;
import text.DigitUtil;
import mobile.banking.util.StringUtil;

import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.ChequeInquiryReceiversModel;
import mobile.banking.rest.entity.ChequeInquiryReceiversResponseModel;
import mobile.banking.util.AppUtil;
import o.DateHelper;
import o.CustomerTypeMapper;
import mobile.banking.view.InputRowComponent;
import mobile.banking.viewmodel.ChequeInquiryReceiversViewModel;

public class SayadChequeInquiryReceiversActivity extends SayadRequestActivity {

    public static final int DEFAULT_REQUEST_CODE = 0;

    public ActivityChequeInquiryReceiversBinding binding;

    /**
     * Filled by sendRequest and read again in onResult, so onResult reuses the request that
     * sendRequest last built.
     */
    public ChequeInquiryReceiversModel requestModel;

    public SelectionItem[] typeArray;

    public View.OnClickListener backClickListener = new ButtonClickListener(this, 4);

    public View.OnClickListener typeClickListener = new BillTypeClickListener(this, 2);

    public View.OnClickListener dateClickListener = new ActionClickListener(this, 5);

    @Override
    public String validateForm() {
        if (StringUtil.isEmpty(InputRowComponent.getText(binding.sayadIdRow))) {
            return getApplication().getString(R.string.cheque_Alert32);
        }
        if (InputRowComponent.getText(binding.sayadIdRow).length() != getApplication().getResources().getInteger(R.integer.sayad_id_length)) {
            return getApplication().getString(R.string.cheque_Alert33);
        }
        if (StringUtil.isEmpty(binding.amountRow.valueInput.getText().toString())) {
            return getApplication().getString(R.string.cheque_Alert4);
        }
        if (StringUtil.isEmpty(binding.typeField.getText().toString())) {
            return getApplication().getString(R.string.cheque_Alert37);
        }
        if (StringUtil.isEmpty(binding.dueDateField.getText().toString())) {
            return getApplication().getString(R.string.cheque_Alert47);
        }
        if (!StringUtil.isEmpty(((ChequeInquiryReceiversViewModel) viewModel).getValidationError())) {
            return ((ChequeInquiryReceiversViewModel) viewModel).getValidationError();
        }
        if (StringUtil.isEmpty(binding.idCodeEdit.getText().toString())) {
            return getApplication().getString(R.string.cheque_Alert38);
        }
        return null;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_inquiry_receivers_title);
    }

    @Override
    public void sendRequest() {
        // errorId tracks how far the build has got. A failure to parse the amount reports
        // cheque_Alert4. Once the amount is set, a later NumberFormatException, such as one from
        // parsing the code returned by labelToCode, reports cheque_Alert37 instead.
        int errorId = R.string.cheque_Alert4;
        try {
            requestModel = new ChequeInquiryReceiversModel();
            requestModel.setSayadId(InputRowComponent.getText(binding.sayadIdRow));
            // Separators and any other non-digits are stripped before parsing. An empty result, or
            // a value beyond long range, throws and lands in the catch below, so no inquiry is
            // sent and an error is shown.
            requestModel.setAmount(Long.parseLong(DigitUtil.removeNonDigitChars(StringUtil.stripSeparators(binding.amountRow.valueInput.getText().toString()))));
            errorId = R.string.cheque_Alert37;
            // The displayed date is reformatted for the request, and onResult puts the displayed
            // text back before passing the model on.
            requestModel.setDueDate(AppUtil.formatDate(binding.dueDateField.getText().toString(), '/'));
            requestModel.setIdCode(binding.idCodeEdit.getText().toString());
            // The view model's codeType label is mapped to its code, which is then parsed as an
            // int.
            requestModel.setIdType(Integer.parseInt(CustomerTypeMapper.labelToCode(((ChequeInquiryReceiversViewModel) viewModel).codeType)));
            ((ChequeInquiryReceiversViewModel) viewModel).sendInquiry(requestModel);
        } catch (NumberFormatException e) {
            showError(getString(errorId));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initHook() {
        try {
            // The binding and view model are created here, before any listener below is attached;
            // other methods cast viewModel to ChequeInquiryReceiversViewModel.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_inquiry_receivers);
            viewModel = new ViewModelProvider(this).get(ChequeInquiryReceiversViewModel.class);
            binding.setViewModel((ChequeInquiryReceiversViewModel) viewModel);
            binding.amountRow.setMaxLength(19);
            typeArray = CustomerTypeMapper.getCustomerTypes();

            ImageView showBackButton = binding.sayadIdRow.binding.iconImageView;
            showBackButton.setVisibility(View.VISIBLE);
            showBackButton.setOnClickListener(backClickListener);
            CustomerTypeMapper.buildSuggestionView(currentActivity, false, binding.idCodeEdit);
            binding.dueDateField.setOnClickListener(dateClickListener);
            binding.typeField.setOnClickListener(typeClickListener);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onScanResult(String text) {
        try {
            InputRowComponent.setTextValue(binding.sayadIdRow, "");
            InputRowComponent.setTextValue(binding.sayadIdRow, text);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public ViewButtonWithProgressBinding getBinding() {
        // Supplies the button-and-progress row that the inherited request flow works with.
        return binding.actionButtons;
    }

    @Override
    public <T> void onResult(T response) {
        try {
            // The response must be a ChequeInquiryReceiversResponseModel; any other type throws
            // inside the try, and nothing is opened.
            ChequeInquiryReceiversResponseModel responseModel = (ChequeInquiryReceiversResponseModel) response;
            Intent intent = new Intent(currentActivity, SayadChequeInquiryReceiversDetailActivity.class);
            intent.putExtra("key_inquiry_receivers", responseModel);
            // Restores the due date as shown on screen in place of the reformatted value that was
            // sent, so the detail screen receives the displayed form.
            requestModel.setDueDate(binding.dueDateField.getText().toString());
            intent.putExtra("key_inquiry_receivers_request_model", requestModel);
            startActivity(intent);
            // This screen closes once the detail screen has started, so going back from the detail
            // screen skips the form.
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getMessage() {
        return getString(R.string.inquiry);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303 is the result code returned along with a picked date
        if (resultCode == 303) {
            try {
                String date = "";
                // A result without a date extra still updates the field, which clears it.
                if (data.hasExtra("date")) {
                    date = data.getStringExtra("date");
                }
                switch (requestCode) {
                    // 301 is the request code openDatePicker uses, so only its result reaches the
                    // due date field.
                    case 301:
                        binding.dueDateField.setText(date);
                        break;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void submitRequest() {
        // Any message for which AppUtil.hasValue is true blocks the request and is shown instead.
        String errorMessage = this.validateForm();
        if (!AppUtil.hasValue(errorMessage))
            this.sendRequest();
        else
            showError(errorMessage);
    }

    public final void openDatePicker() throws Exception {
        Intent datePickerIntent = new Intent(this, DatePickerActivity.class);
        String date = binding.dueDateField.getText().toString();
        // The picker opens on the current field value, or on today's date from DateHelper when the
        // field is empty, and is titled with cheque_Date2.
        if (StringUtil.isEmpty(date))
            date = DateHelper.getCurrentDate();
        datePickerIntent.putExtra("date", date);
        datePickerIntent.putExtra("title", getString(R.string.cheque_Date2));
        startActivityForResult(datePickerIntent, 301);
    }
}
