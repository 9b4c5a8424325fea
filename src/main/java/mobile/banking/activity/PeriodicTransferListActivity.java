/*
 * Shows the static transferList in a list filtered by each item's isActive flag, using a segmented
 * control. filterByStatus rebuilds filteredTransfers, and the segment listener copies it into the
 * adapter's items. Tapping a row stores that item in PeriodicTransferReportActivity.detail and
 * opens getReportClass(). executeItemAction sends a DetailRequest for one item through an inner
 * transaction whose answer goes to o.ScrollOperationStatus. Subclasses change the title, the
 * report class and the item action.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import java.util.ArrayList;

import entity.CardModelImpl;
import entity.TransactionRecord;
import mob.banking.android.pasargad.R;

import mobile.banking.view.SegmentedRadioGroup;
import request.DetailRequest;
import message.TransactionRequest;
import o.PeriodicTransferAdapter;
import o.PeriodicTransferDetail;

/**
 * Lists the periodic transfers held in transferList, filtered by active state through the
 * segmented control.
 */
public class PeriodicTransferListActivity extends GeneralActivity {

    /**
     * Static, so the same list is seen by every instance and by the Paya and Satna subclasses.
     */
    public static ArrayList<PeriodicTransferDetail> transferList = new ArrayList<>();
    public ArrayList<PeriodicTransferDetail> filteredTransfers;
    public ListView listView;
    public PeriodicTransferAdapter adapter;
    public SegmentedRadioGroup segmentGroup;

    /**
     * Status -1 keeps inactive items, 0 keeps all and 1 keeps active ones. Any other value gives
     * an empty list, and the old list object is always replaced.
     */
    public void filterByStatus(int status) {

        filteredTransfers = new ArrayList<>();
        boolean doAdd;
        for (int i = 0; i < transferList.size(); i++) {
            doAdd = false;
            if (status == -1 && !transferList.get(i).isActive)
                doAdd = true;
            else if (status == 0)
                doAdd = true;
            else if (status == 1 && transferList.get(i).isActive)
                doAdd = true;
            if (doAdd)
                filteredTransfers.add(transferList.get(i));
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.server_report_periodic_transfer_deposit);
    }

    public void onPreInit() {
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_periodic_transfer_list);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public void initViews() {

        segmentGroup = (SegmentedRadioGroup) findViewById(R.id.periodic_transfer_list_segment);

        segmentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int checkedId) {

                if (checkedId == R.id.periodic_transfer_list_segment_deactive_radio)
                    filterByStatus(-1);
                else if (checkedId == R.id.periodic_transfer_list_segment_active_radio)
                    filterByStatus(1);
                else if (checkedId == R.id.periodic_transfer_list_segment_all_radio)
                    filterByStatus(0);

                // The adapter's own list object is cleared and refilled, never replaced.
                adapter.items.clear();
                adapter.items.addAll(filteredTransfers);
                adapter.notifyDataSetChanged();
            }
        });

        // all periodic transfers
        filterByStatus(0);

        // The adapter is given filteredTransfers, so filterByStatus(0) must have run first, or it
        // would get null.
        adapter = createAdapter();
        // The listener is already set and the adapter exists, so when this call changes the
        // checked button the listener filters with 0 and refreshes the adapter.
        segmentGroup.check(R.id.periodic_transfer_list_segment_all_radio);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The row must be stored in the static field before the report screen starts,
                // because that screen reads it from there.
                PeriodicTransferReportActivity.detail = adapter.items != null ? adapter.items.get(position) : null;
                startActivity(new Intent(PeriodicTransferListActivity.this, getReportClass()));
            }
        });
        // The base initialisation runs only after the list and segment are wired.
        super.initViews();

    }

    public void executeItemAction(PeriodicTransferDetail selectedItem) {
        View sample = new View(currentActivity);
        sample.setTag("ok");
        // The transaction object is created per item and driven directly through onClick with the
        // tagged view; it is never started as a screen.
        new PeriodicTransferItemTransaction(selectedItem).onClick(sample);
    }

    public PeriodicTransferAdapter createAdapter() {
        return new PeriodicTransferAdapter(filteredTransfers, this, R.layout.view_periodic_transfer);
    }

    public Class<? extends PeriodicTransferReportActivity> getReportClass() {
        return PeriodicTransferReportActivity.class;
    }

    public class PeriodicTransferItemTransaction extends TransactionWithSubTypeActivity {
        public PeriodicTransferDetail selectedItem;

        public PeriodicTransferItemTransaction(PeriodicTransferDetail selectedTransfer) {
            this.selectedItem = selectedTransfer;
        }

        @Override
        public TransactionRequest createRequest() {
            // The request is a DetailRequest built with argument 1, and it carries the item's
            // uniqueID in depositNumber.
            DetailRequest req = new DetailRequest(1);
            req.depositNumber = selectedItem.uniqueID;
            return req;
        }

        @Override
        public TransactionRecord createTransaction() {
            final TransactionRecord transaction = new CardModelImpl();
            // The same uniqueID is stored as the record's requestData.
            transaction.requestData = selectedItem.uniqueID;
            return transaction;
        }

        @Override
        public boolean allowsSessionRetry() {
            return false;
        }

        @Override
        public String getScreenTitle() {
            return null;
        }

        @Override
        public boolean shouldFinishOnFail() {
            return false;
        }

        /** The bank's answer to the cancel goes to the app's o.ScrollOperationStatus (its success message shown). */
        @Override
        protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
            return new o.ScrollOperationStatus(transaction.getRecId(), answer, null);
        }
    }


}
