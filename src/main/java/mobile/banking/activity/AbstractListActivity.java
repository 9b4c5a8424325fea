/*
 * Base screen for sectioned lists. Subclasses supply rows through createItems and headers through
 * createSections, and initViews joins them in a SectionListAdapter over the main list view. The
 * layout and the row layout are overridable hooks, and the list gets an extra top margin only when
 * the screen is a ReportSayadActivity.
 */
package mobile.banking.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;
import mobile.banking.adapter.ActionItem;
import mobile.banking.adapter.SectionListAdapter;
import selection.SelectionItem;

/**
 * Base class for list activities that use mainListView as list view
 *
 */
public abstract class AbstractListActivity extends GeneralActivity {

    public ListView listView;
    public SectionListAdapter adapter;

    @Override
    public boolean hasActionButton() {
        return false;
    }

    public abstract ArrayList<ActionItem> createItems();

    public abstract ArrayList<SelectionItem> createSections();

    @Override
    public void initHook() {
        inflateLayout();
        listView = (ListView) findViewById(R.id.mainListView);
        // Margins are applied after the lookup, since applyListMargins reads the view's current
        // layout params.
        if (usesMargins())
            applyListMargins(listView);
    }

    public int getRowLayout() {
        return R.layout.view_simple_row;
    }

    @Override
    public void initViews() {
        adapter = new SectionListAdapter(createSections(), this, getRowLayout(), createItems());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this));
        super.initViews();
    }

    public void onListItemClick(AdapterView<?> parent, View view, int position,
                                   long id) {
    }

    public boolean usesMargins() {
        // True only for ReportSayadActivity and its subclasses; every other screen keeps the
        // layout's own margins.
        return (this instanceof ReportSayadActivity);
    }

    public void applyListMargins(ListView listView) {
        final int marginTop = (int) getResources().getDimension(R.dimen.card_margin);
        final ViewGroup.MarginLayoutParams params
                = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
        // Only the top margin changes, to the card_margin dimension truncated to whole pixels; the
        // cast needs the list's parent to supply MarginLayoutParams.
        params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
        listView.setLayoutParams(params);
    }

    public void inflateLayout() {
        setContentView(R.layout.activity_abstract_list);
    }

}
