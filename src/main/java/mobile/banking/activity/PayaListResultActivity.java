/*
 * Lists Paya transfer records from the static results list and opens the detail screen for the
 * tapped record. initHook sets the layout and finds the list view. initViews attaches a
 * TransferRecordAdapter and the click handler before calling the base initViews.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

import o.TransferRecordCompact;
import mob.banking.android.pasargad.R;

import common.TransferRecordAdapter;

public class PayaListResultActivity extends GeneralActivity {

    /**
     * Static, so its contents stay between visits until something replaces them; it starts empty.
     */
    public static ArrayList<TransferRecordCompact> results = new ArrayList<>();

    public TransferRecordAdapter adapter;

    public ListView listView;

    @Override
    public boolean hasActionButton() {
        return false;
    }

    public void submit() {

    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_paya_list);
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_common_list);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public void initViews() {

        adapter = new TransferRecordAdapter(results, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen record is handed over through a static field on the detail screen
                // rather than the intent; with no adapter records it is set to null.
                PayaListDetailActivity.transferRecord = adapter.records != null ? adapter.records.get(i) : null;
                Intent intent = new Intent(PayaListResultActivity.this, PayaListDetailActivity.class);
                startActivity(intent);
            }
        });

        // The base initViews runs only after the list is wired.
        super.initViews();
    }
}
