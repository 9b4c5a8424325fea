package mobile.banking.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.rest.entity.DepositItemResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;
import mobile.banking.viewmodel.DepositListViewModel;
import o.DepositListObserver;
import support.Resource;

/**
 * Written for the build from its callers (ServicesActivity's deposit tab; DepositListObserver.onLoadSuccess,
 * VersionCallback/DepositTransferDialog refreshList, needRefresh/needsRefresh, DepositListViewModel's
 * isBalanceLoaded): the deposit tab lists the customer's deposits that DepositListViewModel loads from
 * the bank; a change marked while the tab is not shown reloads the list when it shows again. (The tree's
 * DepositListActivity is the older version's screen: ListActivity2 over unnamed.AppData.)
 */
public class DepositListActivity2 extends GeneralActivity {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }

    /** A deposit changed while the tab was not shown: reload as it shows (two callers' names). */
    public static boolean needsRefresh;
    public static boolean needRefresh;
    /** Set by DepositListViewModel once the balances of the listed deposits have come. */
    public static boolean isBalanceLoaded;

    private DepositListViewModel viewModel;
    private ListView listView;
    private TextView emptyText;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_deposit_list_tab);
        listView = findViewById(R.id.depositListView);
        emptyText = findViewById(R.id.depositListEmptyText);
        // a deposit of the list opens its detail, as the deposit list's adapter does (DepositRecyclerAdapter's row click)
        listView.setOnItemClickListener((parent, view, position, id) -> {
            DepositDetailActivity.deposit = common.DepositCache.getDeposits().get(String.valueOf(parent.getItemAtPosition(position)));
            if (DepositDetailActivity.deposit != null) {
                startActivity(new android.content.Intent(this, DepositDetailActivity.class));
            }
        });
        viewModel = new ViewModelProvider(this).get(DepositListViewModel.class);
        viewModel.getDepositListResult().observe(this, new DepositListObserver(this));
        load();
    }

    private void load() {
        needsRefresh = false;
        needRefresh = false;
        isBalanceLoaded = false;
        viewModel.getDepositList();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((needsRefresh || needRefresh) && viewModel != null) {
            load();
        }
    }

    /** DepositListObserver: the list came (status SUCCESS). */
    public void onLoadSuccess() {
        refreshList();
    }

    /** Shows the numbers of the deposits of the last loaded list. */
    public void refreshList() {
        ArrayList<String> rows = new ArrayList<>();
        Resource<DepositListResponseModel> result = viewModel.getDepositListResult().getValue();
        if (result != null && result.data != null && result.data.getDeposits() != null) {
            for (DepositItemResponseModel deposit : result.data.getDeposits()) {
                rows.add(deposit.getDepositNumber());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        emptyText.setText(rows.isEmpty() ? getString(R.string.deposit_list_tab_empty) : "");
    }
}
