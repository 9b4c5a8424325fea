package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

/**
 * ServiceOptionSheet: a tap on a row reports that row's option and dismisses the sheet; when the
 * listener throws, the sheet stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceOptionSheetTest {

    private final ServiceOption first = new ServiceOption(android.R.drawable.ic_menu_add, 1);
    private final ServiceOption second = new ServiceOption(android.R.drawable.ic_menu_delete, 2);

    private ServiceOptionSheet show(ServiceOptionSheet.OptionListener listener) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextThemeWrapper themed = new ContextThemeWrapper(activity,
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ServiceOptionSheet sheet = new ServiceOptionSheet(themed, listener, first, second);
        sheet.show();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void tapReportsThatRowsOptionAndDismisses() {
        List<ServiceOption> chosen = new ArrayList<>();
        ServiceOptionSheet sheet = show(chosen::add);
        sheet.findViewById(R.id.parentView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chosen.size());
        assertEquals(second, chosen.get(0));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void sheetStaysOpenWhenListenerFails() {
        ServiceOptionSheet sheet = show(option -> {
            throw new IllegalStateException("refused");
        });
        sheet.findViewById(R.id.parentView1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isShowing());
    }
}
