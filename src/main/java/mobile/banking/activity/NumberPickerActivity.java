/*
 * Hosts a CalendarFragment for picking a number, passing it the starting value and any of the
 * from, to or on flags found in the intent. With no session key it opens the login screen with a
 * session-expired message and closes itself. On recreation, the fragment state saved by
 * onSaveInstanceState replaces the freshly built arguments.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import calendar.CalendarFragment;
import calendar.CalendarListener;
import state.AppState;
import mob.banking.android.pasargad.R;

public class NumberPickerActivity extends FragmentActivity {
    public CalendarFragment calendarFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_number_picker);

        //Check session
        boolean exit = false;
        // A null session key means there is no session; CLEAR_TOP removes any screens above the
        // login screen in the back stack.
        if (AppState.sessionKey == null) {
            Intent loginIntent = mobile.banking.util.AppUtil.getLoginIntent(this);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            loginIntent.putExtra("exitMessage", getString(R.string.session_Expired));

            startActivity(loginIntent);
            exit = true;
        }

        if (!exit) {
            Bundle bundle = getIntent().getExtras();
            // Callers must supply a numeric "number" extra, because an empty or non-numeric value
            // makes Integer.valueOf below throw.
            String number = "";

            if (bundle.containsKey("number")) {
                number = bundle.getString("number");
            }
            Bundle mBundle = new Bundle();
            
            mBundle.putInt("number", Integer.valueOf(number));
            // Only the presence of each flag key is checked, so its value in the intent is ignored
            // and the fragment always receives true.
            if (bundle.containsKey("numberfrom")) {
            	mBundle.putBoolean("numberfrom", true);
            }
            if (bundle.containsKey("numberto")) {
            	mBundle.putBoolean("numberto", true);
            }
            if (bundle.containsKey("numberon")) {
            	mBundle.putBoolean("numberon", true);
            }

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            calendarFragment = new CalendarFragment();
            calendarFragment.setArguments(mBundle);
            // Saved fragment state overrides the new arguments, so recreation keeps the user's
            // current choice instead of resetting to the passed number.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("CALENDAR_SAVED_STATE")) {
                    calendarFragment.setArguments(savedInstanceState.getBundle("CALENDAR_SAVED_STATE"));
                }
            }

            ft.replace(R.id.container, calendarFragment);
            ft.commit();

            // Set after commit; the empty anonymous class keeps every default behaviour of the
            // listener.
            calendarFragment.listener = new CalendarListener() {
            };
        } else {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null only when onCreate took the expired-session path.
        if (calendarFragment != null) {
            calendarFragment.saveState(outState, "CALENDAR_SAVED_STATE");
        }
    }
}
