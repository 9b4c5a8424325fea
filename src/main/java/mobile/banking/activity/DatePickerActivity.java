/*
 * Hosts a calendar fragment that lets the user pick a date and hands it back to the caller.
 * onCreate first checks the session: with no session key it opens the login screen with an expiry
 * message and finishes. Otherwise it splits the "date" extra into year, month and day and copies
 * optional flags and a title into the fragment's arguments. It then installs a listener that
 * returns the picked date with result code 303. onSaveInstanceState stores the fragment's state so
 * that a recreated activity can restore it.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import calendar.CalendarFragment;
import calendar.OnDateSelectedListener;
import mob.banking.android.pasargad.R;
import state.AppState;

public class DatePickerActivity extends FragmentActivity {
	/*================================================================================
	 * DATA MEMBERS
	 * ==============================================================================*/

	public CalendarFragment calendarFragment;


	/*================================================================================
	 * LIFE CYCLE
	 * ==============================================================================*/

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_date_picker);

		boolean sessionExpired = false;
		if (AppState.sessionKey == null) {
			Intent exitIntent = mobile.banking.util.AppUtil.getLoginIntent(this);
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing login screen forward and closes the
			// activities above it.
			exitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			exitIntent.putExtra("exitMessage", getString(R.string.session_Expired));
			startActivity(exitIntent);
			sessionExpired = true;
		}

		if(!sessionExpired) {
			Bundle arg = getIntent().getExtras();
			String date = "";

			if (arg.containsKey("date"))
				date = arg.getString("date");
			// Indices 0 to 2 are parsed as integers, so the extra must hold three numeric parts in
			// year/month/day order.
			String[] splittedDate = date.split("/");

			Bundle args = new Bundle();
			args.putInt("year", Integer.valueOf(splittedDate[0]));
			args.putInt("month", Integer.valueOf(splittedDate[1]));
			args.putInt("day", Integer.valueOf(splittedDate[2]));
			putFlagIfPresent(arg, args, "support_year_to_1483");
			putFlagIfPresent(arg, args, "support_year_to_1410");
			putFlagIfPresent(arg, args, "birth_date_picker");
			if(arg.containsKey("title"))
				args.putString("title", arg.getString("title"));
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction ft = fm.beginTransaction();
			calendarFragment = new CalendarFragment();
			calendarFragment.setArguments(args);
			// After recreation, the bundle saved under CALENDAR_SAVED_STATE replaces the arguments
			// just built from the intent.
			if (savedInstanceState != null) {
				Fragment lastF = calendarFragment;
				if (savedInstanceState.containsKey("CALENDAR_SAVED_STATE"))
					lastF.setArguments(savedInstanceState.getBundle("CALENDAR_SAVED_STATE"));
			}

			ft.replace(R.id.container, calendarFragment);
			ft.commit();
			// The listener is set on the fragment object directly, not passed through its
			// arguments.
			calendarFragment.dateSelectedListener = new OnDateSelectedListener() {

				@Override
				public void onDateSelected(int day, int month, int year) {
					// padNumber pads the year to width 4 and the month and day to width 2. They
					// are joined in year/month/day order, the same order as the input extra.
					String date = mobile.banking.util.AppUtil.padNumber(year, 4) + "/" +
							mobile.banking.util.AppUtil.padNumber(month, 2) + "/" +
							mobile.banking.util.AppUtil.padNumber(day, 2);

					Intent resultIntent = new Intent();
					resultIntent.putExtra("date", date);
					// Callers must check for result code 303 rather than RESULT_OK.
					setResult(303, resultIntent);
					finish();
				}
			};
		}
		else
			finish();
		}

	/**
	 * Only the key's presence is copied: when the key exists the flag is stored as true, whatever
	 * value it held.
	 */
	public final void putFlagIfPresent(Bundle arg, Bundle args, String name) {
		if(arg.containsKey(name))
			args.putBoolean(name, true);
	}

	/*================================================================================
	 * LIFE CYCLE
	 * ==============================================================================*/

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			super.onSaveInstanceState(outState);
			// Written under the key that onCreate reads back on recreation.
			if (calendarFragment != null)
				calendarFragment.saveState(outState, "CALENDAR_SAVED_STATE");

		} catch (Exception e) {
			e.getMessage();
		}
	}
}
