package menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import mob.banking.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A menu row shows its title in its row layout, takes its own background only when it has one, and reuses a given row view. */
@RunWith(RobolectricTestRunner.class)
public class ActionMenuItemTest {

    @Test
    public void rowShowsTitleAndKeepsLayoutBackgroundWithoutOwn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ActionMenuItem item = new ActionMenuItem(3, "Cheque book", 0, "tag3", activity, R.layout.view_simple_row);

        TextView row = (TextView) item.getView(null, parent);

        assertEquals("Cheque book", row.getText().toString());
        assertEquals("tag3", row.getTag());
        assertNull(row.getBackground());
        assertSame(row, item.getView(row, parent));
    }

    @Test
    public void rowWithOwnBackgroundUsesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ActionMenuItem first = new ActionMenuItem(1, "Register", 0, null, activity, R.layout.view_simple_row,
                R.drawable.listbox_item_menu_top_corner);

        Drawable background = first.getView(null, parent).getBackground();

        assertEquals(true, background != null);
    }
}
