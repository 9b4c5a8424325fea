/*
 * Turns a picked time into text and returns it to TimePickerActivity: each value is left-padded
 * with zeros to two characters and the three are joined with colons, so 9, 5, 30 becomes
 * "09:05:30". The string goes into an Intent extra named "time", the result code is 306, and the
 * activity finishes.
 */
package o;

import android.content.Intent;
import mobile.banking.activity.TimePickerActivity;

public final class TimeResultListener
    implements support.TimeSelectionListener
{

    @Override
    public final void onTimeSelected(int i, int j, int k)
    {
        StringBuilder stringbuilder = new StringBuilder();
        String s = String.valueOf(i);
        if(s != null)
        {
            // Padding only lengthens, so 123 stays "123" and -5 stays "-5".
            for(; s.length() < 2; s = "0".concat(String.valueOf(s)));
        }
        StringBuilder stringbuilder1 = stringbuilder.append(s).append(":");
        String s1 = String.valueOf(j);
        if(s1 != null)
        {
            for(; s1.length() < 2; s1 = "0".concat(String.valueOf(s1)));
        }
        StringBuilder stringbuilder2 = stringbuilder1.append(s1).append(":");
        String s2 = String.valueOf(k);
        if(s2 != null)
        {
            for(; s2.length() < 2; s2 = "0".concat(String.valueOf(s2)));
        }
        String s3 = stringbuilder2.append(s2).toString();
        Intent intent = new Intent();
        intent.putExtra("time", s3);
        activity.setResult(306, intent);
        activity.finish();
    }

    private TimePickerActivity activity;

    public TimeResultListener(TimePickerActivity timepickeractivity)
    {
        activity = timepickeractivity;
    }
}
