/*
 * Collects the source deposit for a loan settlement and passes it on to confirmation. setupViews
 * reads a LoanSettlement from the "loan_settlement" extra, shows its amount and description, and
 * makes the deposit row open deposit selection for installment payment. onActivityResult takes the
 * chosen deposit from the static EntitySourceDepositSelectActivity.selectedDeposit and clears it.
 * Validation fails until a deposit is chosen. Once it passes, the deposit number goes into
 * settlementInfo, which is sent to LoanSettlementConfirmActivity; a RESULT_OK from that screen
 * finishes this one.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import support.ActivityLoanSettlementBinding;
import o.DepositType;
import mob.banking.android.pasargad.R;

import mobile.banking.entity.Deposit;
import mobile.banking.util.AppUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.view.TextRowComponent;
import o.LoanSettlement;

public class LoanSettlementActivity extends GeneralActivity {

    public TextView cardNameView;
    public ImageView bankLogoView;
    public ActivityLoanSettlementBinding binding;
    public Deposit selectedDeposit;
    public LoanSettlement settlementInfo;

    @Override
    public void onValidationPassed() {
        try {
            // This writes into the same settlementInfo object on every pass, so a later pass
            // overwrites the deposit number.
            settlementInfo.sourceDeposit = selectedDeposit.getNumber();
            Intent intent = new Intent(GeneralActivity.currentActivity, LoanSettlementConfirmActivity.class);
            intent.putExtra("loan_settlement", settlementInfo);
            startActivityForResult(intent, 1111);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_settlement);
        cardNameView = binding.depositLayout.findViewById(R.id.textViewCardName);
        bankLogoView = binding.depositLayout.findViewById(R.id.imageViewBankLogo);
        // There is no try block here, so missing extras throw while the screen is being set up.
        settlementInfo = (LoanSettlement) getIntent().getExtras().get("loan_settlement");
        TextRowComponent.setTextValue(binding.amountRow, o.UiUtils.formatAmount(settlementInfo.amount));
        TextRowComponent.setTextValue(binding.descriptionRow, settlementInfo.description);
        cardNameView.setText(getString(R.string.deposit_Select));
        // Points the inherited actionButton field at this layout's button.
        actionButton = binding.actionButtonView;
        binding.depositLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(LoanSettlementActivity.this, EntitySourceDepositSelectActivity.class);
                    intent.putExtra("depositType", DepositType.PayInstallment);
                    startActivityForResult(intent, 1020);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    @Override
    public String getValidationError() {
        // A null return means validation passed.
        if (selectedDeposit != null) {
            return null;
        }
        return getString(R.string.loan_settlement_alert0);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.loan_settlement);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1020) {
                // The result code is not checked for 1020; only a non-null static selection
                // counts. Clearing it keeps the next screen from reusing a stale choice.
                if (EntitySourceDepositSelectActivity.selectedDeposit != null) {
                    selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit;
                    cardNameView.setText(selectedDeposit.getNumber());
                    bankLogoView.setImageResource(AppUtils.getBankLogoResource());
                    EntitySourceDepositSelectActivity.selectedDeposit = null;
                }
            } else if (requestCode == 1111 && resultCode == RESULT_OK) {
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
