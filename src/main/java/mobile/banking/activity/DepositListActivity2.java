package mobile.banking.activity;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import listeners.DepositListener;
import mob.banking.android.R;
import mobile.banking.adapter.DepositRecyclerAdapter;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.DepositItemResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;
import mobile.banking.viewmodel.DepositListViewModel;
import o.DepositListObserver;
import support.Resource;

/**
 * For its callers (ServicesActivity's deposit tab; DepositListObserver.onLoadSuccess,
 * VersionCallback/DepositTransferDialog refreshList, needRefresh/needsRefresh, DepositListViewModel's
 * isBalanceLoaded): the deposit tab lists the customer's deposits that DepositListViewModel loads from
 * the bank in the rows of the app's DepositRecyclerAdapter (its cells: update balance, statement, transfer,
 * bill payment; a row's tap opens the deposit's detail); a change marked while the tab is not shown reloads the list
 * when it shows again. (The tree's
 * DepositListActivity is the older version's screen: ListActivity2 over unnamed.AppData.)
 */
public class DepositListActivity2 extends GeneralActivity implements DepositListener {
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
    private DragListView listView;
    private TextView emptyText;

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_deposit_list_tab);
        listView = findViewById(R.id.depositListView);
        emptyText = findViewById(R.id.depositListEmptyText);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setCanDragHorizontally(false);
        viewModel = new ViewModelProvider(this).get(DepositListViewModel.class);
        viewModel.getDepositListResult().observe(this, new DepositListObserver(this));
        // a deposit's balance came: its row shows it
        viewModel.getBalanceListResult().observe(this, result -> refreshList());
        // the customer's digital account came (the view model's digital inquiry): its row shows it
        viewModel.getDigitalAccountResult().observe(this, result -> refreshList());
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

    /** Shows the deposits of the last loaded list (as the deposit store keeps them) in the adapter's rows. */
    public void refreshList() {
        ArrayList<Deposit> rows = new ArrayList<>();
        Resource<DepositListResponseModel> result = viewModel.getDepositListResult().getValue();
        if (result != null && result.data != null && result.data.getDeposits() != null) {
            for (DepositItemResponseModel item : result.data.getDeposits()) {
                Deposit deposit = common.DepositCache.getDeposits().get(item.getDepositNumber());
                if (deposit != null) {
                    rows.add(deposit);
                }
            }
        }
        // the digital account, which the view model's digital inquiry keeps in the deposit store as kind 101 (read from
        // a copy: the view model's worker thread may be putting deposits into the store meanwhile)
        for (Deposit deposit : new ArrayList<>(common.DepositCache.getDeposits().values())) {
            if ("101".equals(deposit.getKind()) && !rows.contains(deposit)) {
                rows.add(deposit);
            }
        }
        DepositRecyclerAdapter adapter = new DepositRecyclerAdapter(rows, R.layout.view_deposit_cell, R.id.layoutDeposit, true, this);
        adapter.listener = this;
        listView.setAdapter(adapter, false);
        emptyText.setText(rows.isEmpty() ? getString(R.string.deposit_list_tab_empty) : "");
    }

    /** The row's update-balance cell or refresh icon: the bank is asked for the deposit's balance. */
    @Override
    public void updateBalance(Deposit deposit) {
        viewModel.getBalanceOfDeposit(deposit.getNumber());
    }
}
