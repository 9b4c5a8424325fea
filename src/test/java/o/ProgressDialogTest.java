package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mob.banking.android.R;
import mobile.banking.activity.ChangeLogActivity;

/**
 * The progress box (o.ProgressDialog, horizontal style): a message set before the box is built is
 * kept and shown once it is, and the count and percent under the bar are written before it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressDialogTest {

    @Test
    public void keepsTheEarlyMessageAndWritesCountAndPercent() {
        ChangeLogActivity screen = Robolectric.buildActivity(ChangeLogActivity.class).create().resume().get();
        ProgressDialog box = new ProgressDialog(screen);
        box.setMessage("please wait");
        box.show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("please wait", ((TextView) box.findViewById(R.id.messageTextBlock)).getText().toString());
        assertEquals(String.format("%1d/%2d", 0, 100), ((TextView) box.findViewById(R.id.p_progress_number)).getText().toString());
        assertEquals(java.text.NumberFormat.getPercentInstance().format(0.0), ((TextView) box.findViewById(R.id.p_progress_percent)).getText().toString());
    }
}
