/*
 * Shows the prepared records from polList in a list built on o.TransferRecordAdapter, and opens
 * PolListDetailActivity for the tapped row. The chosen record travels through the static
 * PolListDetailActivity.transferRecord field, not through the intent, so it is assigned just
 * before startActivity. initHook binds the layout and list view, and initViews then attaches the
 * adapter, the click handler and the support contact block.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import o.TransferRecordExtended;
import mob.banking.android.pasargad.R;

import mobile.banking.util.BankUtil;

/**
 * Lists the entries held in the static polList; tapping a row opens its detail screen.
 */
public class PolListResultActivity extends GeneralActivity {

    //data
    public static ArrayList<TransferRecordExtended> polList = new ArrayList<>();

    //views
    public ListView listView;
    public o.TransferRecordAdapter adapter;

    @Override
    public void initHook() {
        setContentView(R.layout.activity_common_list);

        // listView has to be bound here because initViews uses it when it attaches the adapter.
        listView = findViewById(R.id.mainListView);
    }

    @Override
    public void initViews() {

        // Items come from the static polList, so they must be filled before this screen
        // starts.
        adapter = new o.TransferRecordAdapter(polList, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The record is read from the adapter's own items, so the position always matches
                // the row that was shown.
                ArrayList<TransferRecordExtended> records = adapter.items;
                TransferRecordExtended p1 = records != null ? records.get(position) : null;
                PolListDetailActivity.transferRecord = p1;
                startActivity(new Intent(PolListResultActivity.this, PolListDetailActivity.class));

            }
        });

        // Not every layout may hold the support block, so the contact info is added only when the
        // view is found.
        LinearLayout supportLayout = findViewById(R.id.supportLayout);
        if (supportLayout != null) {
            supportLayout.setVisibility(View.VISIBLE);
            BankUtil.addBankTelInfo(supportLayout);
        }

        super.initViews();
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void setupForm() {

    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_pol_list);
    }


}
