package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.pasargad.R;

import mobile.banking.session.ChequeBookInfo;
import mobile.banking.view.FilterLayout;

/**
 * Lists the cheque books passed in the "cheque_book_info" extra and offers filter, search and add
 * actions.
 */
public class ChequeReminderListMBSActivity extends GeneralActivity implements FilterLayout.FilterClickListener {

    /**
     * Filter state is static, shared across instances. initHook clears it each time the screen is
     * created.
     */
    public static String filterBankName = null, filterAccountNumber = null, filterStartDate = null, filterEndDate = null, filterChequeNumber = null;
    public static int selectedIndex = 0;
    public static selection.SelectionItem selectedFilter = null;
    public static boolean isFiltered = false;
    public ListView listView;
    public mobile.banking.adapter.ChequeBookAdapter adapter;
    public List<ChequeBookInfo> chequeBookList;
    public ChequeBookInfo selectedChequeBook;
    public View tipsLayout;
    public FilterLayout filterLayout;
    public ImageView addImageView;
    public TextView tipsTextView;

    /**
     * An empty or null list shows the no-result tip in place of the list.
     */
    public static void updateListVisibility(ChequeReminderListMBSActivity activity) {
        if (activity.chequeBookList == null || activity.chequeBookList.size() == 0) {
            activity.tipsLayout.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.GONE);
            activity.tipsTextView.setText(R.string.cheque_reminder_no_result);
        } else {
            activity.listView.setVisibility(View.VISIBLE);
            activity.tipsLayout.setVisibility(View.GONE);
        }
    }

    /** A reminder of the list (its row tapped): its detail screen. */
    public static void showChequeReminder(ChequeBookInfo info) {
        Intent intent = new Intent(GeneralActivity.currentActivity, ChequeReminderDetailMBSActivity.class);
        intent.putExtra("cheque_book_info", info);
        GeneralActivity.currentActivity.startActivity(intent);
    }

    /** The bank removed this reminder (o.DeleteReminderTask): it leaves the list, which is redrawn. */
    public void onReminderDeleted(int reminderId) {
        for (int i = 0; i < chequeBookList.size(); i++) {
            if (chequeBookList.get(i).id == reminderId) {
                chequeBookList.remove(i);
                break;
            }
        }
        runOnUiThread(new ChequeReminderListMBSActivity$1(this));
    }

    /** The bank asked again for the reminders (o.ChequeReminderConfirmer, after one was kept); the answer refreshes this list in place. */
    public void refreshList() {
        mobile.banking.util.FeatureFlags.resetReminders(null);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_reminder_add);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initViews() {
        // A missing extra yields an empty list, so the adapter is never built over null.
        if ((chequeBookList = getIntent().getParcelableArrayListExtra("cheque_book_info")) == null)
            chequeBookList = new ArrayList<>();
        adapter = new mobile.banking.adapter.ChequeBookAdapter(chequeBookList, this);
        listView.setAdapter(adapter);
        super.initViews();
    }

    @Override
    protected void sendRequest() {

    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_cheque_reminder_list_mbs);

        filterBankName = null;
        filterAccountNumber = null;
        filterStartDate = null;
        filterEndDate = null;
        filterChequeNumber = null;
        selectedIndex = 0;
        selectedFilter = null;

        listView = (ListView) findViewById(R.id.mainListView);
        tipsLayout = findViewById(R.id.chequeReminderTipsLinearLayout);
        tipsTextView = (TextView) findViewById(R.id.chequeReminderTipsTextView);
        // Starts with the list shown and the tips hidden until updateListVisibility decides
        // otherwise.
        listView.setVisibility(View.VISIBLE);
        tipsLayout.setVisibility(View.GONE);
        filterLayout = (FilterLayout) findViewById(R.id.layoutFilter);
        filterLayout.setFilterClickListener(this);
        filterLayout.setTextFilter(getString(R.string.cheque_Reminder_Filter));
        addImageView = (ImageView) findViewById(R.id.rightImageView);
        addImageView.setVisibility(View.VISIBLE);
        addImageView.setImageDrawable(ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.config_add));
        Button buttonFilter = (Button) findViewById(R.id.buttonFilter);
        addImageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The add icon opens the create screen; every other click goes to the parent handler.
        if (v == addImageView) {
            Intent intent = new Intent(this, ChequeReminderAddMBSActivity.class);
            startActivityForResult(intent, 1001);
        } else
            super.onClick(v);
    }

    @Override
    public void onFilterClick() {
        try {
            Intent intent = new Intent(GeneralActivity.currentActivity, ChequeReminderSearchMBSActivity.class);
            startActivityForResult(intent, 1003);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // After a search returns, the list is hidden and the wait message shown in its place.
            if (requestCode == 1003) {
                tipsLayout.setVisibility(View.VISIBLE);
                tipsTextView.setText(R.string.cheque_reminder_wait);
                listView.setVisibility(View.GONE);
            } else if (requestCode == 1001 || requestCode == 1002) {
                // Requests 1001 and 1002 expect an "alert_bundle" holding a "cheque_reminder"
                // parcelable. Without data or the bundle, this line throws.
                Bundle b = data.getBundleExtra("alert_bundle");
                selectedChequeBook = b.getParcelable("cheque_reminder");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRemoveFilterClick() {
        mobile.banking.util.FeatureFlags.setState("false");
    }

}
