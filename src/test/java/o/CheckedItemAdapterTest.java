package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import mobile.banking.model.CheckModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The check list of the card limitation and deposit filters (CheckedItemAdapter): a tap on a row
 * toggles its model and tells the listener; a disabled row is faded, is not toggled, and the
 * listener still hears of the tap.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckedItemAdapterTest {

    private static CheckModel model(String id, boolean checked, boolean disabled) {
        CheckModel model = new CheckModel();
        model.setId(id);
        model.setName("row " + id);
        model.setChecked(checked);
        model.setDisable(disabled);
        return model;
    }

    @Test
    public void tapTogglesAnEnabledRowOnly() {
        Context context = ApplicationProvider.getApplicationContext();
        ArrayList<CheckModel> items = new ArrayList<>();
        items.add(model("1", false, false));
        items.add(model("2", true, true));
        ArrayList<Object> heard = new ArrayList<>();
        CheckedItemAdapter adapter = new CheckedItemAdapter(items, heard::add, context);
        FrameLayout parent = new FrameLayout(context);

        CheckedItemAdapter.CheckedViewHolder enabled = (CheckedItemAdapter.CheckedViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(enabled, 0);
        assertEquals("row 1", enabled.nameText.getText().toString());
        assertFalse(enabled.checkBox.isChecked());
        enabled.itemLayout.performClick();
        assertTrue(items.get(0).isChecked());
        enabled.itemLayout.performClick();
        assertFalse("a second tap unchecks it", items.get(0).isChecked());

        CheckedItemAdapter.CheckedViewHolder disabled = (CheckedItemAdapter.CheckedViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(disabled, 1);
        assertEquals(0.5f, disabled.itemLayout.getAlpha(), 0.001f);
        assertFalse(disabled.checkBox.isClickable());
        disabled.onClick(disabled.checkBox);
        assertTrue("a disabled row keeps its state", items.get(1).isChecked());

        assertEquals(3, heard.size());
        assertSame(items.get(1), heard.get(2));
    }
}
