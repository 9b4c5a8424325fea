/*
 * Shows the satchel records from AppSessionManager.depositById as a list, highest key first, and
 * offers two static lookup tables that turn transfer-type and status codes into display labels.
 * The tables are built lazily on first request from currentActivity's resources, so
 * currentActivity must be set by then, and the built table is reused on every later call.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Hashtable;

import mob.banking.android.pasargad.R;

import core.AppSessionManager;
import o.SatchelInfoAdapter;
import o.TransferDetailWrapper;

/**
 * Lists the satchel records held in AppSessionManager.depositById. A tap stores the record in
 * SatchelInfoReportActivity.reportData, which that screen reads when it starts.
 */
public class SatchelListActivity extends GeneralActivity {

    /**
     * Bound in initHook, which must run before initViews uses it.
     */
    public ListView listView;

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.service_Satchel);
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_satchel_list);
        listView = findViewById(R.id.mainListView);
    }

    @Override
    public void initViews() {
        super.initViews();
        ArrayList<TransferDetailWrapper> filteredSatchelRecords = new ArrayList<>();
        // Reads keys from size down to 1: with three records, i = 0, 1, 2 fetches keys 3, 2, 1, so
        // row 0 holds the highest key.
        for (int i = 0; i < AppSessionManager.depositById.size(); i++) {
            filteredSatchelRecords.add(AppSessionManager.depositById.get(AppSessionManager.depositById.size() - i));
        }
        SatchelInfoAdapter adapter = new SatchelInfoAdapter(filteredSatchelRecords, this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same size - position formula as the list build, so the tapped row maps
                // back to the record it shows: with three records, position 0 gives key 3.
                SatchelInfoReportActivity.reportData = AppSessionManager.depositById.get(AppSessionManager.depositById.size() - position);
                // The report screen starts only when a record was found for that key.
                if (SatchelInfoReportActivity.reportData != null) {
                    startActivity(new Intent(SatchelListActivity.this, SatchelInfoReportActivity.class));
                }
            }
        });
    }


    public static Hashtable<String, String> transferTypeNames;
    public static Hashtable<String, String> statusNames;


    /**
     * Keys are transfer-type codes as strings; the "-1" key carries the all-types label.
     */
    public static Hashtable<String, String> getTransferTypeNames() {
        if (transferTypeNames == null) {
            transferTypeNames = new Hashtable<>();
            transferTypeNames.put("-1", currentActivity.getResources()
                    .getString(R.string.satchel_All));
            transferTypeNames.put("301", currentActivity.getResources().
                    getString(R.string.satchel_Transfer));
            transferTypeNames.put("828", currentActivity.getResources().
                    getString(R.string.satchel_Paya));          //انتقال وجه بین بانکی
            transferTypeNames.put("825", currentActivity.getResources().
                    getString(R.string.satchel_satna));         //تسویه بین بانکی خالص
            transferTypeNames.put("821", currentActivity.getResources().getString(
                    R.string.satchel_PayInstallment));          //پرداخت قسط وام

        }
        return transferTypeNames;
    }

    /**
     * Codes "3" and "-1" both map to the done label. These codes and labels differ from
     * SatchelOperationListActivity's status table, which is a separate static field.
     */
    public static Hashtable<String, String> getStatusNames() {
        if (statusNames == null) {
            statusNames = new Hashtable<>();
            statusNames.put("1", currentActivity.getString(
                    R.string.satchel_ReadyToExecute));
            statusNames.put("2", currentActivity.getString(
                    R.string.satchel_Waiting));
            statusNames.put("3", currentActivity.getString(
                    R.string.satchel_Done));
            statusNames.put("-1", currentActivity.getString(
                    R.string.satchel_Done));
            statusNames.put("4", currentActivity.getString(
                    R.string.satchel_Canceled));
            statusNames.put("6", currentActivity.getString(
                    R.string.satchel_Sent));
        }
        return statusNames;
    }

    /**
     * Only defers to the superclass; the list is not rebuilt here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
