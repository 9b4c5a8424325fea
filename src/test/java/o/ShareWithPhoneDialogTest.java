package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.ChangeLogActivity;

/**
 * The share-by-SMS box (o.ShareWithPhoneDialog): its send button hands on only a number that the
 * mobile-number check accepts; any other text shows the box's error row and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWithPhoneDialogTest {

    private final List<String> sent = new ArrayList<>();

    private ShareWithPhoneDialog open(String phone) {
        ChangeLogActivity screen = Robolectric.buildActivity(ChangeLogActivity.class).create().resume().get();
        ShareWithPhoneDialog box = new ShareWithPhoneDialog(screen, new ShareWithPhoneDialog.Listener() {
            @Override public void onPhoneSubmit(String p) { sent.add(p); }
            @Override public void onContactClick(View v) { }
            @Override public void onCancel() { }
        });
        box.dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        box.editTextPhone.setText(phone);
        box.dialog.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return box;
    }

    @Test
    public void sendsOnlyAMobileNumber() {
        ShareWithPhoneDialog wrong = open("0912123");
        assertTrue("nothing sent", sent.isEmpty());
        assertEquals(View.VISIBLE, wrong.layoutError.getVisibility());
        assertEquals(View.VISIBLE, wrong.alertTextView.getVisibility());
        assertEquals(View.GONE, wrong.alertProgressBar.getVisibility());
        assertTrue(wrong.alertTextView.getText().length() > 0);

        ShareWithPhoneDialog right = open("09121234567");
        assertEquals(List.of("09121234567"), sent);
        assertEquals("the progress shows while the number is sent", View.VISIBLE, right.alertProgressBar.getVisibility());
        assertEquals(View.GONE, right.alertTextView.getVisibility());
    }
}
