/*
 * Lets the user limit which deposit kinds and deposit numbers are used, with two modes chosen
 * through a segmented radio group: custom shows the old layout and simple shows the new one.
 * initHook builds de-duplicated check lists from AppState.deposits and from saved preference maps.
 * An item starts checked unless its id is in the saved map. When filterOK is pressed in a mode
 * that differs from the saved filterType, a confirmation dialog stores the new type before passing
 * the click to the base class. sendRequest resets the filter, saves both lists with one of them
 * forced all-checked, sets filterApplied and finishes.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeMap;

import mob.banking.android.pasargad.R;

import o.CheckedItemAdapter;
import o.LoanItemClickListener;
import state.AppState;
import prefs.AppContextHolder;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.entity.Deposit;
import mobile.banking.model.CheckModel;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.PrefUtil;
import mobile.banking.view.RtlGridLayoutManager;
import mobile.banking.view.SegmentedRadioGroup;
import decoration.DividerDecoration;
import decoration.SpacingDecoration;

public class DepositFilterActivity extends GeneralActivity {

    /**
     * Reset each time the screen opens. It becomes true only after sendRequest (the filter's apply step) runs without an
     * exception.
     */
    public static boolean filterApplied;
    /**
     * Check items for distinct deposit kinds, shown in a two-column grid.
     */
    public CheckedItemAdapter kindAdapter;
    /**
     * Check items for distinct deposit numbers, shown in a vertical list.
     */
    public CheckedItemAdapter depositAdapter;
    public RadioButton customFilterRadio, simpleFilterRadio;
    public SegmentedRadioGroup filterSegment;
    public View filterOldLayout, filterNewLayout;
    public LinearLayoutManager linearLayoutManager;
    public RtlGridLayoutManager gridLayoutManager;
    public RecyclerView kindRecyclerView;
    public RecyclerView depositRecyclerView;
    public SwitchButton balanceSwitch;
    /**
     * The saved mode. 0 (the default) and 1 both mean custom, and any other value selects simple.
     * The confirm dialog writes 1 for custom and 2 for simple.
     */
    public int filterType;

    @Override
    public void initHook() {
        try {

            // Cleared before any setup, so a screen left without applying reports false.
            filterApplied = false;

            setContentView(R.layout.activity_deposit_filter);

            actionButton = findViewById(R.id.filterOK);
            View showBalanceLayout = findViewById(R.id.hideBalanceLayout);
            balanceSwitch = findViewById(R.id.balanceSwitch);
            filterOldLayout = findViewById(R.id.filterOldLinearLayout);
            filterNewLayout = findViewById(R.id.filterNewLinearLayout);
            filterSegment = findViewById(R.id.filterSegment);
            customFilterRadio = findViewById(R.id.customFilterRadio);
            simpleFilterRadio = findViewById(R.id.simpleFilterRadio);
            kindRecyclerView = findViewById(R.id.kindRecyclerView);
            depositRecyclerView = findViewById(R.id.depositFilterRecyclerView);

            filterSegment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int current_id) {
                    if (current_id == customFilterRadio.getId()) {
                        filterOldLayout.setVisibility(View.VISIBLE);
                        filterNewLayout.setVisibility(View.GONE);

                    } else {
                        filterOldLayout.setVisibility(View.GONE);
                        filterNewLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Show Balance Options
            balanceSwitch.setChecked(PrefUtil.getBoolean(
                    AppContextHolder.balancePrefKey()));
            // The balance section is always shown, and the switch starts from its saved
            // preference.
            showBalanceLayout.setVisibility(View.VISIBLE);
            balanceSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                }
            });
            // Defaults to 0 when nothing is saved, which selects the custom mode below.
            filterType = PrefUtil.getInt(AppContextHolder.filterTypePrefKey(), 0);
            if (filterType == 0 || filterType == 1)
                customFilterRadio.setChecked(true);
            else
                simpleFilterRadio.setChecked(true);

            //load saved
            Enumeration<Deposit> depositsKind = AppState.deposits.elements();
            // Two enumerations are taken because Collections.list drains each one, and each of the
            // two loops below needs a full pass.
            Enumeration<Deposit> deposits = AppState.deposits.elements();
            // The saved maps hold ids the user left unchecked, hence the negated containsKey
            // below; an id present in the map shows as unchecked.
            TreeMap<String, Object> checkedKindItems = ClipboardUtils.loadCheckedItems(AppContextHolder.kindPrefKey());
            TreeMap<String, Object> checkedDepositItems = ClipboardUtils.loadCheckedItems(AppContextHolder.depositPrefKey());


            ArrayList<CheckModel> depositCheckModels = new ArrayList<>();
            for (Deposit deposit : Collections.list(deposits)) {
                final String number = deposit.getNumber();
                // De-duplication by number uses a linear scan over the models built so far, so the
                // first deposit with a given number supplies the name and checked state.
                boolean exists = false;
                for (int i = 0; i < depositCheckModels.size(); i++)
                    if (depositCheckModels.get(i).getId().equals(number)) {
                        exists = true;
                        break;
                    }
                if (!exists) {
                    CheckModel model = new CheckModel();
                    model.setId(deposit.getNumber());
                    model.setChecked(!checkedDepositItems.containsKey(number));
                    // The alias is used when it is non-blank after trimming; otherwise the kind's
                    // display text is used.
                    model.setName((deposit.getAlias() != null && deposit.getAlias().trim().length() > 0) ? deposit.getAlias() : deposit.getDepositKind());
                    depositCheckModels.add(model);
                }
            }
            ArrayList<CheckModel> kindCheckModels = new ArrayList<>();
            for (Deposit deposit : Collections.list(depositsKind)) {
                final String kind = deposit.getKind();
                // Kinds are de-duplicated the same way, and the first deposit of each kind
                // supplies the display name.
                boolean exists = false;
                for (int i = 0; i < kindCheckModels.size(); i++)
                    if (kindCheckModels.get(i).getId().equals(kind)) {
                        exists = true;
                        break;
                    }
                if (!exists) {
                    CheckModel model = new CheckModel();
                    model.setId(kind);
                    model.setChecked(!checkedKindItems.containsKey(kind));
                    model.setName(deposit.getDepositKind());
                    kindCheckModels.add(model);
                }
            }
            gridLayoutManager = new RtlGridLayoutManager(this, 2);
            linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            kindRecyclerView = (RecyclerView) findViewById(R.id.kindRecyclerView);
            depositRecyclerView = (RecyclerView) findViewById(R.id.depositFilterRecyclerView);
            kindRecyclerView.setLayoutManager(gridLayoutManager);
            depositRecyclerView.setLayoutManager(linearLayoutManager);
            // The divider and spacing decorations are added only to the deposit list; the kind
            // grid has none.
            DividerDecoration dividerDecoration = new DividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider));
            depositRecyclerView.addItemDecoration(dividerDecoration);
            kindAdapter = new CheckedItemAdapter(kindCheckModels, new LoanItemClickListener() {
                @Override
                public void onClick(Object result) {
                    // The listener refreshes the whole adapter so any toggled check mark is
                    // redrawn.
                    kindAdapter.notifyDataSetChanged();
                }
            }, this);
            depositAdapter = new CheckedItemAdapter(depositCheckModels, new LoanItemClickListener() {
                @Override
                public void onClick(Object result) {
                    depositAdapter.notifyDataSetChanged();
                }
            }, this);
            depositRecyclerView.addItemDecoration(new SpacingDecoration(this));
            kindRecyclerView.setAdapter(kindAdapter);
            depositRecyclerView.setAdapter(depositAdapter);
            kindAdapter.notifyDataSetChanged();
            depositAdapter.notifyDataSetChanged();


        } catch (Exception x) {
            // Any exception during setup is caught here, leaving the screen open with whatever was
            // built before the failure.
            x.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.deposit_Filter);
    }

    @Override
    public void onClick(View v) {

        if (v == actionButton) {
            // Confirmation is needed only when switching modes. With a saved 0 or 1 and simple
            // chosen, the no-filter alert is shown; with a saved 2 and custom chosen, the other
            // alert is shown. Any other combination, including a saved 3 with custom chosen, goes
            // straight to the base handler.
            if ((filterType == 0 || filterType == 1) && simpleFilterRadio.isChecked())
                showConfirmDialog(v, true);
            else if (filterType == 2 && customFilterRadio.isChecked())
                showConfirmDialog(v, false);
            else
                super.onClick(v);

        } else
            super.onClick(v);
    }

    public void showConfirmDialog(final View v, boolean isNoFilterAlert) {

        // Alert0 is used when switching to custom, and Alert1 when switching to simple.
        int alertRes = R.string.deposit_Filter_Alert0;

        if (isNoFilterAlert)
            alertRes = R.string.deposit_Filter_Alert1;

        String message = getString(alertRes);

        // If the current activity is finishing, no dialog is shown and the click has no effect.
        if (!GeneralActivity.currentActivity.isFinishing()) {
            AlertDialog2.DialogBuilder builder = newDialogBuilder();
            builder.params.message = message;
            builder.setNegativeButton(GeneralActivity.currentActivity.getString(R.string.cmd_Cancel), null);
            builder.setPositiveButton(GeneralActivity.currentActivity.getString(R.string.cmd_Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Maps the chosen mode to the stored type: 1 for custom and 2 for simple. The
                    // next load of the screen then selects the matching radio.
                    if (customFilterRadio.isChecked())
                        PrefUtil.putInt(AppContextHolder.filterTypePrefKey(), 1);
                    else
                        PrefUtil.putInt(AppContextHolder.filterTypePrefKey(), 2);

                    // Qualified super calls the outer activity's inherited handler with the same
                    // view, skipping this class's onClick and its dialog check.
                    DepositFilterActivity.super.onClick(v);
                }
            });
            messageDialog = builder.show();
        }
    }

    @Override
    public void sendRequest() {

        try {

            // The filter is reset before the new check states are saved.
            PrefUtil.resetFilter();

            // Simple mode forces every kind checked and keeps the deposit choices. Custom mode
            // keeps the kind choices and forces every deposit checked. Either way, only one of the
            // two lists can exclude anything.
            if (simpleFilterRadio.isChecked()) {
                //save kind items
                for (int i = 0; i < kindAdapter.getItemCount(); i++)
                    kindAdapter.items.get(i).setChecked(true);

                ClipboardUtils.saveCheckedItems(AppContextHolder.kindPrefKey(), kindAdapter.items);
                ClipboardUtils.saveCheckedItems(AppContextHolder.depositPrefKey(), depositAdapter.items);

            } else if (customFilterRadio.isChecked()) {
                ClipboardUtils.saveCheckedItems(AppContextHolder.kindPrefKey(), kindAdapter.items);

                for (int i = 0; i < depositAdapter.getItemCount(); i++)
                    depositAdapter.items.get(i).setChecked(true);

                ClipboardUtils.saveCheckedItems(AppContextHolder.depositPrefKey(), depositAdapter.items);

            }
            // Set only after both saves succeed; an exception skips both this flag and finish, so
            // the screen stays open.
            filterApplied = true;

            finish();

        } catch (Exception x) {
            x.getMessage();
        }
    }
}
