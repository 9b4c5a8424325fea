/*
 * Shows a searchable list of cheques received through the intent. When one is picked, it
 * broadcasts the cheque's number locally and closes. readIntentExtras fills chequeList from the
 * "cheque_list" extra. buildRows turns each cheque into a BranchListItem filtered by searchText.
 * onItemSelected sends a "selected_cheque_number" broadcast through LocalBroadcastManager with the
 * chosen cheque's number under "cheque_number". The screen that needs the number must have a
 * receiver registered for that action when a row is tapped.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import mobile.banking.util.StringUtil;
import mob.banking.android.pasargad.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.session.ChequeInfo;
import mobile.banking.util.AppUtils;
import o.BranchListItem;
import types.FilterModel;

public class RegisterIssuedChequeListActivity extends EntityBaseListActivity  {

    //data
    public ArrayList<ChequeInfo> chequeList = new ArrayList<>();

    @Override
    public void readIntentExtras() {
        try {
            // chequeList is replaced only when extras exist. If that key is absent it can become
            // null, which buildRows checks before looping.
            if (getIntent() != null && getIntent().getExtras() != null)
                chequeList = getIntent().getParcelableArrayListExtra("cheque_list");
        } catch (Exception x) {
            x.getMessage();
        }

    }

    @Override
    public ArrayList<BranchListItem> buildRows() {
        ArrayList<BranchListItem> chequeListItems = new ArrayList<>();

        try {
            if (chequeList != null && chequeList.size() > 0) {
                for (int i = 0; i < chequeList.size(); i++) {
                    ChequeInfo chequeInfo = chequeList.get(i);
                    String chequeNumber = chequeInfo.chequeNumber;

                    // A null or empty search keeps every row. Otherwise a number matches either as
                    // written or with its slashes removed: "12/345" matches the search "2/3"
                    // through its raw form and "12345" through its stripped form.
                    if (searchText == null || searchText.equals("") ||
                            chequeNumber.contains(searchText) ||
                            chequeNumber.replace("/", "").contains(searchText)) {

                        // The row id is the cheque's index in the full chequeList, not its
                        // position after filtering. The ChequeInfo is stored as the row data, and
                        // onItemSelected casts it back.
                        BranchListItem item = new BranchListItem(
                                i,
                                chequeNumber,
                                null,
                                AppUtils.getDefaultIcon(),
                                0,
                                chequeInfo,
                                "",
                                StringUtil.normalize(""));

                        chequeListItems.add(item);
                    }
                }
            }
        } catch (Exception x) {
            // If an exception occurs partway through the loop, the rows built before it are still
            // returned.
            x.getMessage();
        }

        return chequeListItems;
    }

    @Override
    public void onItemSelected(BranchListItem item) {

        try {
            Intent intent = new Intent("selected_cheque_number");
            // The cast depends on buildRows having stored a ChequeInfo as each row's data.
            intent.putExtra("cheque_number", ((ChequeInfo) item.data).chequeNumber);
            LocalBroadcastManager.getInstance(MobileApplication.context).sendBroadcast(intent);

            finish();
        } catch (Exception x) {
            x.getMessage();
        }

    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_card;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.selectChequeNumber);
    }

    @Override
    public boolean isAddVisible() {
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void hideCloseImage() {
        try {
            // Tapping the close image finishes the screen without sending any broadcast.
            ImageView imageClose = findViewById(R.id.image_close);
            imageClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public FilterModel getFilterMode() {
        return null;
    }
}
