/*
 * Lists the deposit invoices held in a static map, newest key first, and shows an invoice's
 * description when it is tapped. The list is rebuilt on every resume. Both the list order and the
 * click lookup read keys from size down to 1, so they assume the map's keys are exactly 1 to size.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Hashtable;

import mobile.banking.adapter.ListItemAdapter;
import mobile.banking.session.Invoice;

import unnamed.InvoiceItem;

public class DepositInvoiceListActivity extends WatchAbstractListActivity {

    /**
     * Static, so it is shared by every instance. A key missing from the range 1..size gives a null
     * Invoice and a NullPointerException on use.
     */
    public static Hashtable<Integer, Invoice> invoices = new Hashtable<Integer, Invoice>();
    protected static int position = 0;

    @Override
    protected String getTitleText() {
        return getString(mob.banking.android.pasargad.R.string.service_DepositInvoice);
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position p maps to key size - p, matching buildItems. For example, with 3 invoices,
        // position 0 is key 3.
        showDetail("Sharh: ", invoices.get(invoices.size() - position).getDescription());
    }

    @SuppressWarnings("deprecation")
	@Override
    protected void initViews() {
        prepareData();
        setContentView(mob.banking.android.pasargad.R.layout.activity_card_list);
        Button newCard = (Button) findViewById(mob.banking.android.pasargad.R.id.newCard);
        newCard.setVisibility(View.GONE);
        listView = (ListView) findViewById(mob.banking.android.pasargad.R.id.mainListView);
    }

    @Override
    protected ArrayList<InvoiceItem> buildItems() {
        ArrayList<InvoiceItem> items = new ArrayList<InvoiceItem>();
        for (int j = 0; j < invoices.size(); j++) {
            // j = 0 reads key size and j = size - 1 reads key 1; key 0 is never read.
            Invoice inv = invoices.get(invoices.size() - j);
            items.add(new InvoiceItem(1, inv.getAmount(), mob.banking.android.pasargad.R.drawable.invoice, inv));
        }
        return items;
    }

    @Override
    protected ArrayList<ListItemAdapter> getAdapterItems() {
        return null;
    }

    @SuppressWarnings("all")
    protected void prepareData() {
    }

    public void refresh() {
        // Clears the adapter before adding the rebuilt items, so no row is listed twice.
        prepareData();
        adapter.clear();
        adapter.setItems(buildItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume shows changes made to the static map while the screen was
        // away.
        refresh();
    }

}
