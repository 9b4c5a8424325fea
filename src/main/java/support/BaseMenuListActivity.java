package support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;

/**
 * For its subclass (SettingListActivity; no other screen names it): a menu screen.
 * Its hooks: setLayout (the content, which holds a ListView mainListView), setupControls (the screen's
 * own views, before GeneralActivity wires the buttons and title), buildItems (the rows), onItemClicked (a
 * tap on a row), getTitleText (the title), getProgressMessage (the progress dialog's text). Local
 * broadcasts whose actions initIntentFilter adds to intentFilter reach onMessageReceived (after the session
 * check that every screen's receiver runs).
 */
public abstract class BaseMenuListActivity extends GeneralActivity {
    public ListView listView;
    public ArrayAdapter<MenuListItem> listAdapter;
    /** The actions this screen's receiver listens to (GeneralActivity registers it on resume). */
    public final android.content.IntentFilter intentFilter = receiverFilter;

    @Override
    public boolean hasActionButton() { // a menu screen: its rows act, it has no OK button
        return false;
    }

    protected String getTitleText() {
        return "";
    }

    @Override
    protected String getActivityTitle() {
        return getTitleText();
    }

    protected String getProgressMessage() {
        return "";
    }

    @Override
    public String getDialogMessage() {
        return getProgressMessage();
    }

    protected abstract void setLayout();

    protected void setupControls() {
    }

    protected abstract ArrayList<MenuListItem> buildItems();

    protected void onItemClicked(AdapterView<?> adapterView, View view, int position) {
    }

    protected void initIntentFilter() throws Exception {
    }

    @Override
    public void onRegisterReceiver() throws Exception {
        initIntentFilter();
    }

    @Override
    protected void initContentView() {
        setLayout();
    }

    @Override
    protected void initViews() {
        setupControls();
        listView = findViewById(mob.banking.android.R.id.mainListView);
        listAdapter = new ArrayAdapter<MenuListItem>(this, mob.banking.android.R.layout.view_simple_row, buildItems()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                MenuListItem item = getItem(position);
                View recycled = convertView != null && convertView.getTag(mob.banking.android.R.id.mainListView) == item.getClass() ? convertView : null;
                View view = item.getView(recycled, parent);
                view.setTag(mob.banking.android.R.id.mainListView, item.getClass());
                return view;
            }
        };
        if (listView != null) {
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position));
        }
        super.initViews();
    }
}
