/*
 * Cheque report menu: a fixed list of four SayadType entries, with an optional digital cheque row
 * shown separately. initViews shows or hides the digital cheque header and row based on
 * FeatureFlags.isDigitalChequeEnabled. It does the same for the Sayad header and list based on
 * isSayadEnabled, then calls the base initViews. createSections builds the rows from SayadType
 * data, and onListItemClick maps a tapped row's id back through SayadType.Companion.getSayadType
 * to the matching report list screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.util.FeatureFlags;
import selection.SelectionItem;
import types.SayadType;

public class ReportSayadActivity extends AbstractListActivity {

    public static final int zeroValue = 0;

    @Override
    public void initViews() {

        RelativeLayout headerLayout = (RelativeLayout) findViewById(R.id.chakad_header);
        RelativeLayout rowLayout = (RelativeLayout) findViewById(R.id.chakad_row);

        if (FeatureFlags.isDigitalChequeEnabled()) {
            ((TextView) headerLayout.findViewById(android.R.id.text1)).setText(R.string.digital_cheque_book_title);
            headerLayout.setVisibility(View.VISIBLE);
            rowLayout.setVisibility(View.VISIBLE);
            // The digital row stands alone, so it gets fully rounded corners and its arrow icon is
            // hidden.
            rowLayout.setBackgroundResource(R.drawable.listbox_item_menu_full_corner);
            ((TextView) rowLayout.findViewById(android.R.id.text1)).setText(R.string.digital_cheque_issue);
            ((ImageView) rowLayout.findViewById(android.R.id.icon1)).setImageResource(R.drawable.ic_digital_cheque_issue_title_logo);
            View arrowIcon = rowLayout.findViewById(android.R.id.icon2);
            arrowIcon.setVisibility(View.GONE);
            // Tapping the digital cheque row is handled by RetryClickListener with 2.
            rowLayout.setOnClickListener(new RetryClickListener(this, 2));
        } else {
            headerLayout.setVisibility(View.GONE);
            rowLayout.setVisibility(View.GONE);
        }

        RelativeLayout sayadHeaderLayout = (RelativeLayout) findViewById(R.id.sayad_header);
        // One visibility value drives both the Sayad header and the list, so they always show or
        // hide together.
        int sayadVisibility = View.VISIBLE;
        if (FeatureFlags.isSayadEnabled()) {
            ((TextView)sayadHeaderLayout.findViewById(android.R.id.text1)).setText(R.string.sayadSystem);
        } else {
            sayadVisibility = View.GONE;
        }
        sayadHeaderLayout.setVisibility(sayadVisibility);
        listView.setVisibility(sayadVisibility);

        super.initViews();
    }

    @Override
    public ArrayList<SelectionItem> createSections() {
        ArrayList<SelectionItem> items = new ArrayList<>();

        items.add(SayadType.REGISTER.getData());
        items.add(SayadType.CONFIRM.getData());
        items.add(SayadType.TRANSFER.getData());
        items.add(SayadType.GIVEBACK.getData());

        // With four rows, index 0 gets top-corner rounding and index 3 gets bottom-corner
        // rounding.
        items.get((zeroValue)).backgroundResId = R.drawable.listbox_item_menu_top_corner;
        items.get(items.size() - 1).backgroundResId = R.drawable.listbox_item_menu_bottom_corner;


        return items;
    }

    @Override
    public void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<SelectionItem> records = adapter.items;
        SelectionItem item = records != null ? records.get(position) : null;
        if (item != null) {
            int id1 = item.id;
            Class<?> aClass = null;
            try {
                // If the lookup or switch throws, the exception is caught and aClass stays null.
                switch (SayadType.Companion.getSayadType(id1)) {

                    case REGISTER:
                        aClass = SayadRegisterReportListActivity.class;
                        break;
                    case CONFIRM:
                        aClass = SayadConfirmReportListActivity.class;
                        break;
                    case TRANSFER:
                        aClass = SayadTransferReportListActivity.class;
                        break;
                    case GIVEBACK:
                        aClass = SayadGiveBackReportListActivity.class;
                        break;
                }

            } catch (Exception x) {
                x.getMessage();
            }

            startActivity(new Intent(this, aClass));
        }


    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_sayad_report);

        // listView must be bound here because initViews changes its visibility.
        listView = findViewById(R.id.main_list_view);
        applyListMargins(listView);
    }

    @Override
    public String getScreenTitle() {
        // The title follows the digital cheque flag, matching the header shown in initViews.
        return getString(FeatureFlags.isDigitalChequeEnabled() ? R.string.sayad_report_main_title : R.string.sayadSystem);
    }

    @Override
    public int getRowLayout() {
        return R.layout.view_simple_row_ui;
    }

    @Override
    public ArrayList<mobile.banking.adapter.ActionItem> createItems() {
        return null;
    }
}
