/*
 * Shows the destination notebook menu: createSections builds the entries, each tagged with a
 * numeric id, and onListItemClick maps that id to the list screen it opens. The stored id, not the
 * row position, decides the target, so an entry can be left out without shifting the others. A
 * search icon in the header opens a separate search screen, and any other click goes to the
 * superclass.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.ActionItem;
import mobile.banking.util.AppUtil;
import state.AppState;
import selection.SelectionItem;

public class EntityMainListActivity extends AbstractListActivity {

    public ImageView searchImage;

    @Override
    public ArrayList<SelectionItem> createSections() {
        ArrayList<SelectionItem> items = new ArrayList<>();
        if (AppUtil.isRestricted() || !AppState.cardNotebookEnabled || AppState.cardNotebookEnabled){
            items.add(new SelectionItem(1, getResources().getString(R.string.transfer_Dest), R.drawable.notebook_card2,null));
        }
        items.add(new SelectionItem(2, getResources().getString(R.string.transfer_Destination), R.drawable.notebook_deposit2,null));
        items.add(new SelectionItem(3, getResources().getString(R.string.transfer_Sheba), R.drawable.notebook_sheba2,null));
        // Entry 4, the other-loan list, is added only when AppUtil.isRestricted() returns false;
        // entries 2 and 3 are added unconditionally.
        if (!AppUtil.isRestricted())
            items.add(new SelectionItem(4, getResources().getString(R.string.transfer_Other_Loan), R.drawable.notebook_other_loan,null));
        return items;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
        Intent intent = null;

        ArrayList items = adapter.items;
        // The id of the tapped SelectionItem picks the screen; for example, with entry 4 left out,
        // a tap on position 2 still reads id 3 and opens the Sheba list.
        int pos = ((SelectionItem) (items != null ? items.get(position) : null)).id;
        switch (pos) {
            case 1:
                intent = new Intent(EntityMainListActivity.this, EntityDestinationCardListActivity.class);
                break;
            case 2:
                intent = new Intent(EntityMainListActivity.this, EntityDestinationDepositListActivity.class);
                break;
            case 3:
                intent = new Intent(EntityMainListActivity.this, EntityDestinationShebaListActivity.class);
                break;
            case 4:
                intent = new Intent(EntityMainListActivity.this, EntityOtherLoanListActivity.class);
                break;
        }

        // An id other than 1 to 4 leaves intent null, so nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.destination_notebook_menu);
    }

    @Override
    public ArrayList<ActionItem> createItems() {
        return null;
    }

    @Override
    public void initViews() {
        // The content view, listView and search icon are all set up here, before super.initViews
        // is called.
        setContentView(R.layout.activity_notebook_main);

        listView = (ListView) findViewById(R.id.mainListView);

        searchImage = (ImageView) findViewById(R.id.rightImageView);
        searchImage.setVisibility(View.VISIBLE);
        searchImage.setImageDrawable(ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.nb_search));
        // Taps on the icon reach onClick below, which checks for this exact view before handing
        // other clicks to the superclass.
        searchImage.setOnClickListener(this);
        super.initViews();
    }

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public void onClick(View view) {
        if (searchImage == view) {
            Intent intent = new Intent(this, EntityMainListSearchActivity.class);
            startActivity(intent);
        } else
            super.onClick(view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
