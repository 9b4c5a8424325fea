/*
 * Base for settings screens that list menu items; subclasses supply the items through getItems and
 * handle taps in onItemSelected. initHook sets the layout, finds the list view and hides the
 * optional extra area. initViews builds the adapter and forwards each click with its position and
 * id.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;

import menu.MenuItem;
import mob.banking.android.pasargad.R;

import mobile.banking.adapter.ItemListAdapter;

public abstract class ParentSettingListActivity extends GeneralActivity {
    public ListView listView;
    public ItemListAdapter adapter;


    @Override
    public void initHook() {
        setLayout();
        listView = (ListView) findViewById(R.id.mainListView);
        FrameLayout extraLayout = (FrameLayout) findViewById(R.id.extraLayout);
        if (extraLayout != null) {
            extraLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Subclasses may override this with another layout, but it must still contain mainListView,
     * since initHook looks the list up by that id.
     */
    public void setLayout() {
        setContentView(R.layout.activity_abstract_list);
    }

    @Override
    public void initViews() {
        super.initViews();
        // getItems is called once here, so later changes to the items appear only if the adapter
        // is rebuilt.
        adapter = new ItemListAdapter(currentActivity, getItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int which, long l) {
                onItemSelected(adapterView, view, which, l);

            }
        });
    }

    public abstract ArrayList<MenuItem> getItems();

    public abstract void onItemSelected(AdapterView<?> adapterView, View view, int which, long id);


    @Override
    public boolean hasActionButton() {
        // List screens show no action button.
        return false;
    }
}
