package mobile.banking.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mob.banking.android.pasargad.R;

/**
 * The screen that refuses a rooted device: it shows the deny text with one Quit button (the close
 * icon hidden), and Quit closes the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class DenyRootedDeviceTest {

    @Test
    public void showsTheDenyTextAndQuitClosesTheApp() {
        DenyRootedDeviceActivity screen = Robolectric.buildActivity(DenyRootedDeviceActivity.class).setup().get();

        Button quit = screen.findViewById(R.id.okButton);
        assertEquals(screen.getString(R.string.cmd_Quit), quit.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.image_close).getVisibility());
        LinearLayout texts = screen.findViewById(R.id.extra_title_layout);
        assertEquals(1, texts.getChildCount());
        assertEquals(screen.getString(R.string.rootDeny), ((TextView) texts.getChildAt(0)).getText().toString());

        quit.performClick();
        assertTrue(screen.isFinishing());
    }
}
