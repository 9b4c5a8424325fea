package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import mob.banking.android.pasargad.R;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.DigitalAccount;
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel;
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel;
import mobile.banking.viewmodel.FromDigitalInquiryViewModel;
import o.DigitalTransferCheckedListener;
import o.FromDigitalTransferClickListener;
import support.Resource;
import text.TextUtil;

/**
 * For its callers (the source declares it nowhere): the transfer form of the digital account,
 * which the deposit tab's transfer cell of a kind-101 row opens by name with the row's deposit (TransferFromDigitalCallback,
 * o.DigitalTransferCallback). Its Hilt base is Hilt_FromDigitalTransferActivity; its radio group tells a digital
 * destination (a mobile number) from a deposit one (DigitalTransferCheckedListener calls onTransferTypeChecked), its
 * button runs the inquiry of the destination (FromDigitalTransferClickListener calls onViewClicked) through
 * FromDigitalInquiryViewModel, and the answer opens FromDigitalTransferConfirmActivity with the extras that it reads.
 */
@AndroidEntryPoint
public class FromDigitalTransferActivity extends Hilt_FromDigitalTransferActivity {

    public final Lazy<FromDigitalInquiryViewModel> viewModelDelegate =
            new ViewModelLazy<>(
                    Reflection.getOrCreateKotlinClass(FromDigitalInquiryViewModel.class),
                    new ViewModelStoreProvider(this),
                    new DefaultFactoryProvider(this),
                    new CreationExtrasProvider(null, this)
            );

    public Deposit deposit;
    public RadioGroup destinationTypeGroup;
    public EditText destinationEditText;
    public EditText amountEditText;
    public EditText descriptionEditText;

    @Override
    public String getScreenTitle() {
        return getString(R.string.transfer_DigitalTransfer);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_from_digital_transfer);
        deposit = (Deposit) getIntent().getSerializableExtra("deposit");
        destinationTypeGroup = findViewById(R.id.radioGroupDigitalDestination);
        destinationEditText = findViewById(R.id.editTextDigitalDestination);
        amountEditText = findViewById(R.id.editTextDigitalAmount);
        descriptionEditText = findViewById(R.id.editTextDigitalDescription);
        actionButton = findViewById(R.id.buttonDigitalTransfer);
        super.initViews();
        destinationTypeGroup.setOnCheckedChangeListener(new DigitalTransferCheckedListener(this));
        actionButton.setOnClickListener(new FromDigitalTransferClickListener(this));
        onTransferTypeChecked(this, destinationTypeGroup.getCheckedRadioButtonId());
        getViewModel().getDigitalInquiryLiveData().observe(this, this::onDigitalInquiry);
        getViewModel().getDepositInquiryLiveData().observe(this, this::onDepositInquiry);
    }

    public final FromDigitalInquiryViewModel getViewModel() {
        return viewModelDelegate.getValue();
    }

    /** The destination kind chosen: a digital account is asked for by its mobile number, a deposit by its number. */
    public static void onTransferTypeChecked(FromDigitalTransferActivity activity, int checkedId) {
        boolean toDigital = checkedId == R.id.radioDigitalToDigital;
        activity.destinationEditText.setText("");
        activity.destinationEditText.setHint(toDigital ? R.string.transfer_Destination_Digital : R.string.transfer_Destination);
    }

    /** The form's button: checks the form, then asks the bank for the destination's owner. */
    public static void onViewClicked(FromDigitalTransferActivity activity) {
        String destination = activity.destinationEditText.getText().toString().trim();
        String amount = activity.amountEditText.getText().toString().replaceAll("\\D+", "");
        if (TextUtil.isEmpty(destination)) {
            activity.showError(activity.getString(R.string.transfer_Destination));
            return;
        }
        if (TextUtil.isEmpty(amount) || Long.parseLong(amount) <= 0) {
            activity.showError(activity.getString(R.string.transfer_Amount3));
            return;
        }
        FromDigitalInquiryViewModel viewModel = activity.getViewModel();
        boolean toDigital = activity.destinationTypeGroup.getCheckedRadioButtonId() == R.id.radioDigitalToDigital;
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> toDigital ? viewModel.inquireDigital(destination, continuation)
                        : viewModel.inquireDeposit(destination, continuation));
    }

    private void onDigitalInquiry(Resource<DigitalToDigitalInquiryResponseModel> resource) {
        if (resource == null || resource.status == Resource.Status.LOADING) {
            return;
        }
        DigitalAccount account = resource.data != null ? resource.data.getAccountInfo() : null;
        if (resource.status != Resource.Status.SUCCESS || account == null) {
            showError(resource.message);
            return;
        }
        Intent intent = confirmIntent();
        intent.putExtra("destinationMobileNumber", destinationEditText.getText().toString().trim());
        intent.putExtra("podUserId", account.getPodUserId());
        intent.putExtra("destinationDepositOwner", account.getFirstName() + " " + account.getLastName());
        startActivity(intent);
    }

    private void onDepositInquiry(Resource<DigitalToDepositInquiryResponseModel> resource) {
        if (resource == null || resource.status == Resource.Status.LOADING) {
            return;
        }
        if (resource.status != Resource.Status.SUCCESS || resource.data == null) {
            showError(resource.message);
            return;
        }
        Intent intent = confirmIntent();
        intent.putExtra("destinationDepositNumber", destinationEditText.getText().toString().trim());
        intent.putExtra("destinationDepositOwner", resource.data.getDepositName());
        startActivity(intent);
    }

    private Intent confirmIntent() {
        Intent intent = new Intent(this, FromDigitalTransferConfirmActivity.class);
        intent.putExtra("sourceDepositNumber", deposit != null ? deposit.getNumber() : null);
        intent.putExtra("transformAmount", amountEditText.getText().toString().replaceAll("\\D+", ""));
        intent.putExtra("DESCRIPTION", descriptionEditText.getText().toString());
        return intent;
    }
}
