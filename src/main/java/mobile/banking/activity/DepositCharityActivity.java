/*
 * A transfer screen for paying a charity. It builds on the deposit transfer screen, fixes the
 * destination to the same-bank option and hides the other destination choices. It flags the
 * transaction as a charity payment before the base preparation runs. A charity can arrive in two
 * ways: from the picker screen it opens, read back in onActivityResult, or from a transfer report
 * passed in the intent and looked up in AppState.charityOrganizations on resume. Both paths go
 * through selectCharity, which fills the destination button and destNumber.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import entity.AccountType;
import o.DepositType;
import enums.PaymentSource;
import exception.ServiceException;
import mob.banking.android.pasargad.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.model.Charity;
import state.AppState;

public class DepositCharityActivity extends DepositTransferActivity {

    /**
     * Read from the "key_transfer_report" extra; onResume uses its destinationNumber to preselect
     * a charity once, then clears it so later resumes don't select it again.
     */
    public AccountType transferReport2;
    /**
     * Read from the "offlineCharityList" extra and used only to choose between the offline and
     * online screen titles.
     */
    public boolean offlineCharity = false;
    /** The picked charity's name (declared nowhere: the charity is this screen's own destination). */
    public String destinationName;
    @Override
    public void prepareTransaction() throws ServiceException {
        ((AccountType) transaction).isCharity = true;
        super.prepareTransaction();
    }
    @Override
    public void initViews() {
        super.initViews();
        try {
                ((RadioButton) this.rootView.findViewById(R.id.deposit_transfer_to_this_bank_radio)).setChecked(true);
                this.otherOptionsLayout.setVisibility(View.GONE);
                this.radioGroupSelector.setVisibility(View.GONE);
                this.textViewDestinationTitle.setVisibility(View.INVISIBLE);
                this.textViewDestinationTitle.setHeight(10);

                this.radioId =R.id.deposit_transfer_to_this_bank_radio;
                String tag = String.valueOf(radioId);


        }catch (Exception e){
                String message = e.getMessage();
        }

    }

    @Override
    public void resetDestinationLabel() {
        try {
            Context mContext = MobileApplication.appContext;
                // Generic label and icon shown while no charity is chosen; selectCharity calls
                // this when given null.
                this.destinationLayoutButton.setText(R.string.charityOrganization);

                // Drawables are given in left, top, right, bottom order: an empty one on the left
                // and the charity icon on the right.
                this.destinationLayoutButton.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.drawable.empty), null,
                        ContextCompat.getDrawable(mContext, R.drawable.charity_white), null);
        }catch (Exception e){
                String message = e.getMessage();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
                if (transferReport2 != null) {
                    // If the report's number is not among the known charities, nothing is
                    // selected, but the report is still cleared below.
                    Charity charity = AppState.charityOrganizations.get(transferReport2.destinationNumber);
                    if (charity != null)
                        selectCharity(charity, true);
                    transferReport2 = null;
                }
        }catch (Exception e){
                String message = e.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        // The title depends only on offlineCharity, so it reflects whatever loadDepositExtras
        // read.
        return offlineCharity ? getString(R.string.charityPaymentOffline) : getString(R.string.charityPaymentOnline);
    }

    @Override
    public void loadDepositExtras() {
        super.loadDepositExtras();

        Bundle extras = getIntent().getExtras();
        // A key that is absent leaves the field's current value, so a launch without extras keeps
        // an online title and no preset charity.
        if (extras != null) {
                if (extras.containsKey("key_transfer_report"))
                    transferReport2 = (AccountType) extras.get("key_transfer_report");
                if (extras.containsKey("offlineCharityList"))
                    offlineCharity = extras.getBoolean("offlineCharityList");
        }
    }

    @Override
    public DepositType getDepositType() {
        return DepositType.All;
    }

    @Override
    public void initHook() {
        super.initHook();
    }


    @Override
    public View.OnClickListener createDestinationClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1024 must match the check in onActivityResult, or the picked
                // charity is never applied.
                Intent intent =
                        new Intent(DepositCharityActivity.this, EntityCharityDepositSelectActivity.class);
                startActivityForResult(intent, 1024);
            }
        };
    }

    @Override
    public String getDefaultErrorMessage() {
        return getString(R.string.transfer_Alert37);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked, not resultCode. The charity is read from the picker's
        // static field rather than from the result intent, so it is applied whenever that field is
        // non-null.
        if (requestCode == 1024) {
                Charity charity = EntityCharityDepositSelectActivity.selectedCharity;
                if (charity != null) {
                    selectCharity(charity, true);
                }


        }
    }

    /**
     * With isSelected true, earlier destinations are cleared first. The button's tag holds the
     * charity object itself. The label falls back to the deposit number when the name is null or
     * empty: a charity with name "" and deposit number "123" shows "123". A null charity restores
     * the generic label and sets destNumber to "".
     */
    public final void selectCharity(Charity charity1, boolean isSelected) {
        if (isSelected)
            clearDestinations();

        type = PaymentSource.Other;

        destinationLayoutButton.setTag(charity1);

        if (charity1 != null) {
                destinationName = charity1.getName();
                if (destinationName != null && destinationName.length() > 0)
                    destinationLayoutButton.setText(destinationName);
                else
                    destinationLayoutButton.setText(String.valueOf(charity1.getDepositNumber()));

                destNumber = charity1.getDepositNumber();
        } else {
                resetDestinationLabel();
                destNumber = "";
        }
    }
}
