package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import mob.banking.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's toast: the message and the background colour of its type, and no toast without a context. */
@RunWith(RobolectricTestRunner.class)
public class ToastHelperTest {

    @Test
    public void failToastShowsTheMessageOnTheFailColour() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Toast toast = ToastHelper.INSTANCE.makeToast(context, Toast.LENGTH_SHORT, "rejected", ToastHelper.ToastType.Fail);
        View view = toast.getView();
        assertEquals("rejected", ((TextView) view.findViewById(R.id.textViewToast)).getText().toString());
        assertEquals(ContextCompat.getColor(context, R.color.toastFail), ((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void debugToastFallsBackToGreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Toast toast = ToastHelper.INSTANCE.makeToast(context, Toast.LENGTH_SHORT, "debug", ToastHelper.ToastType.Debug);
        assertEquals(ContextCompat.getColor(context, R.color.Green), ((ColorDrawable) toast.getView().getBackground()).getColor());
    }

    @Test
    public void noContextNoToast() {
        try {
            ToastHelper.INSTANCE.makeToast(null, Toast.LENGTH_SHORT, "x", ToastHelper.ToastType.Info);
            fail("a toast without a context");
        } catch (Exception expected) {
            // makeToast refuses a null context
        }
    }
}
