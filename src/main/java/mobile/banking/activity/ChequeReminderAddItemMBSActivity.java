/*
 * Lets the user pick a date and an hour for one cheque reminder alert, checks that the pair lies
 * in the future, and hands it back to the calling screen as result extras. initHook binds the
 * views, and initViews shows the date from o.DateHelper.getDate(1) unless the intent carries a
 * date or time to show instead. Tapping the date opens DatePickerActivity under request 1001, and
 * onActivityResult writes the picked date back. sendRequest returns date, hour and an Sms type
 * with RESULT_OK and closes the screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.Calendar;

import mob.banking.android.pasargad.R;

public class ChequeReminderAddItemMBSActivity extends GeneralActivity {

    public Button dateButton;
    public EditText timeEditText;

    @Override
    public String validateInput() {
        boolean valid;
        // The hour must be non-empty, all digits and between 0 and 23: "7" passes, while "" or
        // "24" returns cheque_Alert16.
        if (timeEditText.getText().toString() == null || EditTextUtil.getTextLength(timeEditText) <= 0) {
            valid = false;
        } else {
            if (!mobile.banking.util.AppUtil.isNumeric(timeEditText.getText().toString()))
                valid = false;
            else
                valid = Integer.valueOf(timeEditText.getText().toString()) >= 0
                        && Integer.valueOf(timeEditText.getText().toString()) <= 23;
        }

        if (valid) {
            // The date text is split on "/" into three numbers, which go in that order to
            // o.PersianCalendar and are converted to a java Calendar set to the chosen hour.
            String[] dateParts = dateButton.getText().toString().split("/");
            o.PersianCalendar calendarUtil = new o.PersianCalendar(Integer.valueOf(dateParts[0]),
                    Integer.valueOf(dateParts[1]),
                    Integer.valueOf(dateParts[2]));
            Calendar calendar = o.PersianCalendar.toCalendar(calendarUtil);
            calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(timeEditText.getText().toString()));
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            // Both times drop minutes and seconds, so the check works in whole hours: at 14:35
            // today, hour 15 passes and hour 13 returns cheque_Alert17.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            long now = cal.getTimeInMillis();

            // the reminder must lie in the future
            if (calendar.getTimeInMillis() <= now)
                return getString(R.string.cheque_Alert17);

        } else {
            return getString(R.string.cheque_Alert16);
        }
        // Null tells the base screen that the input is valid.
        return null;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_reminder_add2);
    }

    @Override
    public void sendRequest() {
        Intent intent = new Intent();
        // These keys are the ones ChequeReminderAddMBSActivity reads back, and initViews reads the
        // same names, so a screen opened with them shows those values.
        intent.putExtra("cheque_reminder_date", dateButton.getText().toString());
        intent.putExtra("cheque_reminder_time", timeEditText.getText().toString());
        intent.putExtra("cheque_reminder_type", enums.ReminderType.Sms);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void initHook() {
        setContentView(R.layout.activity_cheque_reminder_add_item_mbs);
        dateButton= (Button) findViewById(R.id.chequeReminderDateButton);
        timeEditText= (EditText) findViewById(R.id.chequeReminderTimeEditText);
        actionButton = (Button) findViewById(R.id.chequeAddItemButton);
    }

    @Override
    public void initViews() {
        super.initViews();

        // The default date is set first and is replaced only by a non-empty date extra; the hour
        // stays blank unless a time extra is given.
        dateButton.setText(o.DateHelper.getDate(1));
        dateButton.setOnClickListener(this);
        String date = getIntent().hasExtra("cheque_reminder_date") ? getIntent().getStringExtra("cheque_reminder_date") : "";
        String time = getIntent().hasExtra("cheque_reminder_time") ? getIntent().getStringExtra("cheque_reminder_time") : "";

        if (date != null && date.length() > 0) {
            dateButton.setText(date);
        }

        if (time != null && time.length() > 0) {
            timeEditText.setText(time);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 303 with request 1001 updates the button; a result without a "date"
        // extra sets empty text.
        if (resultCode == 303) {
            String date = data.hasExtra("date") ? data.getStringExtra("date") : "";

            if (requestCode == 1001) {
                dateButton.setText(date);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == dateButton) {
            Intent intent = new Intent(this, DatePickerActivity.class);
            // The picker opens on the date now shown, with the title and the flag as extras.
            intent.putExtra("date", dateButton.getText().toString());
            intent.putExtra("title", getString(R.string.cheque_Date2));
            intent.putExtra("support_year_to_1483", true);
            startActivityForResult(intent, 1001);
        }
    }

}
