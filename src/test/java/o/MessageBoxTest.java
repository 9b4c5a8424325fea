package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

/**
 * The message box's buttons (MessageBoxController): a click calls the button's listener with its
 * BUTTON_* constant and then dismisses the box unless that button's dismiss flag keeps it open;
 * a button without text is not shown.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxTest {

    private final List<Integer> clicks = new ArrayList<>();

    private MessageBox.Builder builder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageBox.Builder builder = new MessageBox.Builder(activity);
        builder.params.title = "Title";
        builder.params.message = "Message";
        builder.params.positiveText = "OK";
        builder.params.positiveListener = (dialog, which) -> clicks.add(which);
        return builder;
    }

    @Test
    public void positiveClickCallsListenerThenDismisses() {
        MessageBox box = builder().show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Message", ((TextView) box.findViewById(R.id.messageTextBlock)).getText().toString());
        assertEquals(View.GONE, box.findViewById(R.id.cancelButton).getVisibility());

        box.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicks.size());
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) clicks.get(0));
        assertFalse(box.isShowing());
    }

    @Test
    public void okDismissFlagKeepsTheBoxOpen() {
        MessageBox.Builder builder = builder();
        builder.params.okDismiss = true;
        MessageBox box = builder.show();
        shadowOf(Looper.getMainLooper()).idle();

        box.findViewById(R.id.okButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicks.size());
        assertTrue(box.isShowing());
    }
}
