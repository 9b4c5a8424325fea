/*
 * Shows the user's active sessions and keeps this device's session apart from the others.
 * initViews needs the static sessions list to be filled and non-empty before it runs. It uses the
 * first entry's deviceName in both headings and finds this device's entry by comparing each
 * sessionId with the token from o.SessionState. That entry fills the description and is then
 * removed from the shared list, so the adapter and any later reader of sessions see only the other
 * sessions. Tapping a row asks for confirmation and hands that row's SessionInfo to
 * SessionDeleteListener.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import mob.banking.android.pasargad.R;
import mobile.banking.adapter.SessionAdapter;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.AppUtil;
import session.SessionInfo;

public class ActiveSessionsActivity extends GeneralActivity {

    public ListView SessionListView;
    public TextView descriptionTextView, currentTextView, otherTextView;
    public View emptyListView;
    /**
     * Static, so it must be filled before this screen opens, and initViews changes it by removing
     * this device's entry.
     */
    public static List<SessionInfo> sessions;
    public SessionAdapter sessionAdapter;

    @Override
    public void initViews() {

        // get(0) throws on an empty list; the first entry's deviceName is used as the number for
        // both headings, so "981234" would be shown as "01234".
        String mobileNumber = sessions.get(0).deviceName;

        // numbers stored with the 98 country code are shown in local form
        if (mobileNumber.startsWith("98"))
            mobileNumber = "0" + mobileNumber.substring(2);

        String currentSession = o.SessionState.getToken();

        currentTextView.setText(getString(R.string.activeSession_Current) + " " + mobileNumber);

        otherTextView.setText(getString(R.string.activeSession_Other) + " " + mobileNumber);

        // the last session matching the current id is taken as this device
        int currentSessionIndex = -1;
        for (int i = 0; i < sessions.size(); i++) {
            // Each sessionId must be non-null because equals is called on it; a null token matches
            // nothing, since equals(null) is false.
            if (sessions.get(i).sessionId.equals(currentSession)) {
                currentSessionIndex = i;
            }
        }
        // With no match, the description falls back to the activeSession_alert2 text and no entry
        // is removed.
        descriptionTextView.setText(currentSessionIndex > -1 ? AppUtil.getSessionDescription(sessions.get(currentSessionIndex)) : getString(R.string.activeSession_alert2));

        // currentSessionIndex is an int, so remove(int) deletes by position; this must happen
        // before the adapter is built or this device would also be listed.
        if (currentSessionIndex > -1)
            sessions.remove(currentSessionIndex);

        sessionAdapter = new SessionAdapter(sessions, this, R.layout.view_session);
        SessionListView.setAdapter(sessionAdapter);

        SessionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                List items = sessionAdapter.items;
                // If the adapter has no item list, item is null and the delete listener receives
                // null.
                SessionInfo item = (SessionInfo) (items != null ? items.get(position) : null);

                AlertDialog2.DialogBuilder builder = newDialogBuilder();
                builder.params.title = "";
                builder.setMessage(R.string.activeSession_alert0);
                builder.params.cancelable = true;
                // SessionDeleteListener runs only when the user presses OK; the Cancel button has
                // no listener.
                builder.setPositiveButton(R.string.cmd_Ok, new SessionDeleteListener(ActiveSessionsActivity.this, item));
                builder.setNegativeButton(R.string.cmd_Cancel, null);
                builder.show();
            }
        });

        // With no other sessions left, the list is hidden, the empty view is shown and
        // otherTextView is made visible.
        if (sessionAdapter.getCount() == 0) {
            otherTextView.setVisibility(View.VISIBLE);
            SessionListView.setVisibility(View.GONE);
            emptyListView.setVisibility(View.VISIBLE);
        }

        // The base initViews runs only after every view here has been set up.
        super.initViews();
    }

    @Override
    public String getScreenTitle() {

        return getString(R.string.setting_ActiveDevices);
    }

    @Override
    public boolean hasActionButton() {

        return false;
    }

    @Override
    public void initHook() {

        setContentView(R.layout.activity_session_list);

        SessionListView = (ListView) findViewById(R.id.mainListView);
        ((ImageView) findViewById(R.id.iconDeActive)).setVisibility(View.GONE);
        descriptionTextView = (TextView) findViewById(R.id.textViewDescription);
        currentTextView = (TextView) findViewById(R.id.textViewCurrent);
        otherTextView = (TextView) findViewById(R.id.textViewOther);
        emptyListView = findViewById(R.id.emptyList);
    }
}
