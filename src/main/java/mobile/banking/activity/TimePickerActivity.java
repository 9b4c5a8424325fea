/*
 * Hosts TimePickerFragment in its own activity. With no session key, it opens the login screen
 * with a session-expired message and finishes. Otherwise it splits the "time" extra on ':' into
 * hour, minute and second arguments, each defaulting to 0. It also copies the timefrom, timeto and
 * timeon flags and restores any saved fragment state. The fragment's result goes to a
 * TimeResultListener built on this activity.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import mob.banking.android.pasargad.R;
import support.TimePickerFragment;
import state.AppState;

public class TimePickerActivity extends FragmentActivity {

    public TimePickerFragment timePickerFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_time_picker);

        // Set when the session check sends the user to login, so the picker is not built and the
        // activity finishes instead.
        boolean hasFinished = false;

        // if session expired show login layout
        String sessionId = AppState.sessionKey;
        if (sessionId == null) {
            Intent intent = (mobile.banking.util.AppUtil.getLoginIntent(this));
            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing login instance instead
            // of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("exitMessage", getString(R.string.session_Expired));
            startActivity(intent);
            hasFinished = true;
        }

        //do this part when layout is showing to user
        if (!hasFinished) {
            Bundle bundle = getIntent().getExtras();

            String time = "";
             if (bundle.containsKey("time"))
                time = bundle.getString("time");

            // "9:30" splits into ["9","30"], giving hour 9, minute 30, second 0. An empty time
            // splits into [""], which the isEmpty check maps to hour 0. Integer.valueOf throws
            // NumberFormatException for a non-numeric part.
            String[] dateComponents = time.split(":");
            Bundle args = new Bundle();
            if (dateComponents.length > 0 && !dateComponents[0].isEmpty())
                args.putInt("hour", Integer.valueOf(dateComponents[0]));
            else
                args.putInt("hour", 0);
            if (dateComponents.length > 1)
                args.putInt("minute", Integer.valueOf(dateComponents[1]));
            else
                args.putInt("minute", 0);
            if (dateComponents.length > 2)
                args.putInt("second", Integer.valueOf(dateComponents[2]));
            else
                args.putInt("second", 0);
            // Only the presence of these keys counts; their stored values are ignored and the
            // argument is always true.
            if (bundle.containsKey("timefrom"))
                args.putBoolean("timefrom", true);
            if (bundle.containsKey("timeto"))
                args.putBoolean("timeto", true);
            if (bundle.containsKey("timeon"))
                args.putBoolean("timeon", true);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            timePickerFragment = new TimePickerFragment();
            timePickerFragment.setArguments(args);

            // A saved bundle replaces the arguments built above completely, so after recreation
            // the fragment starts from its saved state.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("CALENDAR_SAVED_STATE"))
                    timePickerFragment.setArguments(savedInstanceState.getBundle("CALENDAR_SAVED_STATE"));
            }

            fragmentTransaction.replace(R.id.container, timePickerFragment);
            fragmentTransaction.commit();

            // The listener is a plain field, not part of the saved state, so it is attached anew
            // on each onCreate.
            timePickerFragment.timeListener = new o.TimeResultListener(this);
        } else {
            TimePickerActivity.this.finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The fragment writes its state under "CALENDAR_SAVED_STATE", the key onCreate reads back
        // as the new fragment's arguments.
        if (timePickerFragment != null)
            timePickerFragment.saveState(outState, "CALENDAR_SAVED_STATE");
    }
}
