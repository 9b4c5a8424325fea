package o;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import mob.banking.android.R;
import mobile.banking.activity.BillActivity;
import mobile.banking.activity.BillPaymentActivity;
import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.SpecialOrganizationActivity;
import mobile.banking.viewmodel.BillViewModel;

/**
 * The BillPaymentMenuFragment class serves as a fragment for displaying a menu related to bill payments.
 * It implements the BillPaymentMenuCallback interface so the embedded list fragment can call back into it.
 * This class provides functionality to navigate to various payment options such as deposit, bill payments,
 * and other organizational transactions.
 * It also maintains references to relevant data such as the selected bill type and the starting intent.
 */
public final class BillPaymentMenuFragment extends BaseBindingFragment<BillViewModel> implements BillPaymentMenuCallback {
    //region private properties
    private BillPaymentMenuBinding binding;
    private Intent intent;
    private Integer billType;
    private boolean enabled = true;
    //endregion

    //region Constructor
    private BillPaymentMenuFragment(boolean ignored) {
        super(R.layout.fragment_bill_payment_menu);
    }
    //endregion

    //region Lifecycle Methods
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment container attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_bill_payment_menu, container, false);
        // The font is read from the assets of GeneralActivity.currentActivity and applied to every
        // view under the binding root.
        Typeface typefaceMedium = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
        UiUtils.applyFont((ViewGroup) binding.getRoot(), typefaceMedium);

        // The host is cast to BillActivity, so this fragment can only be shown inside that
        // activity or it throws ClassCastException.
        ToolbarHolder toolbarHolder = ((BillActivity) getActivity()).toolbarHolder;
        toolbarHolder.toolbar.title.setText(getString(R.string.main_BillPayment));

        intent = ((BillActivity) getActivity()).getIntent();
        Bundle extras = intent.getExtras();
        // billType stays null only when the launch intent has no extras. If extras exist but lack
        // BILL_TYPE_PAYMENT, getInt yields 0, which is treated as the deposit case below.
        if (extras == null) {
            billType = null;
        } else billType = (Integer) extras.getInt("BILL_TYPE_PAYMENT");
        super.onCreateView(inflater, container, savedInstanceState);
        return binding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        // The list goes into fragment_recently through the child fragment manager, so it lives and
        // is restored with this fragment's view.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        BillPaymentListFragment fragment = new BillPaymentListFragment();
        fragment.callback = this;
        transaction.replace(R.id.fragment_recently, fragment);
        transaction.commit();
        // With no launch extras, the list fragment gets bill type 1.
        int dataType = billType != null ? billType : 1;
        // commit() only schedules the transaction, so these fields are set before the list
        // fragment's lifecycle runs.
        fragment.fromMenu = true;
        fragment.billType = dataType;
        fragment.intent = intent;

        // The deposit card is shown only when the launch bill type is exactly 0, including the
        // missing-key case described above.
        binding.depositCard.setVisibility(billType == null || billType != 0 ? View.GONE : View.VISIBLE);

        // The first and second cards are always shown. The third card keeps the visibility from
        // the layout.
        binding.firstCard.setVisibility(View.VISIBLE);
        binding.secondCard.setVisibility(View.VISIBLE);

        binding.secondCard.setOnClickListener(v -> onBillClick());
        binding.thirdCardView.setOnClickListener(v -> onSpecialOrganizationClick());
        binding.firstCard.setOnClickListener(v -> onMciClick());
        binding.depositCard.setOnClickListener(v -> onDepositClick());
    }

    @Override
    protected void setupObservers() {
    }

    @Override
    protected void initData() {
    }
    //endregion

    //region BillPaymentMenuCallback Implementation
    @Override
    public boolean isEnabled() {
        // This is initialised to true and never reassigned in this class.
        return enabled;
    }

    @Override
    public void navigateToMciInformation() {
        NavController controller = FragmentKt.findNavController(this);
        controller.navigate(R.id.action_billPaymentMenuFragment_to_MCIBillInformationFragment);
    }
    //endregion

    //region Helper Methods
    /**
     * Navigates to the appropriate payment screen based on the selected payment type.
     * If the payment type is MCI, navigates to the MCIBillInformationFragment.
     * Otherwise, it starts another activity to handle deposit or bill payment.
     *
     * @param paymentType The bill type passed on to the payment screen.
     */
    private void navigateToPayment(int paymentType) {
        // Type 3 stays inside the navigation graph and forwards none of the launch extras.
        if (paymentType == 3) { // MCI payment type
            NavController controller = FragmentKt.findNavController(this);
            controller.navigate(R.id.action_billPaymentMenuFragment_to_MCIBillInformationFragment);
            return;
        }

        // The target activity depends on the launch billType, not on paymentType. Any button opens
        // DepositBillPaymentActivity when billType is 0.
        Intent depositIntent = (billType != null && billType == 0)
                ? new Intent(getContext(), DepositBillPaymentActivity.class)
                : new Intent(getContext(), BillPaymentActivity.class);

        // This is written under BILL_TYPE, a different key from the BILL_TYPE_PAYMENT read in
        // onCreateView.
        depositIntent.putExtra("BILL_TYPE", paymentType);
        // When the key is absent but extras exist, getBoolean yields false. The value is null only
        // when there are no extras at all.
        depositIntent.putExtra("showSourceButton", intent.getExtras() != null ?
                intent.getExtras().getBoolean("showSourceButton") : null);
        depositIntent.putExtra("mobileNumber", intent.getExtras() != null ?
                intent.getExtras().getString("mobileNumber") : null);
        depositIntent.putExtra("billId", intent.getExtras() != null ?
                intent.getExtras().getString("billId") : null);

        // deposit and card are copied only when present, so the target sees an absent key rather
        // than a null value.
        if (intent.getExtras() != null && intent.getExtras().containsKey("deposit")) {
            depositIntent.putExtra("deposit", intent.getExtras().getSerializable("deposit"));
        }

        if (intent.getExtras() != null && intent.getExtras().containsKey("card")) {
            depositIntent.putExtra("card", intent.getExtras().getSerializable("card"));
        }

        startActivity(depositIntent);
    }

    /**
     * Handles the MCI option selection.
     * Navigates to the MCIBillInformationFragment.
     */
    public void onMciClick() {
        // Type 3 leads to the MCI information screen, not an activity.
        navigateToPayment(3);
    }

    /**
     * Handles the deposit option selection.
     * Starts the payment flow with bill type 2.
     */
    public void onDepositClick() {
        // Type 2 is only the BILL_TYPE extra. Which activity opens still follows the launch
        // billType.
        navigateToPayment(2);
    }

    /**
     * Handles the bill option selection.
     * Starts the payment flow with bill type 1.
     */
    public void onBillClick() {
        navigateToPayment(1);
    }

    /**
     * Handles the special organization option selection.
     * Starts the SpecialOrganizationActivity.
     */
    public void onSpecialOrganizationClick() {
        // Failures while building or starting the intent go to ErrorHandler, and the user stays on
        // this menu.
        try {
            Intent specialIntent = new Intent(getContext(), SpecialOrganizationActivity.class);
            specialIntent.putExtra("deposit", intent.getExtras() != null ?
                    intent.getExtras().getSerializable("deposit") : null);
            specialIntent.putExtra("showSourceButton", intent.getExtras() != null ?
                    intent.getExtras().getBoolean("showSourceButton") : null);
            startActivity(specialIntent);
        } catch (Exception e) {
            e.getMessage();
            ErrorHandler.handle();
        }
    }

    /**
     * Default constructor for creating an instance of BillPaymentMenuFragment.
     * Initializes the fragment with its menu layout.
     */
    public BillPaymentMenuFragment() {
        this(true);
    }
    //endregion
}
