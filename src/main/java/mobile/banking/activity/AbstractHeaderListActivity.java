/*
 * Base screen that shows a flat list of menu items from createItems in the shared main list layout
 * and passes item taps to onListItemClick, which subclasses override.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import menu.MenuItem;
import mob.banking.android.pasargad.R;
import mobile.banking.adapter.ItemListAdapter;

/**
 * Base class for list activities with header that use mainListView as list view
 *
 */
public abstract class AbstractHeaderListActivity extends GeneralActivity {

    public ListView listView;
    public ItemListAdapter adapter;

    @Override
    public boolean hasActionButton() {
        return false;
    }

    public abstract List<MenuItem> createItems();

    @Override
    public void initHook() {
        // Runs before initViews: listView is looked up here, and initViews needs it non-null for
        // setAdapter.
        setContentView(R.layout.activity_main);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public void initViews() {
        adapter = new ItemListAdapter(currentActivity, createItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                onListItemClick(parent, view, position, id);
            }
        });
        super.initViews();
    }

    /**
     * Empty default, so a subclass that doesn't override it ignores taps.
     */
    public void onListItemClick(AdapterView<?> parent, View view, int position,
                                   long id) {
    }
}
