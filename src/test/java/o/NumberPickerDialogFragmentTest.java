package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The number picker starts on the row of the number it was given: the rows hold 1 to 30 and the
 * start row is found from the label of the middle row.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerDialogFragmentTest {

    private static NumberPickerDialogFragment show(int number) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NumberPickerDialogFragment picker = new NumberPickerDialogFragment();
        Bundle args = new Bundle();
        args.putInt("number", number);
        picker.setArguments(args);
        picker.show(activity.getSupportFragmentManager(), "picker");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void startsOnTheRowOfTheGivenNumber() {
        NumberPickerDialogFragment picker = show(10);
        assertEquals(30, picker.adapter.getCount());
        assertEquals(9, picker.adapter.selectedPosition);
        assertEquals("10", picker.adapter.getItem(picker.adapter.selectedPosition));
    }

    @Test
    public void theLastNumberIsTheLastRow() {
        NumberPickerDialogFragment picker = show(30);
        assertEquals(29, picker.adapter.selectedPosition);
    }
}
