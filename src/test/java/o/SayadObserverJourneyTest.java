package o;

import static mobile.banking.AppStartRun.logIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import mobile.banking.JourneyRule;
import mobile.banking.activity.SayadChequeInquiryActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * o.SayadObserver, the other version's observer of a Sayad screen's text (H19G): on a Sayad screen opened after the
 * login (the cheque inquiry), a text shows in the screen's error dialog; an empty one is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class SayadObserverJourneyTest {
    @Rule
    public final JourneyRule journey = new JourneyRule();

    @Test
    public void aTextIsShownAndAnEmptyOneDropped() throws Exception {
        logIn();
        SayadChequeInquiryActivity form = Robolectric.buildActivity(SayadChequeInquiryActivity.class, new Intent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SayadObserver observer = new SayadObserver(form);

        observer.onChanged("");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        assertFalse("an empty text opens no dialog", before != null && before.isShowing());

        observer.onChanged("No cheque with this Sayad id.");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue("the text is shown", shown != null && shown.isShowing() && shows(shown.getWindow().getDecorView(), "No cheque with this Sayad id."));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
