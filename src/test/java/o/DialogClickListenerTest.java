package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * o.DialogClickListener and o.DialogCancelListener close the dialog whichever button was pressed (through
 * DialogHelper.dismiss).
 */
@RunWith(RobolectricTestRunner.class)
public class DialogClickListenerTest {

    @Test
    public void anyButtonClosesTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Message").create();
        dialog.show();
        assertTrue(dialog.isShowing());
        new DialogClickListener().onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());

        AlertDialog second = new AlertDialog.Builder(activity).setMessage("Message").create();
        second.show();
        new DialogCancelListener().onClick(second, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(second.isShowing());
    }
}
