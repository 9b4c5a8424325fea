/*
 * Shows the devices that hold active sessions, taken from the static sessions list, which must be
 * filled before this screen opens. initViews describes the session whose device id matches this
 * device in the text above the list and puts the rest into a SessionAdapter over a copy. Tapping a
 * row asks for confirmation and hands that session to RemoveSessionListener. removeSession then
 * drops it from both the adapter and the static list, and switches to the empty view once none
 * remain.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.SessionAdapter;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.util.AppUtil;

import session.ActiveSession;

public class ActiveDevicesActivity extends GeneralActivity {

    // xml properties
    public TextView otherLabel;
    public TextView currentLabel;
    public TextView descriptionView;
    public ListView listView;
	public View emptyView;

    // adapter
    public SessionAdapter adapter;

    //get data
    public static List<ActiveSession> sessions;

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

        listView = (ListView) findViewById(R.id.mainListView);

        ImageView iconDeActive = (ImageView) findViewById(R.id.iconDeActive);
        // The deactivate icon in this layout is hidden on this screen.
        iconDeActive.setVisibility(View.GONE);

        descriptionView = (TextView) findViewById(R.id.textViewDescription);
        currentLabel = (TextView) findViewById(R.id.textViewCurrent);
        otherLabel = (TextView) findViewById(R.id.textViewOther);
	    emptyView = findViewById(R.id.emptyList);
    }

    @Override
	public void initViews() {
        // set labels
	    String currentDeviceId = o.UiUtils.getDeviceId();


        currentLabel.setText(getString(R.string.activeDevice_Current));
        otherLabel.setText(getString(R.string.activeDevice_Other));


        // set active device
	    int indexOfCurrentDevice = -1;
	    // If several sessions share this device id, the last one found becomes the current one; a
	    // null sessions list throws here.
	    for (int i = 0; i < sessions.size(); i++) {
		    if (sessions.get(i).deviceId.equals(currentDeviceId))
			    indexOfCurrentDevice = i;
	    }

	    if(indexOfCurrentDevice > -1){
		    String description= AppUtil.describeSession(sessions.get(indexOfCurrentDevice));
		    descriptionView.setText(description);
	    }else {
		    // With no matching session, the description shows the activeSession_alert2 text
		    // instead.
		    descriptionView.setText(getString(R.string.activeSession_alert2));
	    }
	    // A copy, so taking out the current session does not change the static list.
	    List<ActiveSession> otherSessions = new ArrayList<ActiveSession>(sessions);
	    if (indexOfCurrentDevice>-1) {
		    // Removes by position, because an int argument selects the remove(int) overload.
		    otherSessions.remove(indexOfCurrentDevice);
	    }
        adapter = new SessionAdapter(otherSessions, this, R.layout.view_session);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position indexes adapter.items directly; if items is null, a null session
                // reaches the listener.
                final ActiveSession session = (adapter.items != null) ? (ActiveSession) adapter.items.get(position) : null;

                // show confirm message
                AlertDialog2.DialogBuilder alertDialog = newDialogBuilder();
                alertDialog.params.title = "";
                alertDialog.setMessage(R.string.activeSession_alert0);
                alertDialog.params.cancelable = true;
                alertDialog.setPositiveButton(R.string.cmd_Ok, new RemoveSessionListener(ActiveDevicesActivity.this, session));
                alertDialog.setNegativeButton(R.string.cmd_Cancel, null);
                alertDialog.show();
            }
        });

        // With no other sessions, emptyView replaces the list while the label stays visible.
        if (adapter.getCount() == 0) {
            otherLabel.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
	        emptyView.setVisibility(View.VISIBLE);
        }

    	super.initViews();
    }

    /**
     * Removes the session with the given device id from the list
     *
     * @param senderSessionId device id of the session to remove
     */
    public void removeSession(String senderSessionId) {
        // Since the copy made in initViews, adapter.items and sessions are separate lists, so a
        // match is removed from both; break stops at the first match.
        for (int i = 0; i < adapter.getCount(); i++) {
            ActiveSession session = (ActiveSession) adapter.getItem(i);
            if (session.deviceId.equals(senderSessionId)) {
                adapter.items.remove(i);
                // Removes by equality from the static list, so the session stays gone if the
                // screen is rebuilt.
                sessions.remove(session);
                break;
            }
        }
        adapter.notifyDataSetChanged();
        // Both branches set all three views, so visibility follows the count left after this
        // removal.
        if (adapter.getCount() == 0) {
            otherLabel.setVisibility(View.VISIBLE);
	        listView.setVisibility(View.GONE);
	        emptyView.setVisibility(View.VISIBLE);
        } else {
	        otherLabel.setVisibility(View.VISIBLE);
	        listView.setVisibility(View.VISIBLE);
	        emptyView.setVisibility(View.GONE);
        }
    }

}
