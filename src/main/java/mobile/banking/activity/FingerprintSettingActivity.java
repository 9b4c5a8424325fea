/*
 * Fingerprint settings screen: it activates or deactivates fingerprint use, toggles default login,
 * and lists per-transaction switches stored in the current profile's FingerprintSettings. Turning
 * a row off is immediate. Turning it on launches FingerprintLoginActivity for a result, unless
 * awaitingResult is already true. The static pendingItemIndex remembers which row waits for that
 * result, and onActivityResult completes it when awaitingResult is set. refreshFingerprintState
 * keeps the button label and detail panel in step with the activation state, on resume and after
 * each handled click.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import support.TransactionType;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import mob.banking.android.pasargad.R;

import o.ItemAdapter;
import mobile.banking.util.AppUtil;
import model.FingerprintSettingItem;
import settings.FingerprintSettings;

public class FingerprintSettingActivity extends GeneralActivity {

    public Button activateButton;
    public RelativeLayout defaultLoginLayout;
    public TextView defaultLoginText;
    public ImageView defaultLoginImage;
    public View detailLayout;

    public ListView fingerListView;
    public TextView listViewTitle;
    public ItemAdapter itemAdapter;

    static {
        FingerprintSettingActivity.class.toString();
    }

    /**
     * Static, so it is shared by every instance. While true, onItemToggled flips a row directly
     * and onActivityResult finishes the pending row. initHook resets it to false for each new
     * screen.
     */
    public static boolean awaitingResult = false;
    /**
     * The row waiting for a login result; -1 means none.
     */
    public static int pendingItemIndex = -1;

    @Override
    public void initViews() {
        activateButton = findViewById(R.id.fingerActivateButton);
        defaultLoginLayout = findViewById(R.id.fingerSettingDefaultLoginRelative);
        defaultLoginText = findViewById(R.id.fingerSettingDefaultLoginText);
        defaultLoginImage = findViewById(R.id.fingerSettingDefaultLoginImage);
        activateButton.setOnClickListener(this);
        defaultLoginLayout.setOnClickListener(this);

        fingerListView = findViewById(R.id.fingerListView);
        listViewTitle = findViewById(R.id.fingerListViewTitle);
        detailLayout = findViewById(R.id.fingerSettingDetailLayout);

        // Rows are built only for the primary profile. On a secondary profile the list stays empty
        // and its title is hidden below.
        ArrayList<FingerprintSettingItem> menuItemList = new ArrayList<>();
        if (AppUtil.isSecondaryProfile() == false) {
            // Each row starts with its checked state read from the saved settings.
            menuItemList.add(new FingerprintSettingItem(TransactionType.TransferDeposit, getString(R.string.finger_setting_item_transfer_deposit_to_other),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferDeposit, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.TransferSheba, getString(R.string.finger_setting_item_transfer_sheba),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferSheba, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.DepositBillPayment, getString(R.string.finger_setting_item_deposit_bill),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).depositBillPayment, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.PayInstalment, getString(R.string.finger_setting_item_pay_instalment),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).payInstalment, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.BillPayment, getString(AppUtil.isSecondaryProfile() == false ?
                    R.string.finger_setting_item_bill_payment : R.string.finger_setting_item_bill_payment2),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).billPayment, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.ChargeCard, getString(AppUtil.isSecondaryProfile() == false ?
                    R.string.finger_setting_item_charge_card : R.string.finger_setting_item_charge_card2),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).chargeCard, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.TransferCard, getString(AppUtil.isSecondaryProfile() == false ?
                    R.string.finger_setting_item_transfer_card : R.string.finger_setting_item_transfer_card2),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferCard, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.DepositToDigital, getString(R.string.finger_setting_item_deposit_to_digital),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).depositToDigital, null));
            menuItemList.add(new FingerprintSettingItem(TransactionType.TransferFromDigital, getString(R.string.finger_setting_item_transfer_from_digital),
                    FingerprintSettings.get(AppUtil.isSecondaryProfile()).transferFromDigital, null));
        }

        itemAdapter = new ItemAdapter(menuItemList, this);

        if (itemAdapter.getCount() == 0) {
            listViewTitle.setVisibility(View.GONE);
        }

        fingerListView.setAdapter(itemAdapter);

        fingerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemToggled(position);
            }
        });

        // The parent's initViews runs last, after all views and the adapter are assigned.
        super.initViews();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == activateButton) {
                // If not yet activated, an ActivateFingerprintTask is started and the method
                // returns without refreshing. Otherwise fingerprint is reset, and the refresh
                // below updates the button to "activate".
                if (!FingerprintSupport.isActivated(AppUtil.isSecondaryProfile())) {
                    new ActivateFingerprintTask(this).execute(new Object());
                    return;
                }
                else common.FingerprintHelper.resetFingerprint(true);

            } else if (v == defaultLoginLayout) {
                // Inverts default login on the shared settings object and saves it before the
                // refresh redraws the check mark.
                FingerprintSettings.get(AppUtil.isSecondaryProfile()).defaultLogin = !FingerprintSettings.get(AppUtil.isSecondaryProfile()).defaultLogin;
                FingerprintSettings.save(AppUtil.isSecondaryProfile());

            } else {
                // Any other view goes to the parent, and the early return skips the refresh.
                super.onClick(v);
                return;
            }
            refreshFingerprintState();
        } catch (Exception ex) {
            // Exceptions from activation, reset or saving are swallowed, so the screen simply
            // stays as it was.
            ex.getMessage();
        }
    }

    public final void refreshFingerprintState() {

        // When activated, the detail panel shows, the button offers deactivation, and the
        // default-login icon and text colour follow the saved flag. When not activated, the panel
        // is hidden.
        if (FingerprintSupport.isActivated(AppUtil.isSecondaryProfile())) {
            detailLayout.setVisibility(View.VISIBLE);
            activateButton.setText(R.string.finger_setting_deactivate);

            if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).defaultLogin) {
                defaultLoginImage.setImageResource(R.drawable.finger_colorful_checked);
                defaultLoginText.setTextColor(ContextCompat.getColor(this, R.color.FingerChecked));
            } else {
                defaultLoginImage.setImageResource(R.drawable.finger_colorful_unchecked);
                defaultLoginText.setTextColor(ContextCompat.getColor(this, R.color.firstTextColor));
            }

        } else {

            detailLayout.setVisibility(View.GONE);
            activateButton.setText(R.string.finger_setting_activate);
        }
    }

    public void onItemToggled(int position) {
        // Example: row 0 (TransferDeposit) is checked, so it becomes unchecked, fp.transferDeposit
        // is set to false, saved, and the list redraws. If row 0 is unchecked and awaitingResult
        // is false, nothing changes yet; 0 is stored in pendingItemIndex and the login screen is
        // launched instead.
        FingerprintSettingItem item = (FingerprintSettingItem) itemAdapter.getItem(position);
        if (item.checked == true || awaitingResult) {
            item.checked = !item.checked;
            TransactionType fingerprintTarget = item.type;
            FingerprintSettings fp = FingerprintSettings.get(AppUtil.isSecondaryProfile());
            switch (fingerprintTarget) {
                case TransferDeposit -> fp.transferDeposit = item.checked;
                case TransferSheba -> fp.transferSheba = item.checked;
                case PayInstalment -> fp.payInstalment = item.checked;
                case BillPayment -> fp.billPayment = item.checked;
                case ChargeCard -> fp.chargeCard = item.checked;
                case TransferCard -> fp.transferCard = item.checked;
                case DepositBillPayment -> fp.depositBillPayment = item.checked;
                case ChargeDeposit -> fp.chargeDeposit = item.checked;
                case DepositToDigital -> fp.depositToDigital = item.checked;
                case TransferFromDigital -> fp.transferFromDigital = item.checked;
            }
            FingerprintSettings.save(AppUtil.isSecondaryProfile());
            itemAdapter.notifyDataSetChanged();
        } else {
            pendingItemIndex = position;
            // Asks for a login without a fingerprint prompt, passing a tip and title for that
            // screen.
            startLoginForResult(false, getString(R.string.finger_tips_2), getString(R.string.finger_title_2));
        }
    }

    /**
     * The tip and title extras are added only when non-null and non-empty. Request code 0 is not
     * checked on return.
     */
    public final void startLoginForResult(boolean askForFingerprint, String tipMessage, String title) {
        Intent loginInent = new Intent(this, FingerprintLoginActivity.class);
        loginInent.putExtra("askForFingerprint", askForFingerprint);
        if (tipMessage != null && tipMessage.length() > 0) {
            loginInent.putExtra("tipMessage", tipMessage);
        }
        if (title != null && title.length() > 0) {
            loginInent.putExtra("title", title);
        }
        startActivityForResult(loginInent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // requestCode and resultCode are ignored; only awaitingResult decides whether the pending
        // row is completed.
        if (awaitingResult) {
            int index = pendingItemIndex;
            // The index is cleared before use, so a second result cannot reapply it. Example:
            // pendingItemIndex 2 with awaitingResult true gives index 2 and a stored value of -1;
            // if row 2 is still unchecked, onItemToggled(2) checks and saves it.
            pendingItemIndex = -1;
            if (index > -1) {
                FingerprintSettingItem item = (FingerprintSettingItem) itemAdapter.getItem(index);
                if (!item.checked) {
                    onItemToggled(index);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume also picks up state changed by the login screen or by the
        // activation task.
        refreshFingerprintState();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.finger_fingerprint);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_finger_setting);
        // Sets the layout before the views are looked up, and clears any stale awaiting state left
        // in the static field.
        awaitingResult = false;
    }
}
