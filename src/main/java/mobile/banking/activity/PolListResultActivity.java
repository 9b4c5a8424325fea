package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import entity.PolItem;
import mob.banking.android.pasargad.R;

import mobile.banking.util.BankUtil;

/**
 * Lists the entries held in the static results list; tapping a row opens its detail screen.
 */
public class PolListResultActivity extends GeneralActivity {

    //data
    public static ArrayList<PolItem> results = new ArrayList<>();

    //views
    public ListView listView;
    public mobile.banking.adapter.ResultListAdapter adapter;

    @Override
    public void initHook() {
        setContentView(R.layout.activity_common_list);

        listView = findViewById(R.id.mainListView);
    }

    @Override
    public void initViews() {

        // Items come from the static results list, so they must be filled before this screen
        // starts.
        adapter = new mobile.banking.adapter.ResultListAdapter(results, this, R.layout.view_double_title_value);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                ArrayList<PolItem> records = adapter.items;
                PolItem p1 = records != null ? (PolItem) records.get(position) : null;
                // The detail screen gets the item through this static field, so it must be set
                // before startActivity.
                PolListDetailActivity.polItem = p1;
                startActivity(new Intent(PolListResultActivity.this, PolListDetailActivity.class));

            }
        });

        // The support block is optional in the layout; when it is present, it is shown with the
        // bank's phone info.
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
