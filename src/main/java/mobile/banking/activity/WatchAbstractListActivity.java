package mobile.banking.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.ListItemAdapter;

import unnamed.InvoiceItem;

/**
 * The watch app's list screen base (for its subclass, DepositInvoiceListActivity, whose base of that name in
 * the watch app is not in the tree: the tree's AbstractListActivity is the phone's, with other hooks; named with the
 * Watch prefix of the watch's other bases). The subclass sets the layout and listView in initViews; this base
 * titles the screen, fills the list with buildItems' rows and hands a tap on a row to onItemClick.
 */
public abstract class WatchAbstractListActivity extends WatchGeneralActivity {

    protected ListView listView;
    protected ListItemAdapter adapter;

    protected abstract String getTitleText();

    protected abstract ArrayList<InvoiceItem> buildItems();

    /** The screen's rows as adapters of their own; the statement list has none. */
    protected abstract ArrayList<ListItemAdapter> getAdapterItems();

    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /** A row's detail: its title and text in a dialog. */
    protected void showDetail(String title, String text) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    protected boolean hasOkButton() {
        return false;
    }

    @Override
    protected void initLayout() {
        TextView title = (TextView) findViewById(R.id.activity_title_textview);
        if (title != null) {
            title.setText(getTitleText());
        }
        adapter = new ListItemAdapter(this, buildItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                WatchAbstractListActivity.this.onItemClick(parent, view, position, id);
            }
        });
        super.initLayout();
    }
}
